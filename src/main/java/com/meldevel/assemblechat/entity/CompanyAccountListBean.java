/*
 * Corporate account record with getters only. Audit state and account type come as string codes,
 * so callers compare strings, not ints; auditDesc and errorMsg are free text that nothing here
 * links to a state.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：企业（对公）账户
 * auditState: A 审核中，B/C/D 审核失败，E 审核成功；corporateType: 1 一般户，其他 基本户
 */
public class CompanyAccountListBean implements AosData {
    private String uuid;
    private String name;
    private String cardName;
    private String cardNo;
    private String bankCode;
    /**
     * The code "1" is held as a string, so compare it with equals, not ==.
     */
    private String corporateType;
    /**
     * Letter codes A to E; null or any other value has no meaning given here.
     */
    private String auditState;
    private String auditDesc;
    private String errorMsg;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCorporateType() {
        return corporateType;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
