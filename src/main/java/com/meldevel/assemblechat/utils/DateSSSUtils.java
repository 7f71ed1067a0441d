/*
 * Static helpers that format, parse and shift dates with java.text.SimpleDateFormat and
 * java.util.Calendar, in the default time zone and locale. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls or threads. The pattern
 * constants are for callers; several methods hard-code their own patterns. Parsing helpers differ
 * on failure: some print the stack trace and return null, getDate returns null silently,
 * dateToStamp throws ParseException, and the ParsePosition-based checks get null from parse
 * instead of an exception.
 */
package com.meldevel.assemblechat.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @Package com.meldevel.assemblechat.utils
 * 类描述 : 日期相关工具类
 */
public class DateSSSUtils {

    /**
     * ms
     */
    public static final long ONE_DAY = 24 * 60 * 60 * 1000;

    /**
     * yyyy-MM-dd
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * yyyy-MM
     */
    public static final String FORMAT_YYYY_MM = "yyyy-MM";
    /**
     * yyyy-MM-dd HH:mm
     */
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /**
     * MM-dd HH:mm
     */
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * yyyy/MM/dd HH:mm:ss
     */
    public static final String TIME_FORMAT_2 = "yyyy/MM/dd HH:mm:ss";

    /**
     * MM-dd HH:mm:ss
     */
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";


    /**
     * MM
     */
    public static final String FORMAT_MM = "MM";

    /**
     * yyyy
     */
    public static final String FORMAT_YYYY = "yyyy";

    /**
     * mm:ss
     */
    public static final String FORMAT_MM_SS = "mm:ss";

    /**
     * HH:mm
     */
    public static final String FORMAT_HH_MM = "HH:mm";

    /**
     * HH:mm:ss
     */
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";

    /**
     * yyyy.MM.dd
     */
    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";

    /**
     * MM/dd
     */
    public static final String FORMAT_MMLDD = "MM/dd";

    /**
     * yyyy/MM
     */
    public static final String FORMAT_YYYYLMM = "yyyy/MM";

    /**
     * yyyy/MM/dd
     */
    public static final String FORMAT_YYYYLMMLDD = "yyyy/MM/dd";

    /**
     * yyyy.MM.dd HH:mm
     */
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";

    /**
     * MM月dd日
     */
    public static final String FORMAT_MMCDD = "MM月dd日";
    /**
     * yyyy年MM月
     */
    public static final String FORMAT_YYYYCMMC = "yyyy年MM月";

    /**
     * MM月dd日 HH:mm
     */
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";

    /**
     * yyyy年MM月dd日
     */
    public static final String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";

    /**
     * 获取星期时间
     *
     * @return 日期对应的星期
     */
    public static String getWeekOfDate(Date dt) {
        // Ordered Sunday first to match Calendar's week numbering.
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the array
        // index; a Wednesday gives 4 - 1 = 3, which picks 星期三.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }

        return weekDays[w];
    }

    /**
     * 获取系统的日期
     *
     * @param pattern :输出的格式类型比如： “yyyy-MM-dd hh:mm:ss”
     * @return
     */
    public static String getStringDate(String pattern) {
        //获取当前的日期,返回Date类型
        Date currentTime = new Date();
        //将日期转化为相应的格式并以此变量接收
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        //使用formatter的format()方法，格式化
        String dateString = formatter.format(currentTime);

        // The current moment is formatted in the default time zone, so the same instant gives
        // different text on devices set to different zones.
        return dateString;
    }

    /**
     * 获取日期的毫秒值
     *
     * @param date
     * @return
     */
    public static long getTimeInMillis(Date date) {
        // A null date throws NullPointerException here.
        return date.getTime();
    }

