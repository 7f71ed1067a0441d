// Stands in for the Android-PickerView library (com.bigkoo.pickerview, wheel view com.contrarywind): a date/time picker with one wheel per field that setType turns on (year, month, day, hour, minute,
// second), kept inside the range from setRangDate and starting at setDate. returnData() hands the date to the listener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Calendar start, end;
    /** The lowest value each of the six wheels shows, so position + min is the field value. */
    private final int[] mins = new int[6];
    private final WheelView[] fieldWheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = copyOr(options.startDate, 1900);
        end = copyOr(options.endDate, 2100);
        if (options.endDate == null) end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        initViews(6);
        for (int i = 0, w = 0; i < 6 && w < wheels.size(); i++, w++) {
            fieldWheels[i] = wheels.get(w);
            fieldWheels[i].setVisibility(options.type[i] ? WheelView.VISIBLE : WheelView.GONE);
            fieldWheels[i].setOnItemSelectedListener(index -> refresh(selected()));
        }
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        refresh(clamp(initial));
    }

    private static Calendar copyOr(Calendar c, int year) {
        if (c != null) return (Calendar) c.clone();
        Calendar r = Calendar.getInstance();
        r.clear();
        r.set(year, Calendar.JANUARY, 1);
        return r;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) return (Calendar) start.clone();
        if (c.after(end)) return (Calendar) end.clone();
        return c;
    }

    public void setDate(Calendar date) {
        refresh(clamp((Calendar) date.clone()));
    }

    /** The date the wheels show now. */
    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, value(0));
        c.set(Calendar.MONTH, value(1));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, value(3));
        c.set(Calendar.MINUTE, value(4));
        c.set(Calendar.SECOND, value(5));
        return clamp(c);
    }

    private int value(int i) {
        return fieldWheels[i] == null ? 0 : mins[i] + fieldWheels[i].getCurrentItem();
    }

    /** Rebuilds every wheel's range for the date c (inside the allowed range) and shows c. */
    private void refresh(Calendar c) {
        boolean atStart = true, atEnd = true;
        String[] labels = {mPickerOptions.labelYear, mPickerOptions.labelMonth, mPickerOptions.labelDay,
                mPickerOptions.labelHours, mPickerOptions.labelMinutes, mPickerOptions.labelSeconds};
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int lo = atStart ? start.get(field) : c.getActualMinimum(field);
            int hi = atEnd ? end.get(field) : c.getActualMaximum(field);
            if (i == 0) {
                lo = start.get(field);
                hi = end.get(field);
            }
            int v = Math.max(lo, Math.min(hi, c.get(field)));
            atStart = atStart && v == start.get(field);
            atEnd = atEnd && v == end.get(field);
            mins[i] = lo;
            if (fieldWheels[i] == null) continue;
            List<String> texts = new ArrayList<>();
            for (int n = lo; n <= hi; n++) {
                int shown = field == Calendar.MONTH ? n + 1 : n;
                texts.add((shown < 10 && field != Calendar.YEAR ? "0" : "") + shown + labels[i]);
            }
            fieldWheels[i].setItems(texts);
            fieldWheels[i].setCurrentItem(v - lo);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected().getTime(), null);
        }
    }
}
