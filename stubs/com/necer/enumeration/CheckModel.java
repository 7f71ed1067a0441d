// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): how dates get checked. SINGLE_DEFAULT_CHECKED: one date is always checked (today at first, and the same
// day of the month after a page flip).
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
