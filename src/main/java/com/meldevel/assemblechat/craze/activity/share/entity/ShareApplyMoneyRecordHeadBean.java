/*
 * Wraps either a sticky month header or a record row for a grouped list, and isHeadSticky tells
 * which kind an instance is. Both constructors set sortTitle to the month, so a header and its
 * rows share one sort key.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 运营资金申请-头部
 */
public class ShareApplyMoneyRecordHeadBean {

    private ShareApplyMoneyRecordBean mBody;//内容
    private String mDate;//日期
    private String mHeadTitle2;//运营资金标题

    private boolean mIsHeadSticky;//是否是悬浮head
    private String sortTitle;//List排序标题

    /**
     * 悬浮头部
     * @param headInfo 月份:运营资金
     */
    public ShareApplyMoneyRecordHeadBean(String headInfo){
        // Expects "month:amount" text. Without a colon, split yields one element and get(1) throws
        // IndexOutOfBoundsException, and any parts after the second are ignored.
        List<String> list = Arrays.asList(headInfo.split(":"));
        String month = list.get(0);
        String monthMoney = list.get(1);

        this.mDate = month;
        this.mHeadTitle2 = monthMoney;
        this.mIsHeadSticky = true;

        this.sortTitle = month;
    }


    /**
     * 内容
     * @param bean 内容
     * @param month 月份
     */
    public ShareApplyMoneyRecordHeadBean(ShareApplyMoneyRecordBean bean, String month){
        this.mBody = bean;
        this.mIsHeadSticky = false;

        this.sortTitle = month;
    }


    public boolean isHeadSticky(){
        return mIsHeadSticky;
    }


    public String getHeadTitle() {
        // Converts the stored yyyy-MM month into the Chinese year-month label through DateUtil.
        return DateUtil.setDateFormat(mDate, "yyyy-MM", "yyyy年MM月");
    }

    public String getSortTitle() {
        return sortTitle;
    }

    public ShareApplyMoneyRecordHeadBean setHeadTitle(String headTitle) {
        this.mDate = headTitle;
        return this;
    }

    public String getHeadTitle2() {
        // mHeadTitle2 must be set and numeric before this runs, since body rows leave it null
        // unless setHeadTitle2 is called. The value is divided by 100, so 12345 becomes 123.45
        // before the helper formats it.
        return "累计使用资金 ¥ " + BigDecimalUtils.scaleDivide(new BigDecimal(mHeadTitle2), 100);
    }

    public void setHeadTitle2(String headTitle2) {
        this.mHeadTitle2 = headTitle2;
    }

    public ShareApplyMoneyRecordBean getBody() {
        return mBody;
    }

}
