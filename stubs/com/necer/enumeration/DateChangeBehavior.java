// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): what made the checked date or page change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, API, CLICK, PAGE
}
