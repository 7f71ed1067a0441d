/*
 * Groups seventeen public string fields for one firm submission. They are filled either one by one
 * after the empty constructor or all at once by the full constructor.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class FirmSubmitBean implements AosData {
    /**
     * Leaves every field null, so only the fields assigned afterwards carry values.
     */
    public FirmSubmitBean() {
    }

    /**
     * All seventeen arguments are Strings, given in the same order as the field declarations.
     * Swapping two arguments at a call site still compiles and quietly stores the values in the
     * wrong fields. No argument is checked, and null is stored as given.
     */
    public FirmSubmitBean(String factoryCompany, String factoryCredit, String socialCreditCodeExpires, String address, String factoryRange, String zipCode, String enterprisePhone, String enterpriseMailbox, String factoryCorporate, String certificateNo, String legalTime, String merMobilePhone, String frontOfLegalPersonIdCard, String reverseSideOfLegalPersonIdCard, String factoryLicense, String factoryOpeningAccounts, String shopId) {
        this.factoryCompany = factoryCompany;
        this.factoryCredit = factoryCredit;
        this.socialCreditCodeExpires = socialCreditCodeExpires;
        this.address = address;
        this.factoryRange = factoryRange;
        this.zipCode = zipCode;
        this.enterprisePhone = enterprisePhone;
        this.enterpriseMailbox = enterpriseMailbox;
        this.factoryCorporate = factoryCorporate;
        this.certificateNo = certificateNo;
        this.legalTime = legalTime;
        this.merMobilePhone = merMobilePhone;
        this.frontOfLegalPersonIdCard = frontOfLegalPersonIdCard;
        this.reverseSideOfLegalPersonIdCard = reverseSideOfLegalPersonIdCard;
        this.factoryLicense = factoryLicense;
        this.factoryOpeningAccounts = factoryOpeningAccounts;
        this.shopId = shopId;
    }

    public String factoryCompany;
    public String factoryCredit;
    public String socialCreditCodeExpires;
    public String address;
    public String factoryRange;
    public String zipCode;
    public String enterprisePhone;
    public String enterpriseMailbox;
    public String factoryCorporate;
    public String certificateNo;
    public String legalTime;
    public String merMobilePhone;
    public String frontOfLegalPersonIdCard;
    public String reverseSideOfLegalPersonIdCard;
    public String factoryLicense;
    public String factoryOpeningAccounts;
    public String shopId;
}
