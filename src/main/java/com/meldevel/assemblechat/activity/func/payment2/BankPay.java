/*
 * A single shared instance runs bank card payments and withdrawals, which are sent as AccountModel
 * requests whose replies arrive as framework events. pay parses the params JSON, keeps the amount
 * and activity, and submits the payment. onInsertAppPaymentFinished then either opens a
 * verification code popup for the returned order or reports failure. The popup's listener maps its
 * outcomes onto IPayBack. withdrawal sends channel code "1", and onWithdrawalFinished acts only on
 * replies carrying that code. Because context, amount, uuid and callbacks live in fields, pay must
 * run before its event arrives.
 */
package com.meldevel.assemblechat.activity.func.payment2;

import android.content.Context;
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
import com.meldevel.assemblechat.entity.InsertAppPaymentBean;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.view.popupwindow.InputCodePopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Description: 银行卡支付
 */
public class BankPay extends BasePay {

    private BankPay() {

    }

    public static BankPay getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final BankPay instance = new BankPay();
    }

    private InputPayPasswordPopup mInputDialog;
    /**
     * Rebuilt on every openInputCodeDialog call, so listeners from an earlier payment are
     * replaced.
     */
    private InputCodePopup mInputCodeDialog;
    private Context mContext;
    private String inputPopupTypeName;
    /**
     * Starts as "". new BigDecimal throws NumberFormatException on an empty or non-numeric string,
     * so pay must set a numeric amount before the popup opens.
     */
    private String payAmt = "";
    private BigDecimal money;
    private String uuid;
    private IPayBack iPayBack;
    private IWithdrawalBack iWithdrawalBack;

    @Override
    public void pay(PayEntity payEntity, IPayBack iPayBack) {
        System.out.println("银行卡支付流程：" + payEntity);
        LogUtil.i("银行卡支付流程：" + payEntity);
        this.iPayBack = iPayBack;
        mContext = payEntity.getActivity();
        // The params JSON must map onto InsertAppPaymentBean. Its payAmt field later feeds new
        // BigDecimal.
        InsertAppPaymentBean insertAppPaymentBean = JsonUtils.toModel(payEntity.getParams(), InsertAppPaymentBean.class);
        payAmt = insertAppPaymentBean.payAmt;
        // The reply arrives as the "S.UI.Insert_App_Payment" event, not as a return value. An
        // empty or null tokenNo is sent as the literal text "null", and the last argument is
        // always "".
        AccountModel.getInstance().insertAppPayment(
                insertAppPaymentBean.account,
                insertAppPaymentBean.deviceIp,
                insertAppPaymentBean.goodsTitle,
                insertAppPaymentBean.goodsDesc,
                TextUtils.isEmpty(insertAppPaymentBean.tokenNo)?"null":insertAppPaymentBean.tokenNo,
                insertAppPaymentBean.payAmt,
                insertAppPaymentBean.payChannel,
                insertAppPaymentBean.phone,
                insertAppPaymentBean.type,
                "");
    }

    @EvtNormal("S.UI.Insert_App_Payment")
    public void onInsertAppPaymentFinished(AosData data) {
        // Anything other than a CheckBean with correct set to true falls through to the failure
        // path. That path drops the context and calls onFail.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // The succeed field carries the order uuid. That uuid is later used by the popup
                // and by code resends.
                uuid = checkBean.succeed;
                //填写验证码
                openInputCodeDialog();
                return;
            }
        }
        mContext = null;
        if (iPayBack != null) {
            iPayBack.onFail();
        }
    }

    public void openInputCodeDialog() {
        initDialog();
        // Replaces the "0" placeholder order id that initDialog sets.
        mInputCodeDialog.setOrderUuid(uuid);
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)//销毁对话框
                .dismissOnTouchOutside(false) //外部不允许点击
                .autoDismiss(false) //内部不允许点击

                .asCustom(mInputCodeDialog.setMoney(new BigDecimal(payAmt)))
                .show();
        // The activity reference is dropped once the popup is shown, so the singleton does not
        // keep it. The next pay call sets it again.
        mContext = null;
    }

    private void initDialog() {
        mInputCodeDialog = new InputCodePopup(mContext)
                .setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal(payAmt))
                .isShowServiceUI(true)
                .setOrderUuid("0")
                .setService(new BigDecimal(0))
                .setClickListener(new InputCodePopup.InputDialogClickListener() {
                    @Override
                    public void onSuccess(String json) {
                        if (iPayBack != null) {
                            iPayBack.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On failure the popup is dismissed before onFail. The success path leaves
                        // dismissal to the popup.
                        mInputCodeDialog.dismiss();
                        if (iPayBack != null) {
                            iPayBack.onFail();
                        }
                    }

                    @Override
                    public void repeat() {
                        // Asks the server to resend the code for the order uuid stored by
                        // onInsertAppPaymentFinished.
                        AccountModel.getInstance().onMessageResend(uuid);
                    }

                    @Override
                    public void onDismiss() {
                        if (iPayBack != null) {
                            iPayBack.onCancel();
                        }
                    }
                });
    }

    @Override
    public void withdrawal(WithdrawalEntity withdrawalEntity, IWithdrawalBack iWithdrawalBack) {
        Objects.requireNonNull(withdrawalEntity, "提现参数不可为空！");
        System.out.println("银行卡提现流程：businessType=" + withdrawalEntity.getBusinessType());
        this.iWithdrawalBack = iWithdrawalBack;
        // The amount goes through BigDecimalUtils.scaleDivide with divisor 1 and is sent as a
        // string.
        String money = BigDecimalUtils.scaleDivide(withdrawalEntity.getMoney(), 1);
        String account = withdrawalEntity.getAccount();
        String password = withdrawalEntity.getPassword();
        String user = withdrawalEntity.getUser();
        String uuid = withdrawalEntity.getUuid();
        int businessType = withdrawalEntity.getBusinessType();
        // The "1" here is the code that onWithdrawalFinished later matches in the reply's error
        // field.
        AccountModel.getInstance().onWithdrawal(user, money, account, password, "1", uuid, businessType);
    }

    @EvtNormal("S.UI.Payment_Withdrawal")
    public void onWithdrawalFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The reply echoes the channel code in checkBean.error. This handler acts on "1",
            // while WechatPay acts on "2" for the same event name.
            String typeName = checkBean.error;
            // With an empty or null code, no withdrawal callback is called.
            if (TextUtils.isEmpty(typeName)) {
                return;
            }
            if (typeName.equals("1")) {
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
