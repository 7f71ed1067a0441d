/*
 * One operating-fund application record. Amounts arrive in hundredths and are divided by 100 for
 * display. The application date supplies both a full timestamp and a year-month key. The numeric
 * status becomes a label or an approval flag.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import android.text.TextUtils;

import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

public class ShareApplyMoneyRecordBean {

    private BigDecimal money = BigDecimal.ZERO;//运营资金

    private String monthSum;//月份

    private BigDecimal monthTotalMoney = BigDecimal.ZERO;//月度累计使用运营资金

    private String day;//申请日期

    private String remark;//申请备注

    private int type;//类型

    private int status;//状态：1：待审核 2：审核通过 3：未通过

    private static final int STATUS_1 = 1;
    private static final int STATUS_2 = 2;
    private static final int STATUS_3 = 3;

    public String getMonthSum() {
        return monthSum;
    }

    public String getCreateMonth() {
        // Reformats the application date to its year-month part through DateUtil.
        return DateUtil.getStringFromString(day, "yyyy-MM");
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public String getMonthTotalMoney() {
        return BigDecimalUtils.scaleDivide(monthTotalMoney, 100);
    }

    public String getCreateTime() {
        // A null or empty day falls back to a fixed placeholder timestamp, so this getter never
        // returns null or empty text.
        return TextUtils.isEmpty(day) ? "1990-01-01 00:00:00" : day;
    }

    public String getStateTip() {
        int currentStatus = status;
        // Statuses 1 and 2 get their own labels, while 3, 0 and any other value fall through to
        // the rejected label.
        switch (currentStatus) {
            case STATUS_1://审核中
                return "待审核";
            case STATUS_2://审核通过
                return "已审核";
            case STATUS_3://驳回
            default:
                return "未通过";
        }
    }

    public boolean isAudit() {
        return status == STATUS_2;
    }

}
