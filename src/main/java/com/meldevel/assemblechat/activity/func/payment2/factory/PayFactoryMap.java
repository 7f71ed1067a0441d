/*
 * Maps each payment-channel tag to its IPayFactory. The static block builds the table once, when
 * the class loads, so each tag always returns the same shared factory instance.
 */
package com.meldevel.assemblechat.activity.func.payment2.factory;

import java.util.HashMap;

public class PayFactoryMap {

    /**
     * 支付方式类型
     * AliPay         → 支付宝
     * WechatPay      → 微信APP
     * WechatAppletPay→ 微信小程序
     * BankPay        → 银行卡
     */
    public static final String AliPay    = "AliPay";
    public static final String WechatPay = "WechatPay";
    public static final String WechatAppletPay = "WechatAppletPay";
    public static final String BankPay   = "BankPay";

    /**
     * Written only in the static block below. After that it is only read, so no lookup ever
     * changes it.
     */
    private static final HashMap<String, IPayFactory> factoryMap = new HashMap<>();

    static {
        factoryMap.put(AliPay, new AliPayFactory());
        factoryMap.put(WechatPay, new WechatPayFactory());
        factoryMap.put(WechatAppletPay, new WechatAppletPayFactory());
        factoryMap.put(BankPay, new BankPayFactory());
    }

    public static IPayFactory getParserFactory(String payTag) {
        IPayFactory factoryInterface = null;

        // A null or empty tag skips the lookup. An unknown tag also returns null, and the match is
        // case-sensitive, so "alipay" would not find AliPay.
        if (payTag != null && !payTag.isEmpty()) {
            factoryInterface = factoryMap.get(payTag);
        }

        return factoryInterface;
    }

}
