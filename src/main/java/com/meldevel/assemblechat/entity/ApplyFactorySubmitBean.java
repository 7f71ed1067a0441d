/*
 * Builds the submission payload for a factory application. change2This copies a filled
 * RegisterSumbitBean into a new instance field by field and adds the caller's user id; getters and
 * setters expose each value, and toString prints them all. Nothing in the class checks the
 * required markings, so any field can still be null when the payload is used.
 */
package com.meldevel.assemblechat.entity;

public class ApplyFactorySubmitBean {

    private String userId; // 用户id 必填
    /**
     * Starts as the string 1, so a bean created with new keeps that value unless setShopId
     * replaces it.
     */
    private String shopId="1"; // 商铺id 必填
    private String factoryCompany;//	企业名称 必填
    private String factoryCredit;	//企业信用代码 必填
    private String socialCreditCodeExpires;	//信用代码有效期 必填
    private String address;	//经营地址 必填
    private String factoryCorporate;	//法人名称 必填
    private String certificateNo;	//法人身份证号码 必填
    private String legalTime;	//身份有效期限 必填
    private String merMobilePhone;//商户手机号 必填
    private String factoryLicense;	//工商执照照片 必填
    private String factoryOpeningAccounts;	//开户许可证照片 必填
    private String frontOfLegalPersonIdCard;	//法人身份证正面照片 必填
    private String reverseSideOfLegalPersonIdCard;	//法人身份证反面照片 必填
    private String range;	//经营范围 非必填
    private String zipCode;	//邮政编码  非必填
    private String enterprisePhone;	//企业电话 非必填
    private String enterpriseMailbox;	//企业邮箱  非必填
    private String invite;//	邀请码 非必填

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 1 for a fresh bean, or whatever setShopId last stored.
     */
    public String getShopId() {
        return shopId;
    }

