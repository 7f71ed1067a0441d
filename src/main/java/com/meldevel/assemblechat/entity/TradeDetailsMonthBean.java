/*
 * Groups trade records under one month: date holds the month label, detailsList the
 * ShareRecordBean entries and isShowAmount a display flag. TradeRecordBean.reorganizationData
 * fills detailsList and sets the flag to true for each month it returns.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.util.ArrayList;

public class TradeDetailsMonthBean extends Model {
    public String date;
    public String totalWithdraw;
    @ArrayField(ShareRecordBean.class)
    private ArrayList<ShareRecordBean> detailsList;
    /**
     * Defaults to false until setShowAmount is called.
     */
    private boolean isShowAmount;

    public ArrayList<ShareRecordBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(ArrayList<ShareRecordBean> detailsList) {
        this.detailsList = detailsList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isShowAmount() {
        return isShowAmount;
    }

    public void setShowAmount(boolean showAmount) {
        isShowAmount = showAmount;
    }
}
