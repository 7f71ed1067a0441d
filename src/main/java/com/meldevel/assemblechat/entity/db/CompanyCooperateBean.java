/*
 * Holds one company cooperation application as a flat set of strings plus an isDraft code, usable
 * both as a database row and as a Parcelable extra. The columns are persisted through the @Column
 * annotations, with time as the primary key. The same 24 values travel through a Parcel:
 * writeToParcel writes them, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order. The step index, picture paths and finish flags sit outside both paths and
 * exist only on the live object. isDraftData turns the numeric isDraft code into a yes/no answer.
 */
package com.meldevel.assemblechat.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.ColumnSort;
import com.bririfen.framework.data.Model;

/**
 * 描述：企业合作申请（分步填写），可作为草稿保存在用户数据库，也在界面间以 Parcelable 传递
 */
public class CompanyCooperateBean extends Model implements Parcelable {
    /** 保存草稿的毫秒时间戳 */
    @Column(value = "time", primaryKey = true, sort = ColumnSort.DESC)
    private String time = String.valueOf(System.currentTimeMillis());
    /** 服务器上的草稿/申请id */
    @Column("uuid")
    private String uuid;
    /**
     * Stored and parceled next to uuid; no code here sets one from the other, so each must be
     * assigned on its own.
     */
    @Column("draftUuid")
    private String draftUuid;
    /** 1、2 为草稿，0 为正式提交 */
    @Column("isDraft")
    private int isDraft;
    /** 企业名称 */
    @Column("name")
    private String name;
    /** 统一社会信用代码 */
    @Column("socialCreditCode")
    private String socialCreditCode;
    /**
     * Date-like values are kept as plain strings with no parsing or format check, so whatever text
     * is set is stored and parceled unchanged.
     */
    @Column("socialCreditCodeExpires")
    private String socialCreditCodeExpires;
    @Column("socialStartTime")
    private String socialStartTime;
    /**
     * provCode and areaCode are independent of addressInfo; setting a code does not update the
     * display text, nor the reverse.
     */
    @Column("provCode")
    private String provCode;
    @Column("areaCode")
    private String areaCode;
    /** 所选省市的文字 */
    @Column("addressInfo")
    private String addressInfo;
    /** 详细地址 */
    @Column("address")
    private String address;
    @Column("businessScope")
    private String businessScope;
    /** 法人 */
    @Column("legalPerson")
    private String legalPerson;
    /**
     * Like every other column apart from time, these start as null, and isDraft starts at 0, so
     * isDraftData reports a fresh bean as not a draft.
     */
    @Column("legalCertId")
    private String legalCertId;
    @Column("legalCertIdExpires")
    private String legalCertIdExpires;
    @Column("legalMp")
    private String legalMp;
    @Column("startTime")
    private String startTime;
    /** 对公账户 */
    @Column("cardNo")
    private String cardNo;
    @Column("cardName")
    private String cardName;
    @Column("bankName")
    private String bankName;
    @Column("bankCode")
    private String bankCode;
    /** 证件照片地址，逗号分隔：身份证正面,反面,营业执照,开户许可证 */
    @Column("attachFile")
    private String attachFile;
    /**
     * appId is the last value in both the Parcel write order and the read order; a new persisted
     * field that must survive parceling goes into both lists at the same position.
     */
    @Column("appId")
    private String appId;
    /** 填写步骤（0 企业信息，1 法人信息，2 证件照片） */
    private int draftIndex;
    private String picFront;
    private String picBehind;
    private String picYyzz;
    private String picKhxk;
    /**
     * The three flags are only read and written through their accessors; nothing in this class
     * ties them to draftIndex.
     */
    private boolean finishOne;
    private boolean finishThree;
    private boolean finishFour;

    /**
     * time keeps the millisecond timestamp taken at construction, so two beans built in the same
     * millisecond share a primary key value.
     */
    public CompanyCooperateBean() {
    }

