/*
 * Wraps either a month header or one ShareProfitRecordBean row for a sectioned list. Both
 * constructors set sortTitle, so the header and the rows of one month share a key.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * @文件名称: ShareProfitRecordHeadBean
 * @文件描述: 收益明细/ 交易记录 标题、 item
 */
public class ShareProfitRecordHeadBean extends Model {
    //标题
    private String mDate;
    //月总收益的金额
    private String mHeadTitle2;
    //item 数据
    private ShareProfitRecordBean mBody;
    //是否是 标题
    private boolean mIsHeadSticky;

    private String sortTitle;

    /**
     * Splits headTitle on colons and takes the first two parts as date and sum, so 2023-06:150.5
     * gives the date 2023-06 and the sum 150.5; input without a colon throws on get(1).
     */
    public ShareProfitRecordHeadBean(String headTitle) {
        List<String> stringList = Arrays.asList(headTitle.split(":"));
        String date = stringList.get(0);
        String sum = stringList.get(1);
        this.mDate = date;
        this.mHeadTitle2 = sum;
        mIsHeadSticky = true;
        this.sortTitle = date;
    }

    public ShareProfitRecordHeadBean(ShareProfitRecordBean body, String date) {
        this.mBody = body;
        mIsHeadSticky = false;
        this.sortTitle = date;
    }

    public boolean isHeadSticky() {
        return mIsHeadSticky;
    }

    public String getHeadTitle() {
        return DateUtil.setDateFormat(mDate, "yyyy-MM", "yyyy年MM月");
    }

    public String getSortTitle() {
        return sortTitle;
    }

    public ShareProfitRecordHeadBean setHeadTitle(String headTitle) {
        this.mDate = headTitle;
        return this;
    }

    public String getHeadTitle2() {
        // Builds a BigDecimal from the stored sum, so a null or non-numeric value throws; 150.5
        // shows as ¥150.5.
        return "¥" + new BigDecimal(mHeadTitle2);
    }

    public void setHeadTitle2(String headTitle2) {
        this.mHeadTitle2 = headTitle2;
    }

    public ShareProfitRecordBean getBody() {
        return mBody;
    }
}
