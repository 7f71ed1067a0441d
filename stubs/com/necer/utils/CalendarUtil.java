// Stands in for the NCalendar library (com.necer, dates as joda LocalDate): works out the Chinese-calendar label of a date with the platform's ChineseCalendar.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Fills in only the lunar label; the library's CalendarDate also carries solar terms and
     * holidays.
     */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(localDate.toDate());
        int month = chinese.get(ChineseCalendar.MONTH), day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        if (day == 1) {
            lunar.lunarOnDrawStr = (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[month];
        } else if (day == 10 || day == 20 || day == 30) {
            lunar.lunarOnDrawStr = day == 10 ? "初十" : day == 20 ? "二十" : "三十";
        } else {
            lunar.lunarOnDrawStr = TENS[day / 10] + UNITS[day % 10];
        }
        CalendarDate date = new CalendarDate();
        date.localDate = localDate;
        date.lunar = lunar;
        return date;
    }
}
