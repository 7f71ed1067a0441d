// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): a month page of six weeks
// (Sunday first) drawn with the CalendarAdapter's cells, limited to a date interval and, when a list is set, to the
// dates in it. Tapping a date checks it (CLICK); toLastPager/toNextPager flip months (PAGE).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMonthChangedListener;
import com.necer.listener.OnClickDisableDateListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;
import org.joda.time.Months;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Months change only through toLastPager, toNextPager, a tap or setDateInterval, and every change
 * rebuilds the whole grid; the library's calendar is a ViewPager that also flips months on a
 * swipe.
 */
public class MonthCalendar extends BaseCalendar {
    private CalendarAdapter adapter;
    private CheckModel checkModel;
    private OnCalendarChangedListener changedListener;
    private OnClickDisableDateListener disableListener;
    private OnCalendarMonthChangedListener monthListener;
    private LocalDate start = new LocalDate(1901, 1, 1), end = new LocalDate(2099, 12, 31);
    private List<LocalDate> canChecked;
    private LocalDate page = LocalDate.now().withDayOfMonth(1);
    private LocalDate checked;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        notifyCalendar();
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED && checked == null) checked = clamp(LocalDate.now());
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener l) {
        changedListener = l;
        changed(DateChangeBehavior.INITIALIZE);
    }

    public void setOnClickDisableDateListener(OnClickDisableDateListener l) {
        disableListener = l;
    }

    public void setOnCalendarMonthChangedListener(OnCalendarMonthChangedListener l) {
        monthListener = l;
        monthChanged();
    }

    /** Dates as yyyy-MM-dd. The shown month and the checked date are moved inside the interval. */
    public void setDateInterval(String startDate, String endDate) {
        start = new LocalDate(startDate);
        end = new LocalDate(endDate);
        if (checked != null) checked = clamp(checked);
        page = clamp(checked != null ? checked : page).withDayOfMonth(1);
        changed(DateChangeBehavior.API);
        monthChanged();
    }

    /** Dates as yyyy-MM-dd; only these can be checked. */
    public void setCanCheckedDateList(List<String> dates) {
        canChecked = new ArrayList<>();
        for (String d : dates) canChecked.add(new LocalDate(d));
    }

    public void toLastPager() {
        toPage(page.minusMonths(1));
    }

    public void toNextPager() {
        toPage(page.plusMonths(1));
    }

    private void toPage(LocalDate month) {
        if (month.isBefore(start.withDayOfMonth(1)) || month.isAfter(end)) return;
        page = month;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checked = clamp(month.withDayOfMonth(Math.min(checked == null ? 1 : checked.getDayOfMonth(), month.dayOfMonth().getMaximumValue())));
        }
        notifyCalendar();
        changed(DateChangeBehavior.PAGE);
        monthChanged();
    }

    private LocalDate clamp(LocalDate d) {
        return d.isBefore(start) ? start : d.isAfter(end) ? end : d;
    }

    private boolean disabled(LocalDate d) {
        return d.isBefore(start) || d.isAfter(end) || (canChecked != null && !canChecked.contains(d));
    }

    private void changed(DateChangeBehavior behavior) {
        if (changedListener != null) {
            LocalDate shown = checked != null && checked.withDayOfMonth(1).equals(page) ? checked : page;
            changedListener.onCalendarChange(this, page.getYear(), page.getMonthOfYear(), shown, behavior);
        }
    }

    private void monthChanged() {
        if (monthListener == null) return;
        int total = Months.monthsBetween(start.withDayOfMonth(1), end.withDayOfMonth(1)).getMonths() + 1;
        int current = Months.monthsBetween(start.withDayOfMonth(1), page).getMonths();
        monthListener.onMonthChanged(total, current, current < total - 1, current > 0);
    }

    /** Redraws the shown month. */
    public void notifyCalendar() {
        removeAllViews();
        if (adapter == null) return;
        List<LocalDate> checkedDates = checked == null ? Collections.emptyList() : Collections.singletonList(checked);
        // The week always starts on Sunday here, and XML attributes are never read; the library's
        // calendar takes settings such as the first day of the week from its attributes.
        LocalDate day = page.minusDays(page.getDayOfWeek() % 7);
        LocalDate today = LocalDate.now();
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                final LocalDate date = day;
                View cell = adapter.getCalendarItemView(getContext());
                if (disabled(date)) {
                    adapter.onBindDisableDateView(cell, date);
                } else if (date.getMonthOfYear() != page.getMonthOfYear()) {
                    adapter.onBindLastOrNextMonthView(cell, date, checkedDates);
                } else if (date.equals(today)) {
                    adapter.onBindToadyView(cell, date, checkedDates);
                } else {
                    adapter.onBindCurrentMonthOrWeekView(cell, date, checkedDates);
                }
                cell.setOnClickListener(v -> onDateClick(date));
                row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onDateClick(LocalDate date) {
        if (disabled(date)) {
            if (disableListener != null) disableListener.onClickDisableDate(date);
            return;
        }
        checked = date;
        boolean otherMonth = !date.withDayOfMonth(1).equals(page);
        page = date.withDayOfMonth(1);
        notifyCalendar();
        changed(DateChangeBehavior.CLICK);
        if (otherMonth) monthChanged();
    }
}
