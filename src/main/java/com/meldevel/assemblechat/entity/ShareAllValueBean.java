/*
 * Holds the home page's sharing figures: total value and day cost as BigDecimal, share counts as
 * strings, and a list of hourly entries. The money getters return display text from
 * BigDecimalUtils.scaleDivide with a divisor of 100, and getTotalValueisEmpty builds on that text.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Desc：首页看到的所有分享价值Bean
 */
public class ShareAllValueBean extends Model implements Serializable {

    /**
     * 推广总价值（元）
     */
    private BigDecimal totalValue;
    /**
     * 当日消耗（元）
     */
    private BigDecimal thatDayCost;
    private String buyShareNum;
    private String shareNum;
    private String giveShareNum;
    /**
     * 1小时 头像跟当前分享状态
     */
    @ArrayField(HourListDTO.class)
    private List<HourListDTO> hourList;

    public String getTotalValue() {
        return BigDecimalUtils.scaleDivide(totalValue, 100);
    }

    public String getThatDayCost() {
        return BigDecimalUtils.scaleDivide(thatDayCost, 100);
    }

    public String getBuyShareNum() {
        return buyShareNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getGiveShareNum() {
        return giveShareNum;
    }

    public List<HourListDTO> getHourList() {
        return hourList;
    }

    public void setHourList(List<HourListDTO> hourList) {
        this.hourList = hourList;
    }

    /**
     * True when the scaled text is null, empty or exactly "0.00"; any other way of writing zero,
     * such as "0", counts as not empty. getTotalValue runs twice here.
     */
    public boolean getTotalValueisEmpty() {
        return TextUtils.isEmpty(getTotalValue()) || "0.00".equals(getTotalValue());
    }

    /**
     * One hourly entry: its money is scaled by 100 like the parent's, and its time is reformatted
     * when read.
     */
    public static class HourListDTO extends Model {
        private BigDecimal money;
        private String createTime;

        public String getMoney() {
            return BigDecimalUtils.scaleDivide(money, 100);
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }

        public String getCreateTime() {
            // The pattern "HH:00" has HH as its only field, so the minutes are the fixed text 00;
            // the raw string stays unchanged in createTime.
            return DateUtil.conversionTime(createTime, "HH:00");
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;

        }
    }
}
