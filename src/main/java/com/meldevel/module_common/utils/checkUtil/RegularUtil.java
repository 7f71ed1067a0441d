/*
 * Holds lazily created singleton checks that match whole strings against fixed patterns.
 */
package com.meldevel.module_common.utils.checkUtil;

public class RegularUtil {

    public static RegularUtil getInstance() {
        return RegularUtil.SingletonHolder.instance;
    }

    /**
     * 验证手机号合法性
     */
    public boolean phone(String phone) {
        return phone.matches("^1[3-9]\\d{9}");
    }


    public boolean idNumber(String idNumber) {
        // Accepts 17 digits plus a digit, x or X, or exactly 15 digits.
        return idNumber.matches("\\d{17}[\\dxX]|\\d{15}");
    }

    //至少八位，必须包含字符和数字,字符可以使大小写
    public static final String password = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";


    private static class SingletonHolder {
        private static final RegularUtil instance = new RegularUtil();
    }
}
