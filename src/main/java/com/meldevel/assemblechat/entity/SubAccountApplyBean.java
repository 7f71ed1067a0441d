/*
 * Carries one approval request as private fields behind getters and setters: who asked, which
 * authoriser changes, what amount and its current status. Most String getters turn null or empty
 * into "" (remark into "无"), so views can bind them directly. getSettlementAuthorizedId,
 * getCheckAccount and getTitle return the raw value. The section after the fields converts numeric
 * codes into display text: noPass drives status and time labels, type and cashType pick business
 * labels, and currencyType picks the unit appended to cash. noPass, type and cashType are Integer,
 * so the methods that switch on or compare them throw NullPointerException when the value is null.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;

public class SubAccountApplyBean implements AosData {
    /**
     * 主键id
     */
    private String id;

    /**
     * 申请子账户名称
     */
    private String askName;

    /**
     * 申请子账户
     */
    private String askAccount;

    /**
     * 申请子号码
     */
    private String askPhone;

    /**
     * 授权人id
     */
    private String settlementAuthorizedId;

    /**
     * 申请授权人名称
     */
    private String roleName;

    /**
     * 申请人名称
     */
    private String askRealName;

    /**
     * 添加授权人帐号
     */
    private String checkAccount;

    /**
     * 旧授权人
     */
    private String oldRealName;

    /**
     * 旧授权人帐号
     */
    private String oldAccount;

    /**
     * 旧授权人号码
     */
    private String oldPhone;

    /**
     * 新授权人
     */
    private String newRealName;

    /**
     * 新授权人帐号
     */
    private String newAccount;

    /**
     * 新授权人号码
     */
    private String newPhone;

    /**
     * 提现(金额)\转账(金额)\定时转账(个数)
     */
    private String cash;

    /**
     * 货币类型1金额，2代金卷，3积分
     */
    private int currencyType;


    /**
     * 账户类型
     */
    private Integer accountType;

    /**
     * 审批列表展示类型(1:提现,2:转账,3定时转账)
     */
    private Integer cashType;

    /**
     * 备注
     */
    private String remark;

    /**
     * 标题
     */
    private String title;

    /**
     * 审批类型(1:提现,2:转账,3:添加子账户,4:添加对公账户,5:添加个人账户,6:绑定微信,7:变更申请人，8：申请删除授权人信息)
     */
    private Integer type;

    /**
     * 是否通过(0:待审批、1:同意、2:不同意)
     */
    private Integer noPass;

    /**
     * 最后审批时间
     */
    private String updateTime;

    private Long pointsApprovalId;

    /**
     * 申请时间
     */
    private String createTime;
    /**
     * 申请理由
     */
    private String askMsg;





    public String getAskRealName() {
        // TextUtils.isEmpty treats both null and "" as empty, so this getter never returns null;
        // the other defaulting getters follow the same pattern.
        return TextUtils.isEmpty(askRealName) ? "" : askRealName;
    }

    public void setAskRealName(String askRealName) {
        this.askRealName = askRealName;
    }

    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAskName() {
        return TextUtils.isEmpty(askName) ? "" : askName;
    }

    public void setAskName(String askName) {
        this.askName = askName;
    }

    public String getAskAccount() {
        return TextUtils.isEmpty(askAccount) ? "" : askAccount;
    }

    public void setAskAccount(String askAccount) {
        this.askAccount = askAccount;
    }

    public String getAskPhone() {
        return TextUtils.isEmpty(askPhone) ? "" : askPhone;
    }

    public void setAskPhone(String askPhone) {
        this.askPhone = askPhone;
    }

    public String getSettlementAuthorizedId() {
        // Returns the field as stored, so it may be null, unlike the defaulting getters around it.
        return settlementAuthorizedId;
    }

    public void setSettlementAuthorizedId(String settlementAuthorizedId) {
        this.settlementAuthorizedId = settlementAuthorizedId;
    }

    public String getRoleName() {
        return TextUtils.isEmpty(roleName) ? "" : roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getOldAccount() {
        return TextUtils.isEmpty(oldAccount) ? "" : oldAccount;
    }

    public void setOldAccount(String oldAccount) {
        this.oldAccount = oldAccount;
    }

    public String getOldRealName() {
        return TextUtils.isEmpty(oldRealName) ? "" : oldRealName;
    }

    public void setOldRealName(String oldRealName) {
        this.oldRealName = oldRealName;
    }

    public String getOldPhone() {
        return TextUtils.isEmpty(oldPhone) ? "" : oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getNewAccount() {
        return TextUtils.isEmpty(newAccount) ? "" : newAccount;
    }

    public void setNewAccount(String newAccount) {
        this.newAccount = newAccount;
    }

    public String getNewRealName() {
        return TextUtils.isEmpty(newRealName) ? "" : newRealName;
    }

    public void setNewRealName(String newRealName) {
        this.newRealName = newRealName;
    }

    public String getNewPhone() {
        return TextUtils.isEmpty(newPhone) ? "" : newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public String getCheckAccount() {
        return checkAccount;
    }

    public void setCheckAccount(String checkAccount) {
        this.checkAccount = checkAccount;
    }

    /**
     * Appends the unit for currencyType to cash as given, without reformatting. currencyType 2
     * with cash "50" gives "50代金券", and an empty cash gives "0.00代金券".
     */
    public String getCash() {
        switch (currencyType) {
            case 1:
                return TextUtils.isEmpty(cash) ? "0.00元" : cash + "元";
            case 2:
                return TextUtils.isEmpty(cash) ? "0.00代金券" : cash + "代金券";
            case 3:
                return TextUtils.isEmpty(cash) ? "0.00积分" : cash + "积分";
            default:
                // Any other currencyType, including the int default 0, returns a bare "0.00"
                // whatever cash holds.
                return "0.00";
        }
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getCashType() {
        return cashType;
    }

    public void setCashType(Integer cashType) {
        this.cashType = cashType;
    }

    public String getRemark() {
        // An empty remark is shown as "无" rather than "".
        return TextUtils.isEmpty(remark) ? "无" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNoPass() {
        return noPass;
    }

    public void setNoPass(Integer noPass) {
        this.noPass = noPass;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime) ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getPointsApprovalId() {
        return pointsApprovalId;
    }

    public void setPointsApprovalId(Long pointsApprovalId) {
        this.pointsApprovalId = pointsApprovalId;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAskMsg() {
        return TextUtils.isEmpty(askMsg) ? "" : askMsg;
    }

    public void setAskMsg(String askMsg) {
        this.askMsg = askMsg;
    }

    /*
     *************************** 数据转换 *********************
     */
    public boolean isReviewed() {
        // noPass 1 (approved) and 2 (rejected) count as reviewed and 0 (pending) does not; a null
        // noPass throws on unboxing.
        return noPass > 0;
    }

    public String getShowTime() {
        // Approved and rejected requests show updateTime under their own label; pending and any
        // unknown code fall through to createTime. Both times come through the defaulting getters,
        // so a missing time leaves just the label.
        switch (noPass) {
            case 1:
                return "通过时间：" + getUpdateTime();
            case 2:
                return "驳回时间：" + getUpdateTime();
            case 0:
            default:
                return "申请时间：" + getCreateTime();
        }
    }

    public String getNoPassTip() {
        // Only noPass 1 gives the approved text. Every other value, pending 0 included, gives the
        // rejected text, so the result tells the outcome only when isReviewed() is true.
        if (noPass == 1) {
            return "申请已通过";
        }
        return "申请已驳回";
    }

    public String getApplayContent() {
        // Same value as getTitle, but with null or empty mapped to "".
        return TextUtils.isEmpty(title) ? "" : title;
    }


    public String getCashTypeTip() {
        // Codes follow the cashType field comment: 1 withdrawal, 2 transfer, 3 scheduled transfer;
        // anything else gets the undefined-type label.
        switch (cashType) {
            case 1:
                return "提现";
            case 2:
                return "转账";
            case 3:
                return "定时转账";
            default:
                return "未定义类型";
        }
    }


    public String getBussinesTypeTip() {
        // Labels follow the eight codes in the type field comment; any code outside 1–8 gets the
        // undefined-type label.
        switch (type) {
            case 1:
                return "提现";
            case 2:
                return "转账";
            case 3:
                return "添加子账户";
            case 4:
                return "添加对公账户";
            case 5:
                return "添加个人账户";
            case 6:
                return "绑定微信";
            case 7:
                return "变更申请人";
            case 8:
                return "申请删除授权人信息";
            default:
                return "未定义类型";
        }
    }

    public String getCurrencyTypeText() {
        // Label prefix, ending in a full-width colon, for the same currencyType codes as getCash;
        // 0 and other codes get the undefined label.
        switch (currencyType) {
            case 1:
                return "金额：";
            case 2:
                return "代金券：";
            case 3:
                return "积分：";
            default:
                return "未定义类型：";
        }
    }


    public boolean isBussinesType() {
        // True only for type 1 (withdrawal) and 2 (transfer); the comparison unboxes the Integer,
        // so a null type throws.
        return type == 1 || type == 2;
    }

    public boolean isDeleteInfo() {
        // True only for type 8, the request to delete authoriser information.
        return type == 8;
    }

}
