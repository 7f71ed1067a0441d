/*
 * A single shared instance starts a WeChat mini program payment and reports its outcome to the
 * stored IPayBack. pay reads a nested "params" JSON value, keeps its timestamp, account and type,
 * and opens the mini program with itself as PayResultListener. Outcomes can arrive directly
 * through the listener methods, or through a query. getCatchWxContent requests saved content for
 * the stored fields, and showSearchData turns the "S.UI.get_catchWxContent" reply into success or
 * failure.
 */
package com.meldevel.assemblechat.activity.func.payment2;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener;
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil;
import com.meldevel.module_common.utils.LogUtil;

import java.util.Objects;

/**
 * Description: 微信小程序支付
 */
public class WechatAppletPay extends BasePay implements PayResultListener {

    private WechatAppletPay() {

    }

    public static WechatAppletPay getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final WechatAppletPay instance = new WechatAppletPay();
    }

    private IPayBack iPayBack;
    /**
     * Set by pay. While it is null or empty, getCatchWxContent sends no query.
     */
    private String timestamp;
    private String account;
    private String type;

    @Override
    public void pay(PayEntity payEntity, IPayBack iPayBack) {
        System.out.println("微信小程序支付流程：" + payEntity);
        LogUtil.i("微信小程序支付流程：" + payEntity);
        // Throws NullPointerException with this message before the callback is stored when params
        // is null.
        Objects.requireNonNull(payEntity.getParams(), "支付参数不可为空！");
        this.iPayBack = iPayBack;
        // The outer params hold a "params" key whose value is itself JSON. The timestamp, account
        // and type keys are read from that inner value.
        String params = JsonUtils.getString(payEntity.getParams(), "params");
        timestamp = JsonUtils.getString(params, "timestamp");
        account = JsonUtils.getString(params, "account");
        type = JsonUtils.getString(params, "type");
        // The whole outer params string, not the inner value, is appended to the mini program path
        // without encoding.
        String path = "pages/index/index?a=" + payEntity.getParams();
        WechatPayUtil.getInstance().payByApplet(path, this);
    }

    public void getCatchWxContent() {
        if (TextUtils.isEmpty(timestamp)) {
            return;
        }
        // The reply arrives later as the "S.UI.get_catchWxContent" event handled by
        // showSearchData.
        SettingModel.getInstance().getCatchWxContent(account, timestamp, type);
    }

    @EvtNormal("S.UI.get_catchWxContent")
    public void showSearchData(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            String error = checkBean.error;
            if (checkBean.correct) {//查询成功
                // A successful query whose error text equals "requestPayment:fail cancel" is
                // reported through onFail, not onCancel. Any other text on a successful query
                // counts as success.
                if (error.equals("requestPayment:fail cancel")) {//支付失败
                    onPayError();
                } else {
                    onPaySuccess();
                }
            } else {
                // A query that did not succeed counts as a payment failure. Non-CheckBean data is
                // ignored altogether.
                onPayError();
            }
        }
    }

    @Override
    public void onPaySuccess() {
        if (iPayBack != null) {
            iPayBack.onSuccess();
        }
    }

    @Override
    public void onPayError() {
        if (iPayBack != null) {
            iPayBack.onFail();
        }
    }

    @Override
    public void onPayCancel() {
        // Reached only through the listener interface. showSearchData never maps a query result to
        // cancel.
        if (iPayBack != null) {
            iPayBack.onCancel();
        }
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void withdrawal(WithdrawalEntity withdrawalEntity, IWithdrawalBack iWithdrawalBack) {

    }
}
