package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 字符串工具
 */
public class StringUtils {

    /** null shows as "". */
    public static String judgeNullStr(Object str) {
        return str == null ? "" : String.valueOf(str);
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** str cut to length characters, with suffix added when it was cut. */
    public static String formatString(String str, int length, String suffix) {
        if (str == null) return "";
        return str.length() > length ? str.substring(0, length) + suffix : str;
    }

    /** "5" becomes "05". */
    public static String DigitZeroFilling(String str) {
        if (str == null) return "";
        return str.length() == 1 ? "0" + str : str;
    }

    public static String join(String[] strings, String separator) {
        return strings == null ? "" : TextUtils.join(separator, strings);
    }

    /** The text between start and end; "" when either is missing. */
    public static String getBetweenStrings(String str, String start, String end) {
        if (str == null) return "";
        int from = str.indexOf(start);
        if (from < 0) return "";
        from += start.length();
        int to = str.indexOf(end, from);
        if (to < 0) return "";
        return str.substring(from, to);
    }

    /** A card's validity date as typed ("12/28", "12 28") reduced to its digits. */
    public static String getExpirationString(String str) {
        return str == null ? "" : str.replaceAll("[^0-9]", "");
    }

    /** 8 to 20 characters of letters and digits, with at least one of each. */
    public static boolean isPasswordForm(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$");
    }

    /** The pinyin initial of the first character ("张三" gives "z"); any other first character as it is. */
    public static String getPYFirstLetter(String str) {
        if (str == null || str.trim().isEmpty()) return "";
        char first = str.trim().charAt(0);
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(first, format);
            if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
                return pinyin[0].substring(0, 1);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return String.valueOf(first);
    }

    /** The first letter, upper-cased ("zs" gives "Z"). */
    public static String upperFirstLetter(String str) {
        if (TextUtils.isEmpty(str)) return "";
        return str.substring(0, 1).toUpperCase();
    }
}
