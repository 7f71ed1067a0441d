/*
 * Pairs one page of corporate review results with the tab type it was requested for, so a response
 * can be matched to its tab.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：对公审核列表结果，type 为请求时的标签页类型
 */
public class CorporateReviewedTypeBean implements AosData {
    private int type;
    private ArrayList<CorporateReviewedBean> corporateReviewedBeans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<CorporateReviewedBean> getCorporateReviewedBeans() {
        return corporateReviewedBeans;
    }

    public void setCorporateReviewedBeans(List<CorporateReviewedBean> corporateReviewedBeans) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach this
        // bean, and a null argument throws NullPointerException.
        this.corporateReviewedBeans = new ArrayList<>(corporateReviewedBeans);
    }
}
