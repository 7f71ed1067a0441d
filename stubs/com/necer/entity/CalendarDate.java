// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): a date with its Chinese-calendar label.
package com.necer.entity;

import org.joda.time.LocalDate;

public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