    /**
     * Overwrites the default shop id; passing null leaves the field null and does not restore the
     * default.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getFactoryCompany() {
        return factoryCompany;
    }

    public void setFactoryCompany(String factoryCompany) {
        this.factoryCompany = factoryCompany;
    }

    public String getFactoryCredit() {
        return factoryCredit;
    }

    public void setFactoryCredit(String factoryCredit) {
        this.factoryCredit = factoryCredit;
    }

    public String getSocialCreditCodeExpires() {
        return socialCreditCodeExpires;
    }

    public void setSocialCreditCodeExpires(String socialCreditCodeExpires) {
        this.socialCreditCodeExpires = socialCreditCodeExpires;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Stores the address as given; change2This passes the joined region and detail text here.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getFactoryCorporate() {
        return factoryCorporate;
    }

    public void setFactoryCorporate(String factoryCorporate) {
        this.factoryCorporate = factoryCorporate;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getLegalTime() {
        return legalTime;
    }

    public void setLegalTime(String legalTime) {
        this.legalTime = legalTime;
    }

    public String getMerMobilePhone() {
        return merMobilePhone;
    }

    public void setMerMobilePhone(String merMobilePhone) {
        this.merMobilePhone = merMobilePhone;
    }

    public String getFactoryLicense() {
        return factoryLicense;
    }

    public void setFactoryLicense(String factoryLicense) {
        this.factoryLicense = factoryLicense;
    }

    public String getFactoryOpeningAccounts() {
        return factoryOpeningAccounts;
    }

    public void setFactoryOpeningAccounts(String factoryOpeningAccounts) {
        this.factoryOpeningAccounts = factoryOpeningAccounts;
    }

    public String getFrontOfLegalPersonIdCard() {
        return frontOfLegalPersonIdCard;
    }

    public void setFrontOfLegalPersonIdCard(String frontOfLegalPersonIdCard) {
        this.frontOfLegalPersonIdCard = frontOfLegalPersonIdCard;
    }

    public String getReverseSideOfLegalPersonIdCard() {
        return reverseSideOfLegalPersonIdCard;
    }

    public void setReverseSideOfLegalPersonIdCard(String reverseSideOfLegalPersonIdCard) {
        this.reverseSideOfLegalPersonIdCard = reverseSideOfLegalPersonIdCard;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getEnterpriseMailbox() {
        return enterpriseMailbox;
    }

    public void setEnterpriseMailbox(String enterpriseMailbox) {
        this.enterpriseMailbox = enterpriseMailbox;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    /**
     * Copies registration data into a new submit bean. bean must not be null, because its fields
     * are read directly; the user id comes from the userId argument, not from bean.
     */
    public static ApplyFactorySubmitBean change2This(RegisterSumbitBean bean, String userId) {
        ApplyFactorySubmitBean applyFactorySumbitBean = new ApplyFactorySubmitBean();
        applyFactorySumbitBean.setUserId(userId);
        // Sets the same value the field already starts with, so the result does not depend on the
        // initializer.
        applyFactorySumbitBean.setShopId("1");
        // Company name, credit code and credit-code expiry fill the first required company fields.
        applyFactorySumbitBean.setFactoryCompany(bean.companyName);
        applyFactorySumbitBean.setFactoryCredit(bean.companyCode);
        applyFactorySumbitBean.setSocialCreditCodeExpires(bean.companyExpires);
        // Joins the two address parts with no separator, so parts A and B become AB; a null part
        // is rendered as the text null by string concatenation, giving nullB when A is null.
        applyFactorySumbitBean.setAddress(bean.companyAddr+bean.companyAddrDetail);
        // Scope, zip code, telephone and e-mail fill the optional fields and are copied even when
        // null.
        applyFactorySumbitBean.setRange(bean.companyScope);
        applyFactorySumbitBean.setZipCode(bean.companyZipCode);
        applyFactorySumbitBean.setEnterprisePhone(bean.companyTelephone);
        applyFactorySumbitBean.setEnterpriseMailbox(bean.companyEMail);
        // Owner name, ID number, ID expiry and phone fill the legal-person fields.
        applyFactorySumbitBean.setFactoryCorporate(bean.ownerName);
        applyFactorySumbitBean.setCertificateNo(bean.ownerIdNumber);
        applyFactorySumbitBean.setLegalTime(bean.ownerExpires);
        applyFactorySumbitBean.setMerMobilePhone(bean.ownerPhone);
        // The four attachment values fill the ID-card front and back, business license and
        // opening-permit fields.
        applyFactorySumbitBean.setFrontOfLegalPersonIdCard(bean.annexOwnerFront);
        applyFactorySumbitBean.setReverseSideOfLegalPersonIdCard(bean.annexOwnerBack);
        applyFactorySumbitBean.setFactoryLicense(bean.annexLicense);
        applyFactorySumbitBean.setFactoryOpeningAccounts(bean.annexOpeningLicense);
        // The invitation code goes into the optional invite field; an absent code stays null.
        applyFactorySumbitBean.setInvite(bean.invitationCode);
        return applyFactorySumbitBean;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order, each quoted, so a null value prints as
        // 'null' inside quotes and cannot be told apart from the literal text null.
        return "ApplyFactorySubmitBean{" +
                "userId='" + userId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", factoryCompany='" + factoryCompany + '\'' +
                ", factoryCredit='" + factoryCredit + '\'' +
                ", socialCreditCodeExpires='" + socialCreditCodeExpires + '\'' +
                ", address='" + address + '\'' +
                ", factoryCorporate='" + factoryCorporate + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", legalTime='" + legalTime + '\'' +
                ", merMobilePhone='" + merMobilePhone + '\'' +
                ", factoryLicense='" + factoryLicense + '\'' +
                ", factoryOpeningAccounts='" + factoryOpeningAccounts + '\'' +
                ", frontOfLegalPersonIdCard='" + frontOfLegalPersonIdCard + '\'' +
                ", reverseSideOfLegalPersonIdCard='" + reverseSideOfLegalPersonIdCard + '\'' +
                ", range='" + range + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", enterprisePhone='" + enterprisePhone + '\'' +
                ", enterpriseMailbox='" + enterpriseMailbox + '\'' +
                ", invite='" + invite + '\'' +
                '}';
    }
}
