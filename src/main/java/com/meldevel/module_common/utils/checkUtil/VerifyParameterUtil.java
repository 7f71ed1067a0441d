package com.meldevel.module_common.utils.checkUtil;

/**
 * 输入参数校验：手机号、身份证、银行卡、邮箱
 */
public class VerifyParameterUtil {
    private static final String BANK_CARD = "^\\d{16,19}$";
    private static final String E_MAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";

    /** 手机号，规则同 RegularUtil.phone */
    public static boolean isMobilPhone(String phone) {
        return phone != null && RegularUtil.getInstance().phone(phone);
    }

    /** 身份证号（18位或15位），规则同 RegularUtil.idNumber */
    public static boolean isIDCard(String idCard) {
        return idCard != null && RegularUtil.getInstance().idNumber(idCard);
    }

    /** 银行卡号：16到19位数字 */
    public static boolean isBankCard(String cardNo) {
        return cardNo != null && cardNo.matches(BANK_CARD);
    }

    /** 邮箱 */
    public static boolean isJudgeEMail(String email) {
        return email != null && email.matches(E_MAIL);
    }
}
