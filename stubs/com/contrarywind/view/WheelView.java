// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): one scrolling column of choices, built on the platform NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Maps wheel calls onto NumberPicker; an empty list shows one blank row that getItemsCount counts
 * as 0, and centre text colour and size apply only from Android 10, where NumberPicker gains those
 * setters.
 */
public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Replaces the choices; the current index is kept when it still exists, else it goes to the last one. */
    public void setItems(List<String> items) {
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        if (items.isEmpty()) {
            setMaxValue(0);
            setDisplayedValues(new String[]{""});
        } else {
            setMaxValue(items.size() - 1);
            setDisplayedValues(items.toArray(new String[0]));
        }
        setValue(Math.min(current, getMaxValue()));
    }

    public int getItemsCount() {
        String[] shown = getDisplayedValues();
        return shown == null || (shown.length == 1 && shown[0].isEmpty()) ? 0 : shown.length;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    public void setTextColorCenter(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setTextColor(color);
    }

    public void setTextSizePx(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setTextSize(size);
    }
}
