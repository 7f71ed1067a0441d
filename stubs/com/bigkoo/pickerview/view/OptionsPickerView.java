// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): a picker of up to three option lists, either linked (the second and third lists depend on the choice
// before them, setPicker) or independent (setNPicker). returnData() hands the chosen positions to the listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This stub's returnData() passes null as the view to the select listener, where the library
 * passes the submit view that was clicked.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2, nItems3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews(3);
        for (int i = 0; i < wheels.size(); i++) {
            final int column = i;
            wheels.get(i).setOnItemSelectedListener(index -> onWheelChanged(column));
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, items1);
        refreshLinked(0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        fill(0, items1);
        fill(1, nItems2);
        fill(2, nItems3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        select(0, option1);
        if (linked) refreshLinked(option2, option3);
        select(1, option2);
        select(2, option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    private void onWheelChanged(int column) {
        if (linked && column < 2) {
            refreshLinked(column == 0 && mPickerOptions.isRestoreItem ? 0 : current(1),
                    mPickerOptions.isRestoreItem ? 0 : current(2));
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    /** Fills the second and third wheels with the lists that belong to the current choices. */
    private void refreshLinked(int option2, int option3) {
        int o1 = current(0);
        List<T> second = items2 != null && o1 < items2.size() ? items2.get(o1) : null;
        fill(1, second);
        select(1, option2);
        List<List<T>> thirdAll = items3 != null && o1 < items3.size() ? items3.get(o1) : null;
        int o2 = current(1);
        fill(2, thirdAll != null && o2 < thirdAll.size() ? thirdAll.get(o2) : null);
        select(2, option3);
    }

    private void fill(int column, List<T> list) {
        if (column >= wheels.size()) return;
        WheelView wheel = wheels.get(column);
        wheel.setVisibility(list == null ? WheelView.GONE : WheelView.VISIBLE);
        String label = column == 0 ? mPickerOptions.label1 : column == 1 ? mPickerOptions.label2 : mPickerOptions.label3;
        List<String> texts = new ArrayList<>();
        for (T item : list == null ? Collections.<T>emptyList() : list) texts.add(itemText(item, label));
        wheel.setItems(texts);
    }

    private void select(int column, int index) {
        if (column < wheels.size()) wheels.get(column).setCurrentItem(index);
    }

    private int current(int column) {
        return column < wheels.size() && wheels.get(column).getVisibility() == WheelView.VISIBLE
                ? wheels.get(column).getCurrentItem() : 0;
    }
}
