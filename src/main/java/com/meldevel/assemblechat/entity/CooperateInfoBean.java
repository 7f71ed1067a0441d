/*
 * Stores one cooperation account entry, made of string fields and an int examineStatus, and turns
 * that status into a display label. The four EXAMINESTATUS constants hold the codes described in
 * the class comment, and getExamineStatusTip maps three of them to text. The class extends the
 * framework Model and is also Serializable.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CooperateInfoBean  extends Model implements AosData, Serializable {
    /**
     * 1: 待审核;2: 可使用;3: 申请失败;4: 去申请
     */
    public static final int EXAMINESTATUS_AWAIT = 1;
    public static final int EXAMINESTATUS_PASS = 2;
    public static final int EXAMINESTATUS_REJECTED = 3;
    public static final int EXAMINESTATUS_CAN_APPLY = 4;

    private String uuid;
    private String memberId;
    private String cardNo;
    private String bankAcctType;
    private String corporateType;
    private String corpmemberId;
    private String corpmemberName;
    /**
     * examineStatus defaults to 0 when never set, and 0 matches none of the four constants.
     */
    private int examineStatus;
    private String name;

    public String getCorpmemberName() {
        return corpmemberName;
    }

    public void setCorpmemberName(String corpmemberName) {
        this.corpmemberName = corpmemberName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCorporateType() {
        return corporateType;
    }

    public void setCorporateType(String corporateType) {
        this.corporateType = corporateType;
    }

    public String getBankAcctType() {
        return bankAcctType;
    }

    public void setBankAcctType(String bankAcctType) {
        this.bankAcctType = bankAcctType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCorpmemberId() {
        return corpmemberId;
    }

    public void setCorpmemberId(String corpmemberId) {
        this.corpmemberId = corpmemberId;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    /**
     * getmemberId and getMemberId read the same field. This one returns an empty string when the
     * field is null or empty, while getMemberId returns the raw value. setmemberId and setMemberId
     * likewise write the same field.
     */
    public String getmemberId() {
        return TextUtils.isEmpty(memberId) ? "" : memberId;
    }

    public void setmemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Only codes 1, 2 and 3 get a label. EXAMINESTATUS_CAN_APPLY (4), the default 0 and any other
     * value fall out of the switch and return an empty string.
     */
    public String getExamineStatusTip() {
        switch (examineStatus){
            case EXAMINESTATUS_AWAIT:
                return "待审核";
            case EXAMINESTATUS_PASS:
                return "可使用";
            case EXAMINESTATUS_REJECTED:
                return "申请失败";
        }
        return "";
    }
}
