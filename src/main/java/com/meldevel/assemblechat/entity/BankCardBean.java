/*
 * Bound bank card with getters, a settable settlement-card flag and change2Method, which turns the
 * card into a WithdrawalMethodBean.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;

import java.io.Serializable;

/**
 * 描述：绑定的银行卡
 */
public class BankCardBean extends Model implements Serializable {
    private String uuid;
    private String bankName;
    private String logo;
    /** 卡号 */
    private String cardId;
    private String telNo;
    /** 信用卡有效期，为空时是借记卡 */
    private String expiration;
    /** 2 已开通快捷支付 */
    private int status;
    /** 汇付结算账户id，非空时为结算卡 */
    private String adapayId;
    /** 是否为结算卡（由 adapayId 得出，可切换） */
    private boolean isAdapayId;

    public String getUuid() {
        return uuid;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogo() {
        return logo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getTelNo() {
        return telNo;
    }

    public String getExpiration() {
        return expiration;
    }

    public int getStatus() {
        return status;
    }

    public String getAdapayId() {
        return adapayId;
    }

    public boolean isAdapayId() {
        return isAdapayId;
    }

    /**
     * Writes the isAdapayId flag only; the adapayId string is left unchanged.
     */
    public void setAdapayId(boolean adapayId) {
        isAdapayId = adapayId;
    }

    /**
     * 转为提现方式：借记卡为银行卡提现，名称为 银行名(卡号后四位)
     */
    public WithdrawalMethodBean change2Method() {
        // A null card number becomes empty so the substring logic below cannot throw.
        String card = cardId == null ? "" : cardId;
        // Keeps the last four characters, or the whole number when it has four or fewer:
        // "6222021234" gives "1234", "123" stays "123".
        String tail = card.length() > 4 ? card.substring(card.length() - 4) : card;
        // A non-empty expiration picks the credit-card type, otherwise the debit type. Example:
        // bankName "Bank" and cardId "6222021234" give the name "Bank(1234)". The first and last
        // constructor arguments are passed as 0.
        WithdrawalMethodBean bean = new WithdrawalMethodBean(0,
                TextUtils.isEmpty(expiration) ? WithdrawalMethodBean.TYPE_BankCard : WithdrawalMethodBean.TYPE_CreditCard,
                bankName + "(" + tail + ")", logo, 0);
        // The full card number and the card uuid are copied over so the result still identifies
        // the card, not just its display name.
        bean.setCardId(cardId);
        bean.setBankCardUUID(uuid);
        return bean;
    }
}
