/*
 * Cooperation application list entry with getters only; isDraftData turns the numeric draft code
 * into a boolean.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：企业合作申请列表的一项
 */
public class CompanyCooperateListBean extends Model {
    private String uuid;
    private String name;
    private String memberId;
    private String orderNo;
    private String socialCreditCode;
    /** 1、2 为草稿 */
    private int isDraft;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public boolean isDraftData() {
        // Both 1 and 2 count as draft; 0, the default for an unset int, and any other value do
        // not.
        return isDraft == 1 || isDraft == 2;
    }
}
