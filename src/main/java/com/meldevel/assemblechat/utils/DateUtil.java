package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具类
 * Server times come as "yyyy-MM-dd HH:mm:ss" (sometimes with a "T" and a zone suffix), card and
 * licence dates as "yyyyMMdd". A string that does not parse is handed back unchanged by the
 * string-to-string formatters, and gives null / 0 / false from the others.
 */
public class DateUtil {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String[] PATTERNS = {FULL, "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd", "yyyy年MM月dd日", "yyyy.MM.dd"};
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static SimpleDateFormat sdf(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        return format;
    }

    /** Parses the whole string with the pattern; null when it does not fit. */
    private static Date parse(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) return null;
        ParsePosition position = new ParsePosition(0);
        Date d = sdf(pattern).parse(date.trim(), position);
        return position.getIndex() == date.trim().length() ? d : null;
    }

    /** Parses any of the formats the server and the screens use. */
    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) return null;
        String s = date.trim().replace('T', ' ');
        if (s.length() > 19 && s.charAt(4) == '-' && s.charAt(10) == ' ') s = s.substring(0, 19);
        for (String pattern : PATTERNS) {
            Date d = parse(s, pattern);
            if (d != null) return d;
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : sdf(pattern).format(date);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Reformats date from the pattern from into the pattern to; an unparsable date is returned as is. */
    public static String setDateFormat(String date, String from, String to) {
        if (date == null) return "";
        Date d = parse(date, from);
        return d == null ? date : format(d, to);
    }

    public static String stringDateFormat(String date, String from, String to) {
        return setDateFormat(date, from, to);
    }

    public static String getStringFromDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String getStrFromDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** A server time re-shown in pattern; an unparsable time is returned as is. */
    public static String getStringFromString(String date, String pattern) {
        if (date == null) return "";
        Date d = parse(date);
        return d == null ? date : format(d, pattern);
    }

    public static String conversionTime(String date, String pattern) {
        return getStringFromString(date, pattern);
    }

    public static String convertDataForT(String date, String pattern) {
        return getStringFromString(date, pattern);
    }

    public static long getNowTimeStamp() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static String getDateTime() {
        return getDateTime(FULL);
    }

    public static String getDateTime(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getCustonFormatTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /** Millis to "yyyy-MM-dd HH:mm:ss". */
    public static String stampToDate(long millis) {
        return format(new Date(millis), FULL);
    }

    /** IM timestamp (seconds) to "yyyy-MM-dd HH:mm". */
    public static String stampToDate2(long seconds) {
        return format(new Date(seconds * 1000L), "yyyy-MM-dd HH:mm");
    }

    /** Server time to millis; 0 when it does not parse. */
    public static long dateToStamp(String date) {
        Date d = parse(date);
        return d == null ? 0 : d.getTime();
    }

    /** "yyyy-M-d" to millis; 0 when it does not parse. */
    public static long dateToStamp2(String date) {
        if (TextUtils.isEmpty(date)) return 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** date in pattern to millis; 0 when it does not parse. */
    public static long getStringToDate(String date, String pattern) {
        Date d = parse(date, pattern);
        return d == null ? 0 : d.getTime();
    }

    public static Date getDateFromString(String date) {
        return parse(date);
    }

    public static Date getDateFromString(String date, String pattern) {
        Date d = parse(date, pattern);
        if (d == null && date != null && date.trim().length() > pattern.length()) {
            // e.g. "yyyy-MM-dd" or "yyyy" taken from the front of a full server time
            d = parse(date.trim().substring(0, pattern.length()), pattern);
        }
        return d;
    }

    public static long getDayAfterDateNumTimeInMillis(Date date, int days) {
        Calendar calendar = calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /** Millis of the coming midnight. */
    public static long getMillisNextEarlyMorning() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Seconds to "HH:mm:ss". */
    public static String secondsToFormat(int seconds) {
        if (seconds < 0) seconds = 0;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** [year, month (1-based), day]. */
    public static List<Integer> getYearMonthDay(Date date) {
        Calendar calendar = calendar(date);
        List<Integer> list = new ArrayList<>();
        list.add(calendar.get(Calendar.YEAR));
        list.add(calendar.get(Calendar.MONTH) + 1);
        list.add(calendar.get(Calendar.DAY_OF_MONTH));
        return list;
    }

    public static int getIntYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static String getYear() {
        return getDateTime("yyyy");
    }

    public static String getMonth() {
        return getDateTime("MM");
    }

    public static String getDay() {
        return getDateTime("dd");
    }

    public static String getTheYearMonthAndDay() {
        return getDateTime("yyyy-MM-dd");
    }

    /** True when first lies after second; false when either does not parse. */
    public static boolean compareTwoDay(String first, String second, String pattern) {
        return compareTwoDay(parse(first, pattern), parse(second, pattern));
    }

    public static boolean compareTwoDay(Date first, Date second) {
        return first != null && second != null && first.getTime() > second.getTime();
    }

    public static boolean isTheSameDay(Date first, Date second) {
        if (first == null || second == null) return false;
        return format(first, "yyyyMMdd").equals(format(second, "yyyyMMdd"));
    }

    /** Whole days from second to first (negative when first is earlier). */
    public static int calTwoDayDifference(Date first, Date second) {
        if (first == null || second == null) return 0;
        return (int) ((first.getTime() - second.getTime()) / DAY);
    }

    /** True when the date (e.g. an ID card's end date) is before today. */
    public static boolean isLate(String date) {
        Date d = parse(date);
        if (d == null) return false;
        return format(d, "yyyyMMdd").compareTo(getDateTime("yyyyMMdd")) < 0;
    }

    /** The date, read with pattern, moved by days (forward when after), shown in pattern. */
    public static String getDate(String date, String pattern, boolean after, int days) {
        Date d = getDateFromString(date, pattern);
        if (d == null) return "";
        return format(new Date(getDayAfterDateNumTimeInMillis(d, after ? days : -days)), pattern);
    }

    /** True when date lies more than three days back. */
    public static boolean threeDaysAgo(String date) {
        Date d = parse(date);
        return d != null && System.currentTimeMillis() - d.getTime() > 3 * DAY;
    }

    /** True once minutes have passed since the millis time. */
    public static boolean overTime(long time, String minutes) {
        return System.currentTimeMillis() - time >= Long.parseLong(minutes) * 60 * 1000;
    }

    /** "HH:mm" end minus "HH:mm" start, in millis. */
    public static long getTimeDifference(String start, String end) {
        Date s = parse(start, "HH:mm");
        Date e = parse(end, "HH:mm");
        if (s == null || e == null) return 0;
        return e.getTime() - s.getTime();
    }

    /** For a program from start to end ("HH:mm"): 0 not started, 1 on now, -1 over. */
    public static int isTimeRange(String start, String end) {
        String now = getDateTime("HH:mm");
        if (now.compareTo(start) < 0) return 0;
        if (now.compareTo(end) < 0) return 1;
        return -1;
    }

    /** "星期X" of a "yyyy-MM-dd" date. */
    public static String getWeek(String date) {
        Date d = parse(date);
        return d == null ? "" : WEEKS[calendar(d).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getTodayOfWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getGreetings() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 6) return "凌晨好";
        if (hour < 9) return "早上好";
        if (hour < 12) return "上午好";
        if (hour < 14) return "中午好";
        if (hour < 18) return "下午好";
        return "晚上好";
    }

    /** The month before a "yyyy-MM" month. */
    public static String getSpecifiedMonthBefore(String month) {
        Date d = parse(month, "yyyy-MM");
        if (d == null) return month;
        Calendar calendar = calendar(d);
        calendar.add(Calendar.MONTH, -1);
        return format(calendar.getTime(), "yyyy-MM");
    }

    /** Every month ("yyyy-MM") from start to the current month. */
    public static List<String> getNowMonthBetween(String start) throws ParseException {
        return getMonthBetween(start, getDateTime(FULL));
    }

    /** Every month ("yyyy-MM") from the month of start to the month of end. */
    public static List<String> getMonthBetween(String start, String end) throws ParseException {
        Date s = parse(start);
        Date e = parse(end);
        if (s == null) throw new ParseException(start, 0);
        if (e == null) throw new ParseException(end, 0);
        List<String> list = new ArrayList<>();
        Calendar min = calendar(s);
        min.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), 1, 0, 0, 0);
        Calendar max = calendar(e);
        max.set(max.get(Calendar.YEAR), max.get(Calendar.MONTH), 2, 0, 0, 0);
        while (min.before(max)) {
            list.add(format(min.getTime(), "yyyy-MM"));
            min.add(Calendar.MONTH, 1);
        }
        return list;
    }
}
