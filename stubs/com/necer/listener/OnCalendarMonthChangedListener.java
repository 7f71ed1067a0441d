// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): told the page count, the shown page (0 = first month of the interval) and whether there are pages before
// and after it.
package com.necer.listener;

public interface OnCalendarMonthChangedListener {
    void onMonthChanged(int totalPages, int currentPage, boolean hasNext, boolean hasPrevious);
}
