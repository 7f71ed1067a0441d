/*
 * Describes one withdrawal method: a numeric type code, a display name, a logo that is either a
 * remote string or a local drawable id, card and account identifiers, and a chosen flag. The
 * isChoosed field backs both isChoosed/setChoosed and the IPaymentBean pair
 * isSelected/setSelected, so either pair reads and writes the same state. Static factories build
 * preset beans for WeChat, cash, corporate withdrawal and a default placeholder that prompts the
 * user to pick a method.
 */
package com.meldevel.assemblechat.activity.mine.hebao.entity;

import android.text.TextUtils;

import com.meldevel.assemblechat.R;

/**
 * 类的描述：提现方法
 *
 */
public  class WithdrawalMethodBean implements IPaymentBean {
    /**
     * Type codes stored in the type field, 0 to 7, with -1 meaning no method chosen.
     */
    public static final int TYPE_Cash = 0;
    public static final int TYPE_WeChat = 1;
    public static final int TYPE_WeChatApplet = 2;
    public static final int TYPE_AliPay = 3;
    public static final int TYPE_AliPayApplet = 4;
    public static final int TYPE_BankCard = 5;
    public static final int TYPE_CreditCard = 6;
    public static final int TYPE_ToPublicWithdraw = 7;
    public static final int TYPE_Default = -1;

    /**
     * Display names that match the type codes. The factories below use some of them as the name.
     */
    public static final String TYPE_WeChat_TIP = "微信";
    public static final String TYPE_WeChatApplet_TIP = "微信小程序";
    public static final String TYPE_AliPay_TIP = "支付宝";
    public static final String TYPE_AliPayApplet_TIP = "支付宝小程序";
    public static final String TYPE_BankCard_TIP = "银行卡";
    public static final String TYPE_CreditCard_TIP = "信用卡";
    public static final String TYPE_Cash_TIP = "现金";
    public static final String TYPE_Default_TIP = "请选择提现方式";

    public static final String TYPE_ToPublicWithdraw_TIP = "对公提现";
    /**
     * 微信提现需提醒的
     */
    public static final String Tip_WechatWithdrawal="微信最少提现一元";


    private int id;
    /**
     * A bean made with the no-arg constructor starts as the default type, -1.
     */
    private int type = TYPE_Default;
    private String name;
    private String logo;
    /**
     * Drawable resource used by getLogoUrl when logo is empty.
     */
    private int resImageID;
    private String tokenNo;
    private String cardId;
    private String memberId;
    private String bankCardUUID;
    private boolean isChoosed;
    public WithdrawalMethodBean() {

    }

    /**
     * Card, token and member fields stay null, and the bean starts unchosen.
     */
    public WithdrawalMethodBean(int id, int type, String name
            , String logo, int resImageID
    ) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.logo = logo;
        this.resImageID = resImageID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns "" for a null or empty name, so callers never get null.
     */
    public String getName() {
        return TextUtils.isEmpty(name)?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getResImageID() {
        return resImageID;
    }

    public void setResImageID(int resImageID) {
        this.resImageID = resImageID;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    /**
     * Like getName, it turns null or empty into "".
     */
    public String getBankCardUUID() {
        return TextUtils.isEmpty(bankCardUUID)?"":bankCardUUID;
    }

    public void setBankCardUUID(String bankCardUUID) {
        this.bankCardUUID = bankCardUUID;
    }

    public boolean isChoosed() {

        return isChoosed;
    }

    /**
     * Returns the logo String when it is non-empty, and otherwise the boxed Integer drawable id.
     * For example, createWeChatMethod sets logo to "", so this returns its WeChat mipmap id.
     */
    public Object getLogoUrl() {
        return TextUtils.isEmpty(getLogo()) ?
                getResImageID() : getLogo();
    }

    public static WithdrawalMethodBean createWeChatMethod() {
        // The id is set to the same drawable resource id as the image, so preset ids are resource
        // ids, not type codes.
        WithdrawalMethodBean bean = new WithdrawalMethodBean(R.mipmap.img_ioc_recharge_wx, TYPE_WeChat,
                TYPE_WeChat_TIP, "",
                R.mipmap.img_ioc_recharge_wx);
        return bean;
    }

    public static WithdrawalMethodBean createCashMethod() {
        WithdrawalMethodBean bean = new WithdrawalMethodBean(R.mipmap.img_ioc_red_cash, TYPE_Cash,
                TYPE_Cash_TIP, "",
                R.mipmap.img_ioc_red_cash);
        return bean;
    }

    public static WithdrawalMethodBean createToPublicMethod() {
        WithdrawalMethodBean bean = new WithdrawalMethodBean(R.mipmap.img_src_topublicwithdraw, TYPE_ToPublicWithdraw,
                TYPE_ToPublicWithdraw_TIP, "",
                R.mipmap.img_src_topublicwithdraw);
        return bean;
    }

    public static WithdrawalMethodBean createDefaultMethod() {
        // Both id and type are -1, matching TYPE_Default. With an empty logo and resImageID 0,
        // getLogoUrl returns 0.
        WithdrawalMethodBean bean = new WithdrawalMethodBean(-1, -1,
                TYPE_Default_TIP, "", 0);
        return bean;
    }

    /**
     * Reads the same flag as isChoosed, so both selection APIs stay in step.
     */
    @Override
    public boolean isSelected() {
        return isChoosed;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isChoosed = isSelected;
    }
}
