/*
 * A single shared instance handles WeChat app payments and WeChat withdrawals. pay converts the
 * params JSON into a WXApiBean and hands it to WechatPayUtil with itself as the PayResultListener.
 * The three listener methods forward to the stored IPayBack and skip the call when it is null.
 * withdrawal sends the same AccountModel request as the bank card flow but with channel code "2".
 * onWithdrawalFinished reacts only to replies echoing "2", so bank card replies on the shared
 * event name are left alone.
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
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.thirdparty.alibaba.alipay.callback.PayResultListener;
import com.meldevel.assemblechat.thirdparty.wechat.WechatPayUtil;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXApiBean;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.util.Objects;

/**
 * Description: 微信支付
 */
public class WechatPay extends BasePay implements PayResultListener {

    private WechatPay() {

    }

    /**
     * The holder class creates the instance once, on the first getInstance call.
     */
    public static WechatPay getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final WechatPay instance = new WechatPay();
    }

    private IPayBack iPayBack;
    private IWithdrawalBack iWithdrawalBack;

    @Override
    public void pay(PayEntity payEntity, IPayBack iPayBack) {
        System.out.println("微信支付流程：" + payEntity.toString());
        LogUtil.i("微信支付流程：" + payEntity.toString());
        // The callback is stored before the null check, so a later result from an earlier payment
        // can still reach it even if this call throws.
        this.iPayBack = iPayBack;
        Objects.requireNonNull(payEntity.getParams(), "支付参数不可为空！");
        // The params JSON must map onto WXApiBean. That bean is the only input passed to the
        // WeChat pay wrapper.
        WXApiBean model = JsonUtils.toModel(payEntity.getParams(), WXApiBean.class);
        WechatPayUtil.getInstance().pay(model, this);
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
        if (iPayBack != null) {
            iPayBack.onCancel();
        }
    }

    @Override
    public void withdrawal(WithdrawalEntity withdrawalEntity, IWithdrawalBack iWithdrawalBack) {
        Objects.requireNonNull(withdrawalEntity, "提现参数不可为空！");
        System.out.println("微信提现流程：businessType=" + withdrawalEntity.getBusinessType());
        this.iWithdrawalBack = iWithdrawalBack;
        // The amount goes through BigDecimalUtils.scaleDivide with divisor 1 and is sent as a
        // string.
        String money = BigDecimalUtils.scaleDivide(withdrawalEntity.getMoney(), 1);
        String account = withdrawalEntity.getAccount();
        String password = withdrawalEntity.getPassword();
        String user = withdrawalEntity.getUser();
        String uuid = withdrawalEntity.getUuid();
        int businessType = withdrawalEntity.getBusinessType();
        // Channel code "2" is echoed back in the reply's error field and matched in
        // onWithdrawalFinished.
        AccountModel.getInstance().onWithdrawal(user, money, account, password, "2", uuid, businessType);
    }

    @EvtNormal("S.UI.Payment_Withdrawal")
    public void onWithdrawalFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            String typeName = checkBean.error;
            // With an empty or null echoed code, no withdrawal callback is called.
            if (TextUtils.isEmpty(typeName)) {
                return;
            }
            // Any code other than "2", including "1" from bank card withdrawals, is ignored here.
            if (typeName.equals("2")) {
                if (checkBean.correct) {
                    if (iWithdrawalBack != null) {
                        iWithdrawalBack.onSuccess();
                    }
                } else {
                    if (iWithdrawalBack != null) {
                        iWithdrawalBack.onFail();
                    }
                }
            }
        }
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
