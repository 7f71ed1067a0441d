/*
 * Wraps either a header title or one ShareGrossIncomeBean row, so a single list can mix sticky
 * headers and items. The constructor chosen sets mIsHeadSticky, and callers check isHeadSticky
 * before reading the matching getter, because the other field stays null.
 */
package com.meldevel.assemblechat.entity;

/**
 * @文件名称: ShareGrossIncomeStickyBean
 * @文件描述: 收益明细/ 交易记录 标题、 item
 */
public class ShareGrossIncomeStickyBean {
    //标题
    private String mHeadTitle;
    //item 数据
    private ShareGrossIncomeBean mShareGrossIncomeBean;
    //是否是 标题
    private boolean mIsHeadSticky;

    public ShareGrossIncomeStickyBean(String headTitle) {
        this.mHeadTitle = headTitle;
        mIsHeadSticky = true;
    }

    public ShareGrossIncomeStickyBean(ShareGrossIncomeBean shareGrossIncomeBean) {
        this.mShareGrossIncomeBean = shareGrossIncomeBean;
        mIsHeadSticky = false;
    }

    public boolean isHeadSticky() {
        return mIsHeadSticky;
    }

    public String getHeadTitle() {
        return mHeadTitle;
    }

    /**
     * Both setters return this so calls can be chained. Neither changes mIsHeadSticky, so setting
     * a title on an item row leaves it an item.
     */
    public ShareGrossIncomeStickyBean setHeadTitle(String headTitle) {
        this.mHeadTitle = headTitle;
        return this;
    }

    public ShareGrossIncomeBean getShareGrossIncomeBean() {
        return mShareGrossIncomeBean;
    }

    public ShareGrossIncomeStickyBean setShareGrossIncomeBean(ShareGrossIncomeBean shareGrossIncomeBean) {
        this.mShareGrossIncomeBean = shareGrossIncomeBean;
        return this;
    }
}
