/*
 * Collapses each run of backslashes in a string to a single backslash and keeps every other
 * character; null or input shorter than two characters gives an empty string.
 */
package com.bririfen.framework.utils;

public class UnEscapeJsonUtil {

    /** 去除Json转义字符 **/
    public static String unEscapeJson(String escape) {
        if (isEscape(escape)) {
            int outCharIndex = 0;
            boolean isTran = false;
            char[] data = escape.toCharArray();
            char[] outData = new char[data.length];
            for (int i = 0; i < data.length; i++) {
                // isTran is set after a kept backslash, e.g. a, three backslashes, a quote and b
                // become a, one backslash, the quote and b.
                if (isTran) {
                    // 转义状态下连续的反斜杠直接跳过
                    if (data[i] != '\\') {
                        outData[outCharIndex] = data[i];
                        outCharIndex++;
                        isTran = false;
                    }
                } else {
                    outData[outCharIndex] = data[i];
                    outCharIndex++;
                    if (data[i] == '\\') {
                        isTran = true;
                    }
                }
            }
            return new String(outData, 0, outCharIndex);
        }
        return "";
    }

    /** 判断字符串是否需要处理（非空且长度不小于2） **/
    private static boolean isEscape(String escape) {
        if (escape == null || escape.length()<2) {
            return false;
        }
        return true;
    }
}
