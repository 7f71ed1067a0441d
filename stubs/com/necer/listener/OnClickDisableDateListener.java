// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): told when a date that cannot be checked is tapped.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnClickDisableDateListener {
    void onClickDisableDate(LocalDate localDate);
}
