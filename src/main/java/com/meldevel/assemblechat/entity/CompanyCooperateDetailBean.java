/*
 * Carries one company cooperation record and lets Android pass it between components as a
 * Parcelable. The record is 26 string fields plus an int draft flag. Apart from the plain
 * accessors, the only logic is isDraftData, which folds the two draft codes into one boolean.
 * writeToParcel flattens the fields in a fixed order. Both the Parcel constructor, reached through
 * CREATOR, and readFromParcel rebuild the fields in that same order. The Parcel order differs from
 * the declaration order, so a field's place in the class says nothing about its place in the
 * Parcel.
 */
package com.meldevel.assemblechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bririfen.framework.AosData;

public class CompanyCooperateDetailBean implements AosData, Parcelable {
    /**
     * errorMsg is declared first but written twenty-fifth, just before uuid and isDraft. Keep this
     * in mind when matching fields against the Parcel sequence.
     */
    private String errorMsg;
    private String orderNo;
    private String auditState;
    private String attachFile;
    private String name;
    private String socialCreditCode;
    private String socialCreditCodeExpires;
    private String socialStartTime;
    private String legalPerson;
    private String legalMp;
    private String legalCertId;
    private String businessScope;
    private String legalCertIdExpires;
    private String provCode;
    private String areaCode;
    private String address;
    private String bankCode;
    private String cardNo;
    private String cardName;
    private String memberId;
    private String prodMode;
    private String auditDesc;
    private String startTime;
    /**
     * Every String field here is stored and returned exactly as set. No getter substitutes a
     * default for null, so callers can receive null from any of them.
     */
    private String appId;

    private String status;
    /**
     * uuid is a String in this class and is parceled as the twenty-sixth value, the last string
     * before the int flag.
     */
    private String uuid;
    //是否是草稿（1、2 均视为草稿）
    private int isDraft;

    /**
     * Returns the raw draft code. isDraftData turns that code into a yes/no answer.
     */
    public int getIsDraft() {
        return isDraft;
    }

    /**
     * Worked cases: isDraft 1 or 2 gives true. Any other value gives false, for example 0 (the int
     * default when nothing is set) or 3.
     */
    public boolean isDraftData(){
        return isDraft == 1 || isDraft ==2;
    }
    /**
     * Any int is accepted without a check. Only 1 and 2 later count as draft in isDraftData.
     */
    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getSocialStartTime() {
        return socialStartTime;
    }

    public void setSocialStartTime(String socialStartTime) {
        this.socialStartTime = socialStartTime;
    }

    public String getLegalMp() {
        return legalMp;
    }

