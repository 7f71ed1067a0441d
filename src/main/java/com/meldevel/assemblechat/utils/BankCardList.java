/*
 * Turns a user's bank cards into PaymentTypeBean options and builds the option lists around them:
 * cards alone, cash and WeChat ahead of the cards, a single named option, or the corporate-account
 * withdrawal entry. getBankCardList and getAddWeiXinCash mark their first entry selected, so their
 * callers find the default at index 0. The class keeps no state of its own.
 */
package com.meldevel.assemblechat.utils;

import android.text.TextUtils;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 把银行卡列表转成支付方式列表；第一个选项默认选中
 */
public class BankCardList {

    private static final BankCardList INSTANCE = new BankCardList();

    public static BankCardList getInstance() {
        return INSTANCE;
    }

    /** One entry per card, named "bank(last four digits)": debit 5, credit (has a validity date) 6. */
    public List<PaymentTypeBean> getBankCardList(List<BankCardBean> cards) {
        List<PaymentTypeBean> list = new ArrayList<>();
        if (cards != null) {
            for (BankCardBean card : cards) {
                String cardId = card.getCardId() == null ? "" : card.getCardId();
                // Keeps the last four characters, so "6222021234" gives "1234". An id of four or
                // fewer characters, or a null id read as "", is used whole, and "" leaves empty
                // brackets in the label.
                String tail = cardId.length() > 4 ? cardId.substring(cardId.length() - 4) : cardId;
                // A card with a null or empty expiration counts as a debit card; any expiration
                // text makes it a credit card.
                int type = TextUtils.isEmpty(card.getExpiration()) ? PaymentTypeBean.BankCard : PaymentTypeBean.CreditCard;
                PaymentTypeBean bean = new PaymentTypeBean(card.getUuid(), card.getBankName() + "(" + tail + ")", card.getLogo(), type, 0, false);
                // The constructor gets the raw uuid, which may be null, while tokenNo is never
                // null.
                bean.tokenNo = card.getUuid() == null ? "" : card.getUuid();
                bean.cardId = cardId;
                list.add(bean);
            }
        }
        selectFirst(list);
        return list;
    }

    /** The single option name of the given type, selected. */
    public List<PaymentTypeBean> getAddOther(String name, int type) {
        List<PaymentTypeBean> list = new ArrayList<>();
        list.add(new PaymentTypeBean("", name, "", type, type == PaymentTypeBean.Cash ? R.mipmap.img_ioc_red_cash : R.mipmap.img_ioc_recharge_wx, true));
        return list;
    }

    /** Cash (the default its callers take first and pay with) and WeChat, then the cards. */
    public List<PaymentTypeBean> getAddWeiXinCash(List<BankCardBean> cards) {
        List<PaymentTypeBean> list = new ArrayList<>();
        list.add(new PaymentTypeBean("", "现金", "", PaymentTypeBean.Cash, R.mipmap.img_ioc_red_cash, false));
        list.add(new PaymentTypeBean("", "微信", "", PaymentTypeBean.WeiXin, R.mipmap.img_ioc_recharge_wx, false));
        list.addAll(getBankCardList(cards));
        // getBankCardList already selected its first card, so every flag is cleared first; this
        // leaves cash as the only selected entry.
        for (PaymentTypeBean bean : list) bean.isSellect = false;
        selectFirst(list);
        return list;
    }

    /** The corporate-account withdrawal option (type 0). */
    public PaymentTypeBean getAddToPublicWithdraw() {
        return new PaymentTypeBean("", "对公账户", "", PaymentTypeBean.ToPublicWithdraw, R.mipmap.img_src_topublicwithdraw, false);
    }

    private static void selectFirst(List<PaymentTypeBean> list) {
        if (!list.isEmpty()) list.get(0).isSellect = true;
    }
}
