/*
 * Persists payment-password lockout state for each account through the framework's Model and
 * Column mapping, with account as the primary key. errorNum counts wrong entries and errorTime
 * records when the lock began. isPassNum tells whether the count has reached MAX_ERROR_NUM.
 * isInputPayPwd and isOverTime both pass errorTime and "120" to DateUtil.overTime to decide
 * whether input is allowed again.
 */
package com.meldevel.assemblechat.view.popupwindow.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * 本类是支付密码输入Bean
 */
public class PayPwdContentBean extends Model {
    public static final int MAX_ERROR_NUM = 5;
    /**
     * Starting value for errorNum, so a new record has no recorded failures.
     */
    public static final int MAX_ERROR_NUM_0 = 0;

    @Column(value = "account", sortLevel = 1, index = false, primaryKey = true)
    private String account;//当前登录用户

    @Column("errorNum")//输入密码错误次数
    private int errorNum = MAX_ERROR_NUM_0;

    @Column("errorTime")//输入密码错误达到5次时的锁定时间
    private long errorTime;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public boolean isPassNum() {
        // True only when the count is exactly 5; a count of 4 or 6 both give false.
        return BigDecimalUtils.compare(new BigDecimal(getErrorNum()), new BigDecimal(MAX_ERROR_NUM)) == 0;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public long getErrorTime() {
        return errorTime;
    }

    public void setErrorTime(long errorTime) {
        this.errorTime = errorTime;
    }

    //  可输入密码
    public boolean isInputPayPwd() {
        // An errorTime of 0 means no lock was ever recorded, so input is allowed without
        // consulting DateUtil.
        if (BigDecimalUtils.compare(new BigDecimal(errorTime), new BigDecimal(0)) == 0)
            return true;
        else
            return DateUtil.overTime(errorTime, "120");
    }

    // 密码错误锁定时间是否已过
    public boolean isOverTime() {
        // Unlike isInputPayPwd, this does not treat an errorTime of 0 as a special case.
        return DateUtil.overTime(errorTime, "120");
    }
}