    /**
     * 获取某个时间的指定格式日期
     *
     * @param time 时间戳：若为0，则默认获取系统当前日期
     * @return
     */
    public static String getStringDate(long time, String format) {
        // 0 means "now" rather than the epoch instant; any other value, negatives included, is
        // used as given.
        Date date = (time == 0 ? new Date() : new Date(time));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 获取之前的N天的时间戳
     *
     * @return
     */
    public static long getSpecifiedDayBefor(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into larger fields, so going back 3 days from the 2nd of a month
        // lands in the previous month; the time of day is kept from now.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取n天后的时间戳
     *
     * @param days
     * @return
     */
    public static long getTimestampAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Adds calendar days, keeping the local wall-clock time even across a daylight-saving
        // change.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }

    public static long getTimestampAfterDays(double days) {
        Calendar calendar = Calendar.getInstance();
        // Unlike the int overload this adds raw milliseconds, so fractions work: 1.5 days adds 1.5
        // × 86400000 = 129600000 ms. The cast truncates toward zero, and daylight-saving shifts
        // are not accounted for.
        return calendar.getTimeInMillis() + (long) (days * ONE_DAY);
    }

    /**
     * 指定日期的下一天
     *
     * @param specifiedDay
     * @return
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            // With the yy pattern a four-digit year is taken literally, while exactly two digits
            // are placed in a century around the present.
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Relies on the lenient Calendar to roll over: day 31 + 1 becomes day 1 of the next month.
        c.set(Calendar.DATE, day + 1);

        // Output is always yyyy-MM-dd, whatever the input year width was.
        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }

    /**
     * 获取今天之后的N天的日期字符串【yyyy-MM-dd】
     *
     * @param day
     * @return
     */
    public static String getTodayAfterNumDay(int day) {
        // Goes through today's date as text, so it shares the parsing and roll-over rules of
        // getSpecifiedDayAfterNumDay.
        return getSpecifiedDayAfterNumDay(getStringDate("yyyy-MM-dd"), day);
    }

    /**
     * 获取规定日期的之后的N天的日期字符串【yyyy-MM-dd】
     *
     * @param specifiedDay
     * @return
     */
    public static String getSpecifiedDayAfterNumDay(String specifiedDay, int day) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int shouldDay = c.get(Calendar.DATE);
        // Negative day values move backwards; lenient roll-over works both ways, so day 30 + 5 in
        // a 31-day month gives day 4 of the following month.
        c.set(Calendar.DATE, shouldDay + day);

        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }

    /**
     * 根据指定日期和格式转换到Date
     *
     * @param dateStr
     * @param dateFormat
     * @return
     */
    public static Date getDateFromString(String dateStr, String dateFormat) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        try {
            // Parsing reads from the start of dateStr and ignores trailing text the pattern
            // doesn't cover; if nothing matches, the stack trace is printed and null is returned.
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据指定日期和格式转换为字符串日期
     *
     * @param dateStr
     * @param dateFormat
     * @return
     */
    public static String getStringFromString(String dateStr, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        String strDate = null;
        try {
            Date date = simpleDateFormat.parse(dateStr);
            // Parsing and formatting with the same pattern normalises the text: a month written as
            // 1 comes back as 01 under MM, and text beyond the pattern is dropped. Returns null
            // when parsing fails.
            strDate = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;
    }

    /**
     * 格式化 date
     *
     * @param sDate
     * @param format
     * @return
     */
    public static Date getDate(String sDate, String format) {
        // Any exception, including one from a null or unparsable sDate, yields null without
        // logging; compareTwoDay(String, String) parses through this method.
        SimpleDateFormat fmt = new SimpleDateFormat(format);
        try {
            return fmt.parse(sDate);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * date格式化成字符串日期
     *
     * @param date
     * @param dateFormat
     * @return
     */
    public static String getStringFromDate(Date date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        return simpleDateFormat.format(date);
    }

    /**
     * 根据给定日期转换成Date类型
     *
     * @param dateStr
     */
    public static Date getDateFromString(String dateStr) {
        Date date = null;
        // The no-argument SimpleDateFormat uses the default locale's short date and short time
        // style, so which text parses depends on the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 比较两个日期的大小
     *
     * @return date1大于等于date2 返回true 否则false
     */
    public static boolean compareTwoDay(Date date1, Date date2) {

        // before is strict, so equal instants give true: the result means date1 is at or after
        // date2.
        return date1.before(date2) ? false : true;
    }

    /**
     * 比较两个日期的大小
     *
     * @return dateStr1是否大于等于dateStr2
     */
    public static boolean compareTwoDay(String dateStr1, String dateStr2) {
        // Only the yyyy-MM-dd prefix is parsed, so any time part is ignored and two times on the
        // same day compare as equal, giving true.
        Date date1 = getDate(dateStr1, "yyyy-MM-dd");
        Date date2 = getDate(dateStr2, "yyyy-MM-dd");
        return date1.before(date2) ? false : true;
    }

    /**
     * 判断两个日期是否为同一天
     */
    public static boolean isTheSameDay(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(date1);
        c2.setTime(date2);
        // Year, month and day are all compared, since month and day alone repeat every year; the
        // fields come from the default time zone, so whether two instants share a day depends on
        // that zone.
        return (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR))
                && (c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH))
                && (c1.get(Calendar.DATE) == c2.get(Calendar.DATE));
    }

    /**
     * 根据指定日期 返回     秒级时间戳
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        // Drops the last three digits of the millisecond count instead of dividing: 123456789 ms
        // becomes 123456 s. A count of three digits or fewer gives 0, as does a null date.
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * 将字符串转为时间戳
     *
     * @param time
     * @return
     * @throws ParseException
     */
    public static String dateToStamp(String time) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // ParseException propagates to the caller; on success the result is the millisecond count
        // as decimal text.
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        // s must be a decimal millisecond count, otherwise NumberFormatException is thrown; only
        // the year and month of that instant appear in the output.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * @param date yyyy-MM-dd
     * @return [当前年, 当前日期是今年第几月(从0开始), 当前日期是今年第几天]
     */
    public static int[] getIntDateFromString(String date) {
        // Left as zeros when parsing fails, so callers get {0, 0, 0} instead of an exception.
        int[] currentDate = new int[3];
        try {
            Date parmaDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(parmaDate);
            int daysOfYear = cal.get(Calendar.DAY_OF_YEAR);//当前日期是今年第几天
            cal.get(Calendar.WEEK_OF_YEAR);
            int month = cal.get(Calendar.MONTH);// 返回值为Calendar实例对象中Month字段值
            int year = cal.get(Calendar.YEAR);// 返回值为Calendar实例对象中Year字段值

            // MONTH is zero-based, so January is stored as 0 and December as 11, while DAY_OF_YEAR
            // starts at 1.
            currentDate[0] = year;
            currentDate[1] = month;
            currentDate[2] = daysOfYear;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentDate;
    }

    /**
     * 判断数组前step个元素中是否包含key
     */
    private static boolean isContains(int[] arr, int key, int step) {
        boolean flag = false;
        for (int i = 0; i < step; i++) {
            if (arr[i] == key) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 根据传递进来的日期 判断当前日期是否是月初第一天
     *
     * @param date
     * @return
     */
    public static boolean isFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int _1st_DAY = 1;
        // DAY_OF_MONTH is one-based and read in the default time zone.
        if (calendar.get(Calendar.DAY_OF_MONTH) == _1st_DAY) {
            return true;
        }
        return false;
    }

    /**
     * 根据传递进来的日期 判断当前日期是否是月初第一天
     *
     * @param date
     * @return
     */
    public static boolean isFirstDayOfMonth(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The ParsePosition overload returns null instead of throwing when the text doesn't match.
        Date ddd = sdf.parse(date, new ParsePosition(0));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(ddd);
        int _1st_DAY = 1;
        if (calendar.get(Calendar.DAY_OF_MONTH) == _1st_DAY) {
            return true;
        }
        return false;
    }

    /**
     * 根据传递进来的日期 判断当前日期是否是当期年的第一天：一般是1月1日
     *
     * @param date:yyyy-MM-dd
     * @return
     */
    public static boolean isFirstDayOfYear(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dd = sdf.parse(date, new ParsePosition(0));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dd);  //设置具体时间
        int _1st_DAY = 1;
        // DAY_OF_YEAR equals 1 only on January 1.
        if (calendar.get(Calendar.DAY_OF_YEAR) == _1st_DAY) {
            return true;
        }
        return false;
    }

    /**
     * 根据传递进来判断当前是否为1月
     *
     * @param month
     * @return
     */
    public static boolean isFirstMonthOfYear(String month) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YYYY_MM);
        // Only year and month are read, so a full yyyy-MM-dd string is accepted and its day is
        // ignored.
        Date dd = sdf.parse(month, new ParsePosition(0));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dd);
        int _1st_MONTH = 0;
        // Calendar.MONTH is zero-based, so 0 means January.
        if (calendar.get(Calendar.MONTH) == _1st_MONTH) {
            return true;
        }
        return false;
    }


    /**
     * 获取当前的年的第一天
     */
    public static String getCurrYearFirst() {
        Calendar calendar = Calendar.getInstance();
        Calendar currCal = Calendar.getInstance();
        // clear() resets every field, time included, so setting only YEAR yields January 1 at
        // 00:00 of the current year.
        currCal.clear();
        currCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        Date date = currCal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        String format = sdf.format(date);
        return format;
    }

    //获取当前首月
    public static String getYearStart() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YYYY);
        // Current year followed by -01, the January value in FORMAT_YYYY_MM form.
        return sdf.format(new Date()) + "-01";
    }

