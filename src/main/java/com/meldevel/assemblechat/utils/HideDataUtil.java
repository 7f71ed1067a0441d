package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

/**
 * 敏感信息隐藏：手机号、银行卡号、身份证号、姓名
 */
public class HideDataUtil {

    /** 13812345678 becomes 138****5678; shorter or empty input is returned as is. */
    public static String hidePhoneNo(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11) return phone;
        return setStringReplace(phone, 3, phone.length() - 4, "*");
    }

    /** A card number shown as "**** **** **** 1234". */
    public static String hideCardNo2(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) return "";
        String tail = cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        return "**** **** **** " + tail;
    }

    /** Each character from start (inclusive) to end (exclusive) replaced by replacement. */
    public static String setStringReplace(String str, int start, int end, String replacement) {
        if (TextUtils.isEmpty(str)) return "";
        start = Math.max(0, Math.min(start, str.length()));
        end = Math.max(start, Math.min(end, str.length()));
        StringBuilder builder = new StringBuilder(str.substring(0, start));
        for (int i = start; i < end; i++) {
            builder.append(replacement);
        }
        return builder.append(str.substring(end)).toString();
    }
}