    public void setLegalMp(String legalMp) {
        this.legalMp = legalMp;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getLegalCertId() {
        return legalCertId;
    }

    public void setLegalCertId(String legalCertId) {
        this.legalCertId = legalCertId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getProdMode() {
        return prodMode;
    }

    public void setProdMode(String prodMode) {
        this.prodMode = prodMode;
    }

    public String getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public String getSocialCreditCodeExpires() {
        return socialCreditCodeExpires;
    }

    public void setSocialCreditCodeExpires(String socialCreditCodeExpires) {
        this.socialCreditCodeExpires = socialCreditCodeExpires;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getLegalCertIdExpires() {
        return legalCertIdExpires;
    }

    public void setLegalCertIdExpires(String legalCertIdExpires) {
        this.legalCertIdExpires = legalCertIdExpires;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the flattened form holds no file descriptors. That
        // matches what writeToParcel writes, which is only strings and one int.
        return 0;
    }

    /**
     * This write order is a contract. readFromParcel and the Parcel constructor must read the same
     * values in exactly this sequence, starting with legalMp and ending with isDraft. Adding,
     * removing or reordering a field on only one side shifts every later value into the wrong
     * field without any error.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null field is written as a null string and read back as null, so unset fields survive
        // the round trip unchanged.
        parcel.writeString(this.legalMp);
        parcel.writeString(this.provCode);
        parcel.writeString(this.legalCertId);
        parcel.writeString(this.cardNo);
        parcel.writeString(this.prodMode);
        parcel.writeString(this.attachFile);
        parcel.writeString(this.socialCreditCode);
        parcel.writeString(this.socialCreditCodeExpires);
        parcel.writeString(this.startTime);
        parcel.writeString(this.appId);
        parcel.writeString(this.socialStartTime);
        parcel.writeString(this.memberId);
        parcel.writeString(this.bankCode);
        parcel.writeString(this.legalPerson);
        parcel.writeString(this.address);
        parcel.writeString(this.orderNo);
        parcel.writeString(this.auditState);
        parcel.writeString(this.areaCode);
        parcel.writeString(this.auditDesc);
        parcel.writeString(this.businessScope);
        parcel.writeString(this.legalCertIdExpires);
        parcel.writeString(this.name);
        parcel.writeString(this.cardName);
        parcel.writeString(this.status);
        parcel.writeString(this.errorMsg);
        parcel.writeString(this.uuid);
        // isDraft is the only int and comes last. Every reader must therefore call readInt exactly
        // once, after all 26 readString calls.
        parcel.writeInt(this.isDraft);
    }

    /**
     * Overwrites every field of an existing instance from the Parcel, using the same 27-value
     * sequence as the Parcel constructor. The Parcel must already be positioned at the first value
     * that writeToParcel wrote. This method and the constructor are separate copies of the read
     * sequence, so any order change has to be made in both.
     */
    public void readFromParcel(Parcel parcel) {
        this.legalMp = parcel.readString();
        this.provCode = parcel.readString();
        this.legalCertId = parcel.readString();
        this.cardNo = parcel.readString();
        this.prodMode = parcel.readString();
        this.attachFile = parcel.readString();
        this.socialCreditCode = parcel.readString();
        this.socialCreditCodeExpires = parcel.readString();
        this.startTime = parcel.readString();
        this.appId = parcel.readString();
        this.socialStartTime = parcel.readString();
        this.memberId = parcel.readString();
        this.bankCode = parcel.readString();
        this.legalPerson = parcel.readString();
        this.address = parcel.readString();
        this.orderNo = parcel.readString();
        this.auditState = parcel.readString();
        this.areaCode = parcel.readString();
        this.auditDesc = parcel.readString();
        this.businessScope = parcel.readString();
        this.legalCertIdExpires = parcel.readString();
        this.name = parcel.readString();
        this.cardName = parcel.readString();
        this.status = parcel.readString();
        this.errorMsg = parcel.readString();
        this.uuid = parcel.readString();
        // Reading the int at the end mirrors writeToParcel. Calling readInt earlier would take
        // bytes meant for a string and misalign every value after it.
        this.isDraft = parcel.readInt();
    }

    /**
     * Leaves all strings null and isDraft at 0, which isDraftData reports as not draft.
     */
    public CompanyCooperateDetailBean() {
    }

    /**
     * Used only through CREATOR. It reads the values in writeToParcel order, and any field that
     * order does not cover keeps its Java default.
     */
    protected CompanyCooperateDetailBean(Parcel in) {
        this.legalMp = in.readString();
        this.provCode = in.readString();
        this.legalCertId = in.readString();
        this.cardNo = in.readString();
        this.prodMode = in.readString();
        this.attachFile = in.readString();
        this.socialCreditCode = in.readString();
        this.socialCreditCodeExpires = in.readString();
        this.startTime = in.readString();
        this.appId = in.readString();
        this.socialStartTime = in.readString();
        this.memberId = in.readString();
        this.bankCode = in.readString();
        this.legalPerson = in.readString();
        this.address = in.readString();
        this.orderNo = in.readString();
        this.auditState = in.readString();
        this.areaCode = in.readString();
        this.auditDesc = in.readString();
        this.businessScope = in.readString();
        this.legalCertIdExpires = in.readString();
        this.name = in.readString();
        this.cardName = in.readString();
        this.status = in.readString();
        this.errorMsg = in.readString();
        this.uuid = in.readString();
        // After this read, the Parcel position sits just past this object. That position matters
        // when the object is one entry inside a larger Parcel.
        this.isDraft = in.readInt();
    }

    /**
     * Android locates CREATOR through its static name to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, so the read order lives in that constructor.
     */
    public static final Parcelable.Creator<CompanyCooperateDetailBean> CREATOR = new Parcelable.Creator<CompanyCooperateDetailBean>() {
        @Override
        public CompanyCooperateDetailBean createFromParcel(Parcel source) {
            return new CompanyCooperateDetailBean(source);
        }

        @Override
        public CompanyCooperateDetailBean[] newArray(int size) {
            // Only allocates the array. Every slot starts as null.
            return new CompanyCooperateDetailBean[size];
        }
    };
}