    /**
     * 根据传递进来判断当前是否为1月
     *
     * @param month
     * @return
     */
    public static boolean isFirstMonth(Date month) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        // MM pads the month to two digits, so January is formatted as 01.
        String format = sdf.format(month);
        if (format.equals("01") || format.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取月份的第一天
     */
    public static Date getFirstDayDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The minimum of DAY_OF_MONTH is 1; the input's time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        return calendar.getTime();
    }

    /**
     * 获取月份第一天
     *
     * @param month
     */
    public static String getFirstDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        // month is one-based here and converted to Calendar's zero-based MONTH; the year is the
        // current one and only MM-dd is returned.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));

        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(calendar.getTime());
    }


    //获取某个日期

    /**
     * @param data   毫秒数
     * @param format 要转化的日期格式
     */
    public static String getDate(long data, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        // Same output as getStringDate(long, String) except that 0 is formatted as the epoch
        // instant, not as now.
        calendar.setTimeInMillis(data);
        Date date = calendar.getTime();
        return simpleDateFormat.format(date);
    }

    public static String getStrAfter(String str){
        // split takes a regex, so the dot is escaped. The text before the first dot is returned:
        // 12.50 gives 12, text with no dot comes back whole, and a leading dot gives an empty
        // string.
        String[] strings = str.split("\\.");
        return strings[0];
    }

    public static void main(String[] args) {

        // The yyyy-MM pattern stops parsing before the day part, so the first call logs true and
        // the second false.
        Log.i(">>>>",isFirstMonthOfYear("2022-01-01")
                + " ；" +
                isFirstMonthOfYear("2022-02-01"));
    }
}
