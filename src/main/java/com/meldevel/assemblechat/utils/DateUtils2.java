/*
 * Builds the seven-day list of dates starting today, formatted as "yyyy-MM-dd".
 */
package com.meldevel.assemblechat.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateUtils2 {

    /** Today and the six days after it, as "yyyy-MM-dd". */
    public static List<String> makeDateList() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(format.format(calendar.getTime()));
            // Adding to DAY_OF_MONTH carries into the next month or year, so a list that starts
            // near a month's end continues into the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
