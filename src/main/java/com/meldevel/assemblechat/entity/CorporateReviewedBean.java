/*
 * Holds one reviewed corporate account record and derives several display strings from its codes.
 * status drives both getStatusTip and getIdentity through the private STATUS constants.
 * corporateType picks between two account-type labels, and sceneType picks a label through the
 * SCENETYPE constants. Several getters replace null or empty strings with a fallback, so those
 * getters never hand back null.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;

public class CorporateReviewedBean implements AosData {
    public static final int Under_Review = 1;
    public static final int ApplyFor_Pass = 2;
    public static final int ApplyFor_Refuse = 3;
    private int id;
    private String name;
    private String corpmemberName;
    private String corpmemberId;

    private int corporateType;
    private String account;
    private String checkAccount;
    private int status;
    private String sceneType;
    private String facName;
    private int examineStatus;
    private String createTime;
    private String updateTime;
    private int auth;
    private String cardNo;

    /**
     * These are the status codes 1 to 4. Code 4 has a label in getStatusTip but not in
     * getIdentity.
     */
    private static final int STATUS_CS = 1;
    private static final int STATUS_FZH = 2;
    private static final int STATUS_ZZH = 3;
    private static final int STATUS_QYZX = 4;

    /**
     * sceneType is a String, so these codes are string constants. The switch in getSceneTypeTip
     * compares them by content, not by reference.
     */
    private static final String SCENETYPE_TX= "1";
    private static final String SCENETYPE_CZ= "2";
    private static final String SCENETYPE_ZZ= "3";

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }


    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCorpmemberName() {
        return corpmemberName;
    }

    public void setCorpmemberName(String corpmemberName) {
        this.corpmemberName = corpmemberName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCorpmemberId() {
        return corpmemberId;
    }

    public void setCorpmemberId(String corpmemberId) {
        this.corpmemberId = corpmemberId;
    }


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCheckAccount() {
        return checkAccount;
    }

    public void setCheckAccount(String checkAccount) {
        this.checkAccount = checkAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    /**
     * A null or empty createTime is replaced by a fixed placeholder timestamp string. Callers that
     * display or parse the time therefore always get a non-empty value. getUpdateTime applies the
     * same fallback.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "1900-01-01 00:00:00" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime) ? "1900-01-01 00:00:00" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * name and facName fall back to an empty string. corpmemberName, corpmemberId, account and
     * cardNo are returned raw and may be null.
     */
    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFacName() {
        return TextUtils.isEmpty(facName) ? "" : facName;
    }

    public void setFacName(String facName) {
        this.facName = facName;
    }

    public String getStatusTip() {
        switch (status){
            case STATUS_CS:
                return "厂家";
            case STATUS_FZH:
                return "分账户";
            case STATUS_ZZH:
                return "子账户";
            case STATUS_QYZX:
                return "企业中心";
        }
        return "";
    }
    public String getCorporateType() {
        // Only code 2 yields the parenthesized basic-account label. Any other value, including the
        // default 0, yields the general-account label, so this method never returns an empty
        // string.
        switch (corporateType){
            case 2:
                return "(基本户)";
        }
        return "(一般户)";
    }
    /**
     * Uses the same mapping as getCorporateType but without the parentheses. When a code is added,
     * both methods must change together to keep their labels consistent.
     */
    public String getCorporateType2() {
        switch (corporateType){
            case 2:
                return "基本户";
        }
        return "一般户";
    }

    public String getSceneTypeTip() {
        // A switch on a String throws NullPointerException when the value is null, so sceneType
        // must be set before this is called. Any string other than the three constants returns an
        // empty label.
        switch (sceneType){
            case SCENETYPE_TX:
                return "提现";
            case SCENETYPE_CZ:
                return "充值";
            case SCENETYPE_ZZ:
                return "转账";
        }
        return "";
    }

    public String getIdentity() {
        // Works like getStatusTip but appends a full-width colon to each label. Code 4 returns an
        // empty string here even though getStatusTip labels it.
        switch (status){
            case STATUS_CS:
                return "厂家：";
            case STATUS_FZH:
                return "分账户：";
            case STATUS_ZZH:
                return "子账户：";
        }
        return "";
    }
}