    /**
     * Reads the 24 values in exactly the order writeToParcel wrote them; a Parcel has no field
     * names, so any mismatch in order or type shifts every later value. The field initializer for
     * time runs first, then the value read here replaces it.
     */
    protected CompanyCooperateBean(Parcel in) {
        time = in.readString();
        uuid = in.readString();
        draftUuid = in.readString();
        // isDraft is the only int in the stream and must be read with readInt at this position to
        // match writeInt.
        isDraft = in.readInt();
        name = in.readString();
        socialCreditCode = in.readString();
        socialCreditCodeExpires = in.readString();
        socialStartTime = in.readString();
        provCode = in.readString();
        areaCode = in.readString();
        addressInfo = in.readString();
        address = in.readString();
        businessScope = in.readString();
        legalPerson = in.readString();
        legalCertId = in.readString();
        legalCertIdExpires = in.readString();
        legalMp = in.readString();
        startTime = in.readString();
        cardNo = in.readString();
        cardName = in.readString();
        bankName = in.readString();
        bankCode = in.readString();
        attachFile = in.readString();
        appId = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the bean from a Parcel, as when
     * it is read from an Intent extra.
     */
    public static final Creator<CompanyCooperateBean> CREATOR = new Creator<CompanyCooperateBean>() {
        @Override
        public CompanyCooperateBean createFromParcel(Parcel in) {
            return new CompanyCooperateBean(in);
        }

        @Override
        public CompanyCooperateBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcel code to fill.
            return new CompanyCooperateBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor.
        return 0;
    }

    /** Same order as the Parcel constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // time goes first and is copied as is, so the rebuilt bean keeps the original primary key
        // instead of taking a new timestamp.
        dest.writeString(time);
        dest.writeString(uuid);
        dest.writeString(draftUuid);
        dest.writeInt(isDraft);
        dest.writeString(name);
        dest.writeString(socialCreditCode);
        dest.writeString(socialCreditCodeExpires);
        dest.writeString(socialStartTime);
        dest.writeString(provCode);
        dest.writeString(areaCode);
        dest.writeString(addressInfo);
        dest.writeString(address);
        dest.writeString(businessScope);
        dest.writeString(legalPerson);
        dest.writeString(legalCertId);
        dest.writeString(legalCertIdExpires);
        dest.writeString(legalMp);
        dest.writeString(startTime);
        dest.writeString(cardNo);
        dest.writeString(cardName);
        dest.writeString(bankName);
        dest.writeString(bankCode);
        dest.writeString(attachFile);
        dest.writeString(appId);
    }

    /**
     * True only for 1 and 2; 0, the default, and any other code such as 3 give false.
     */
    public boolean isDraftData() {
        return isDraft == 1 || isDraft == 2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDraftUuid() {
        return draftUuid;
    }

    public void setDraftUuid(String draftUuid) {
        this.draftUuid = draftUuid;
    }

    public int getIsDraft() {
        return isDraft;
    }

    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getSocialStartTime() {
        return socialStartTime;
    }

    public void setSocialStartTime(String socialStartTime) {
        this.socialStartTime = socialStartTime;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalCertId() {
        return legalCertId;
    }

    public void setLegalCertId(String legalCertId) {
        this.legalCertId = legalCertId;
    }

    public String getLegalCertIdExpires() {
        return legalCertIdExpires;
    }

    public void setLegalCertIdExpires(String legalCertIdExpires) {
        this.legalCertIdExpires = legalCertIdExpires;
    }

    public String getLegalMp() {
        return legalMp;
    }

    public void setLegalMp(String legalMp) {
        this.legalMp = legalMp;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(String attachFile) {
        this.attachFile = attachFile;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getDraftIndex() {
        return draftIndex;
    }

    public void setDraftIndex(int draftIndex) {
        this.draftIndex = draftIndex;
    }

    public String getPicFront() {
        return picFront;
    }

    public void setPicFront(String picFront) {
        this.picFront = picFront;
    }

    public String getPicBehind() {
        return picBehind;
    }

    public void setPicBehind(String picBehind) {
        this.picBehind = picBehind;
    }

    public String getPicYyzz() {
        return picYyzz;
    }

    public void setPicYyzz(String picYyzz) {
        this.picYyzz = picYyzz;
    }

    public String getPicKhxk() {
        return picKhxk;
    }

    public void setPicKhxk(String picKhxk) {
        this.picKhxk = picKhxk;
    }

    /**
     * Plain accessors: no setter here touches any other field, so the caller keeps the step flags,
     * draftIndex and picture paths consistent.
     */
    public boolean isFinishOne() {
        return finishOne;
    }

    public void setFinishOne(boolean finishOne) {
        this.finishOne = finishOne;
    }

    public boolean isFinishThree() {
        return finishThree;
    }

    public void setFinishThree(boolean finishThree) {
        this.finishThree = finishThree;
    }

    public boolean isFinishFour() {
        return finishFour;
    }

    public void setFinishFour(boolean finishFour) {
        this.finishFour = finishFour;
    }
}
