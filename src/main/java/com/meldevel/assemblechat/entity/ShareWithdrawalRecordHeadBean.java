/*
 * Wraps the rows of a list that mixes header rows with withdrawal records. The String constructor
 * builds a header: mIsHeadSticky is true, it has two titles and no body. The two-argument
 * constructor builds a record row holding a ShareWithdrawalRecordBean. Both kinds carry sortTitle,
 * so a header and its records match when their sortTitle strings are equal.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class ShareWithdrawalRecordHeadBean extends Model {
    /**
     * 定义一个成员变量来保存数据
     */
    private ShareWithdrawalRecordBean mBody;
    /**
     * 定义一个成员变量来记录是否为标题item
     */
    private boolean mIsHeadSticky;
    /**
     * 标题文本
     */
    private String mHeadTitle;
    private String mHeadTitle2;
    /**
     * 查找相同title的索引使用
     */
    private String sortTitle;

    /**
     * 构造方法（创建出构建标题model)
     *
     * @param title 以":"分隔的左右标题
     */
    public ShareWithdrawalRecordHeadBean(String title) {
        // Splits on ':' into left and right parts, e.g. "A:1200" gives "A" and "1200". Without a
        // ':' or with nothing after it, split yields one element and get(1) throws.
        List<String> titles = Arrays.asList(title.split(":"));
        String titleContentLeft = titles.get(0);
        String titleContentRight = titles.get(1);

        mHeadTitle = titleContentLeft;
        mHeadTitle2 = titleContentRight;
        mIsHeadSticky = true;
        // The header's sortTitle is its left title, so record rows match it by passing that same
        // string.
        sortTitle = titleContentLeft;
    }


    /**
     * 构造方法
     *
     * @param body      数据bean
     * @param sortTitle 排序使用的title字段
     */
    public ShareWithdrawalRecordHeadBean(ShareWithdrawalRecordBean body, String sortTitle) {
        mBody = body;
        mIsHeadSticky = false;
        // Record rows leave both titles null; only mBody and sortTitle are set.
        this.sortTitle = sortTitle;
    }

    public boolean isHeadSticky() {
        return mIsHeadSticky;
    }

    public String getHeadTitle() {
        return mHeadTitle;
    }

    public String getSortTitle() {
        return sortTitle;
    }

    public ShareWithdrawalRecordHeadBean setHeadTitle(String headTitle) {
        mHeadTitle = headTitle;
        return this;
    }

    public String getHeadTitle2() {
        // Parses mHeadTitle2 as a number on each call, so it works only for header rows whose
        // right title is numeric; record rows leave it null, and new BigDecimal(null) throws.
        return BigDecimalUtils.scaleDivide(new BigDecimal(mHeadTitle2), 100);
    }

    public void setHeadTitle2(String headTitle2) {
        mHeadTitle2 = headTitle2;
    }

    public ShareWithdrawalRecordBean getStickyItem3() {
        // Returns the wrapped record, or null for a header row.
        return mBody;
    }
}
