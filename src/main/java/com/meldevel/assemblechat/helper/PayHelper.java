/*
 * Singleton front for payments and withdrawals. Each method forwards the request and its callback
 * to the singleton of one channel (WeChat, WeChat applet, Alipay or bank), and results come back
 * only through the callbacks. One wxPay overload instead returns a payment flow object from
 * PaymentFactory.
 */
package com.meldevel.assemblechat.helper;

import com.meldevel.assemblechat.activity.func.kotlinpay.PaymentFactory;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.BasePaymentFlow;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer.PaymentFlowObserver;
import com.meldevel.assemblechat.activity.func.payment2.AliPay;
import com.meldevel.assemblechat.activity.func.payment2.BankPay;
import com.meldevel.assemblechat.activity.func.payment2.WechatAppletPay;
import com.meldevel.assemblechat.activity.func.payment2.WechatPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;

/**
 * 支付帮助类
 */
public class PayHelper {
  /**
   * The private constructor and the holder class keep a single instance, which is built on the
   * first getInstance call.
   */
  private PayHelper() {
  }

  private static class SingletonHolder {
    private static final PayHelper instance = new PayHelper();
  }

  public static PayHelper getInstance() {
    return PayHelper.SingletonHolder.instance;
  }
  

  public void wxPay(PayEntity payInfo, IPayBack payBack) {

    WechatPay.getInstance().pay(payInfo, payBack);
  }

  /**
   * Returns the WeChat flow from PaymentFactory; nothing is started within this method.
   */
  public BasePaymentFlow wxPay(PaymentParam payInfo, PaymentFlowObserver paymentObserver) {

    BasePaymentFlow paymentFlow = PaymentFactory.getPayment("微信支付");

    return paymentFlow;
  }

  public void wechatAppletPay(PayEntity payInfo, IPayBack payBack) {

    WechatAppletPay.getInstance().pay(payInfo, payBack);
  }

  public void aliPay(PayEntity payInfo, IPayBack payBack) {

    AliPay.getInstance().pay(payInfo, payBack);
  }

  public void bankPay(PayEntity payInfo, IPayBack payBack) {
    BankPay.getInstance().pay(payInfo, payBack);
  }

  public void wxWithdrawal(WithdrawalEntity payInfo, IWithdrawalBack withdrawalBack) {
    // Withdrawals use the same WechatPay and BankPay singletons as payments, through their
    // withdrawal methods.
    WechatPay.getInstance().withdrawal(payInfo, withdrawalBack);
  }


  public void bankWithdrawal(WithdrawalEntity payInfo, IWithdrawalBack withdrawalBack) {

    BankPay.getInstance().withdrawal(payInfo, withdrawalBack);

  }

  private void pay(String payWay, PayEntity payInfo, IPayBack payBack) {
  }

  private void withdrawal(String payWay, WithdrawalEntity payInfo, IWithdrawalBack withdrawalBack) {
  }

}
