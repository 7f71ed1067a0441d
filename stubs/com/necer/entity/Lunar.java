// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): the Chinese-calendar label of a date.
package com.necer.entity;

public class Lunar {
    /** The month name (e.g. 正月) on the first day of a lunar month, else the day name (e.g. 初五). */
    public String lunarOnDrawStr;
}
