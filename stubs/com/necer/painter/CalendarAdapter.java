// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): draws one day cell. checkedDates holds the checked dates.
package com.necer.painter;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

public abstract class CalendarAdapter {
    public abstract View getCalendarItemView(Context context);

    public abstract void onBindToadyView(View view, LocalDate localDate, List<LocalDate> checkedDates);

    public abstract void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> checkedDates);

    public abstract void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> checkedDates);

    public abstract void onBindDisableDateView(View view, LocalDate localDate);
}
