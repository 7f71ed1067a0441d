/*
 * Custom-message payload announcing account balances at one point in time: a list of named
 * balances and a date. getContentTip joins them into one line of text headed by the formatted
 * date. Each entry renders its name and its money, and a missing name or amount shows as empty or
 * zero.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomBalanceReminderMsg implements AosData {

    @ArrayField(BalanceReminderBean.class)
    private List<BalanceReminderBean> cashTypeVos;

    /**
     * <p>
     * 时间
     */

    public long date;

    public String getDateTime(){
        return DateUtil.getCustonFormatTime(date, "yyyy年MM月dd日HH:mm:ss");
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<BalanceReminderBean> getCashTypeVos() {
        return cashTypeVos;
    }

    public void setCashTypeVos(List<BalanceReminderBean> cashTypeVos) {
        this.cashTypeVos = cashTypeVos;
    }

    public String getContentTip(){
        StringBuilder content = new StringBuilder();
        // A null or empty list gives only the heading followed by the formatted date.
        if (cashTypeVos!=null&&cashTypeVos.size()>0){
            for (BalanceReminderBean bean : cashTypeVos){
                // Entries are appended in list order with no separator, each as its name followed
                // by its balance text.
                content.append(bean.getName()).append(bean.getMoneyStrTip());
            }
        }
        return "账户余额提醒"+getDateTime()+content;
    }

    public static class BalanceReminderBean implements AosData{
        /**
         * <p>
         * 类型
         */
        private static final int TYPE_WECHAT = 1;


        /**
         * <p>
         * 类型
         */
        private static final int TYPE_HUIFU = 2;

        /**
         * <p>
         * 名称
         */
        private String name;

        /**
         * <p>
         * 金额
         */
        private BigDecimal money;

        public String getName() {
          // A null or empty name becomes an empty string, so getContentTip never appends the text
          // null.
          return TextUtils.isEmpty(name)?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public String getMoneyStrTip() {
            // A null money is treated as zero before scaling; the rounding is whatever
            // BigDecimalUtils.scale applies.
            return  "账户可用余额:"+BigDecimalUtils.scale(money == null?new BigDecimal(0):money)+"元";
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }
}
