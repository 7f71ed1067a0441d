/*
 * Lets the user type a recharge amount on a custom keypad, pick a payment method, and pay by one
 * of two routes. On start the keypad popup is built and a text watcher switches confirm on only
 * for a non-zero amount. A bank card list request sets the first returned method as the default.
 * Confirm sends card types 5 or 6 in mode 2 to insertAppPayment, whose reply opens a
 * verification-code popup; other methods go through a password popup, and types 1 and 2 then start
 * a mini program payment flow. Payment flows report back through update(), and the success and
 * failure callbacks either open ResultActivity and finish, or bring the keypad back.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.kotlinpay.PaymentFactory;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.BasePaymentFlow;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.entity.PaymentParam;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer.PaymentFlowObserver;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.observer.PaymentFlowSubject;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowState;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateCancel;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateFail;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateIning;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateInit;
import com.meldevel.assemblechat.activity.func.kotlinpay.payment.state.PaymentFlowStateSuccess;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputCodePopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SecondPaymentPopupWindow;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：钱包-充值金额界面
 */
@BindLayout(R.layout.activity_pouch_recharge)
public class RechargeActivity extends ACBaseActivity implements PaymentFlowObserver, View.OnClickListener {
    //充值最大金额
    private String maxMoney = "99999.99";
    //banner的LayoutTitle
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    //充值方式
    @BindView(R.id.ll_btn_recharge_rechargeway)
    public LinearLayout llRechargeway;
    //充值金额
    @BindView(R.id.et_input_recharge_paymoney)
    public EditText etPaymoney;
    //充值方式
    @BindView(R.id.tv_recharge_rechargeway)
    public TextView tvRechargeway;
    //金额
    @BindView(R.id.tv_recharge_money)
    public TextView tvMoney;
    //选择的支付方式Name
    @BindView(R.id.tv_payment_way)
    public TextView tvPayment;
    //选择的支付方式图片
    @BindView(R.id.iv_payment)
    public ImageView ivPayment;
    //键盘弹窗
    private KeyBoardPopupWindow mKeyBordPopup;
    //选择弹窗
    private SecondPaymentPopupWindow mPaymentPopup;
    //订单号
    public String mBankOrderID;
    // 输入密码的弹窗
    public InputPayPasswordPopup mInputDialog;
    // 账户信息
    public AccountBean mAccountBean;
    //输入验证码的弹窗
    public InputCodePopup mInputCodeDialog;
    //交易类型
    public int mTransactionType;
    //支付类型
    public List<PaymentTypeBean> list;
    //当前支付方式
    private PaymentTypeBean currentPayMode = new PaymentTypeBean();
    //支付弹窗判断
    private boolean isPopupViewShow = true;
    //支付管理
    private BasePaymentFlow mPayment;
    // 确认密码框的名字
    private String inputPopupTypeName;

    //是否可以点击确认键
    public boolean isConfirmEnabled;
    /**
     * Set to true once the user opens the method chooser, so a bank card list that arrives later
     * no longer replaces the method the user picked.
     */
    private boolean isSelectPay = false;

    /**
     * Opens the recharge screen for a result with request code 1011, with "key_Type" 2 (recharge)
     * so that a bank card takes the fast_pay path in confirm.
     */
    public static void start(Activity activity, AccountBean mBean) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.putExtra("key_Type", 2);
        intent.putExtra("key_Bean", mBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void initView() {
        llRechargeway.setOnClickListener(this);
        // Falls back to 1 when there is no "key_Type" extra. start always passes 2, so the
        // WeChat-install check in clickConfirm and the fast_pay branch in confirm only apply when
        // the screen was opened through start.
        mTransactionType = getIntent().getIntExtra("key_Type", 1);
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");
        // Input type TYPE_NULL keeps the system keyboard closed. Digits arrive only through the custom
        // keypad.
        etPaymoney.setInputType(InputType.TYPE_NULL);
        // The keypad is built before the watcher is attached because the watcher callback calls
        // mKeyBordPopup.setConfirmEnabled, and that field must already be set when text first
        // changes.
        onOpenKeyBoardPopup();
        initEditText();
    }

    /**
     * 初始化金额输入框的限制
     */
    private void initEditText() {
        //判断数值是否满足最小值，默认0.01
        String min;
        // A result of zero or more sends min to "0", and a negative result sends it to "0.01"; min
        // is then handed to the watcher as the lower bound, with maxMoney as the upper one.
        int state = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxMoney));
        if (state > 0 || state == 0) {
            min = "0";
        } else {
            min = "0.01";
        }
        etPaymoney.addTextChangedListener(new MoneyShareTextWatcher2(etPaymoney, min, maxMoney, result -> {
            // Enabled only for non-empty text that is none of the zero spellings "0", "0.", "0.0"
            // or "0.00". For example, "0.05" enables confirm and "0.0" does not. The keypad also
            // reads this flag through its isEnterBtnEnabled supplier.
            isConfirmEnabled = result.length() > 0 && !result.equals("0.00") && !result.equals("0.0") && !result.equals("0.") && !result.equals("0");
            mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
        }));
    }

    @Override
    protected void initData() {
        DialogHelper.getInstance().showLoadingDialog(this);
        // The loading dialog stays up until either the bank card list event or its error event
        // dismisses it.
        AccountModel.getInstance().getBankCardList(selfInfo.account);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_recharge_rechargeway://点击充值方式
                openChoosePaymentPopup();
                break;
        }

    }

    /**
     * 选择支付方式的弹窗
     */
    public void openChoosePaymentPopup() {
        isSelectPay = true;
        // The lambda parameter shadows the field, which is why the assignment below goes through
        // RechargeActivity.this. After a pick the label and icon are refreshed and the keypad is
        // shown again.
        mPaymentPopup = new SecondPaymentPopupWindow(mContext, selfInfo.account, mTransactionType, currentPayMode,
                currentPayMode -> {
                    mPaymentPopup.dismiss();
                    RechargeActivity.this.currentPayMode = currentPayMode;
                    refreshPaymentUI();
                    showKeyBoardPopupWindow();
                });
        new XPopup.Builder(mContext).hasShadowBg(true).enableDrag(false)
                .isDestroyOnDismiss(true).asCustom(mPaymentPopup).show();
    }

    /**
     * 刷新支付方式UI
     */
    private void refreshPaymentUI() {
        if (currentPayMode != null) {
            tvPayment.setText(currentPayMode.name);
            ivPayment.setVisibility(View.VISIBLE);
            // Type 1 shows the bundled WeChat icon, and every other type loads the logo URL
            // carried by the bean.
            if (currentPayMode.type != 1) {
                GlideUtils.loadImage(mContext, currentPayMode.logo, ivPayment);
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_recharge_wx, ivPayment);
            }
        }
    }

    /**
     * 显示键盘
     */
    public void onOpenKeyBoardPopup() {
        // Each key rebuilds the whole field text through MoneyShareUtil.setMoney. Digits and the
        // dot use mode 1 with the key text, and delete uses mode 2 with an empty string. The field
        // takes no system input, so this is the only way its text changes.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity).setDotBtnState(4130).isEnterBtnEnabled(() -> isConfirmEnabled).setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
            @Override
            public void clickNum(int num) {
                etPaymoney.setText(
                        MoneyShareUtil.setMoney(RechargeActivity.this.etPaymoney.getText().toString(), num + "", 1));
            }

            @Override
            public void clickDelete() {
                etPaymoney.setText(
                        MoneyShareUtil.setMoney(RechargeActivity.this.etPaymoney.getText().toString(), "", 2));
            }

            @Override
            public void clickDot(String dot) { //点击小数点
                etPaymoney.setText(
                        MoneyShareUtil.setMoney(RechargeActivity.this.etPaymoney.getText().toString(), dot, 1));
            }

            @Override
            public void clickConfirm() {
                // Blocks only when all three hold: WeChat is not installed, the method is type 1,
                // and the screen is in mode 2. In every other case the keypad closes and confirm
                // runs.
                if (!AppUtils.isAppInstalled(mContext, "com.tencent.mm")) {
                    if (currentPayMode.type == 1) {
                        if (mTransactionType == 2) {
                            //请先安装微信
                            showToast("请先安装微信");
                            return;
                        }
                    }
                }
                mKeyBordPopup.dismiss();
                // The keypad is destroyed on dismiss, so clearing this flag makes the next
                // showKeyBoardPopupWindow build a new one instead of reusing the dead instance.
                isPopupViewShow = false;
                // 充值
                confirm();
            }
        });
        // asCustom returns the same popup, now configured. Click-through, no outside-touch or back
        // dismissal and no auto dismiss keep the keypad docked while the amount stays visible;
        // only clickConfirm dismisses it.
        mKeyBordPopup = (KeyBoardPopupWindow) new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).isDestroyOnDismiss(true)
                .autoDismiss(false).asCustom(mKeyBordPopup);
        isPopupViewShow = true;
        showKeyBoardPopupWindow();
    }

    public void showKeyBoardPopupWindow() {
        // Shows the existing keypad while it is flagged live. Otherwise onOpenKeyBoardPopup builds
        // a new one, sets the flag and shows it.
        if (isPopupViewShow && mKeyBordPopup != null) {
            mKeyBordPopup.show();
        } else {
            onOpenKeyBoardPopup();
        }
    }

    /**
     * 发送请求
     */

    private void confirm() {
        // With no method at all (type -1) the user is asked to pick one, as nothing could be paid.
        if (currentPayMode.type == -1) {
            showToast("请选择支付方式");
            return;
        }
        // Only mode 2 with card type 5 or 6 takes fast_pay; the request carries the card's tokenNo
        // and the IP held in DataBus. Its reply arrives as "S.UI.Insert_App_Payment". Mode 1 with
        // any type, and other types, use the password popup.
        if (mTransactionType == 2
                && (currentPayMode.type == 5
                || currentPayMode.type == 6)) {
            // The field text is parsed here. This relies on confirm being reachable only after the
            // watcher has accepted a non-empty, non-zero amount.
            String amt = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()));
            AccountModel.getInstance().insertAppPayment(selfInfo.account, DataBus.getString("S.App.Internet_IP"), "充值", "聚信荷包充值", currentPayMode.tokenNo, amt, "fast_pay", selfInfo.getTel(), "0", "");
        } else {
            openInputPaypwDialog();
        }
    }

    /**
     * 打开输入密码并确认的弹窗
     */
    public void openInputPaypwDialog() {
        // The popup is built with a money of 0.00, and the real amount is set on it when it is
        // shown below. Closing it rebuilds the keypad through onOpenKeyBoardPopup.
        mInputDialog = new InputPayPasswordPopup(mContext).setTitle("").setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true).setService(new BigDecimal(0))
                .setDismissPopupListener(this::onOpenKeyBoardPopup).setClickListener(password -> {
                    if (mInputDialog != null) {
                        mInputDialog.dismiss();
                    }

                    // The loading dialog stays up until update() sees success, cancel or failure,
                    // or until a channel lookup ends early.
                    DialogHelper.getInstance().showLoadingDialog(this, false);
                    if (currentPayMode.type == 1) {
                        // 小程序支付
                        smallProgramPay();
                    } else if (currentPayMode.type == 2) {
                        smallProgramPay();
                    }
                });
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputDialog.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    /**
     * 拉起小程序支付
     */
    private void smallProgramPay() {
        // A null result means the mini program channel is not available from the factory, so a
        // toast is shown and nothing is paid.
        mPayment = PaymentFactory.getPayment("小程序支付");
        if (mPayment == null) {
            showToast("暂未开启该支付方式");
            return;
        }

        final String token = DataBus.getString("S.Data.Token");
        String paymoney = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()), 2).toString();

        // The order fields are nested under "params" next to the session token. The whole map is
        // serialized to JSON and appended as query "a" to the mini program page path.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put("account", selfInfo.account);
        map1.put("goodsTitle", "用户微信转入");
        map1.put("payChannel", "wx_lite");
        map1.put("payAmt", paymoney);
        map1.put("goodsDesc", "用户充值");
        map1.put("type", "0");
        map.put("params", map1);
        map.put("token", token);

        // 小程序页面路径，参数以JSON形式传入
        final String path = "pages/index/index?a=" + GsonUtils.getJson(map);

        // The observer is registered before doPay so that every state change reaches update().
        // onDestroy unregisters it from whichever flow mPayment last held.
        mPayment.registerObserver(this);
        PaymentParam paymentParam = new PaymentParam(path);
        mPayment.doPay(paymentParam);
    }

    /**
     * 打开输入验证码的弹窗
     */
    public void openInputCodeDialog() {
        // Each call builds a new code popup with the placeholder order "0", then sets the real
        // order id from the fast_pay reply and the current amount.
        initDialog();
        mInputCodeDialog.setOrderUuid(mBankOrderID);
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).autoDismiss(false)
                .asCustom(mInputCodeDialog.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    /**
     * 初始化弹窗
     */
    private void initDialog() {
        mInputCodeDialog = new InputCodePopup(mContext).setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00")).isShowServiceUI(true).setOrderUuid("0")
                .setService(new BigDecimal(0))
                .setClickListener(new InputCodePopup.InputDialogClickListener() {
                    @Override
                    public void onSuccess(String result) {
                        rechargeSuccessCallback();
                    }

                    @Override
                    public void onFailure() {
                        //失败
                        rechargeFailCallback();
                    }

                    @Override
                    public void repeat() {
                        // Asks for the code to be sent again for the same order id received from
                        // insertAppPayment.
                        AccountModel.getInstance().onMessageResend(mBankOrderID);
                    }

                    @Override
                    public void onDismiss() {
                        // Closing the code popup is handled like a failure, so the loading dialog
                        // goes and the keypad comes back.
                        rechargeFailCallback();
                    }
                });
    }

    @EvtNormal("S.UI.Insert_App_Payment")
    public void onInsertAppPaymentFinished(AosData data) {
        // A correct reply carries the new order id in succeed and moves on to code entry. An
        // incorrect one returns to the keypad. Data that is not a CheckBean is ignored.
        if (data instanceof CheckBean && ((CheckBean) data).correct) {
            mBankOrderID = ((CheckBean) data).succeed;
            openInputCodeDialog();
        } else if (data instanceof CheckBean && !((CheckBean) data).correct) {
            showKeyBoardPopupWindow();
        }
    }

    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // The loading dialog is still dismissed first, but the defaults are skipped once the user
        // has chosen a method.
        if (isSelectPay) {
            return;
        }
        ArrayList<BankCardBean> data_list = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);
        list = BankCardList.getInstance().getBankCardList(data_list);
        // An empty list leaves currentPayMode as the blank bean created at construction.
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }

    }

    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData data) {
        DialogHelper.getInstance().dismissLoadingDialog();
        // When the card list fails, the choices fall back to the single list built by getAddOther
        // for "微信" with 1, and its first entry becomes the default.
        list = BankCardList.getInstance().getAddOther("微信", 1);
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @EvtNormal("S.Data.WeChat_Pay")
    public void onRechargeFinished(AosData data) {
        if (data instanceof CheckBean) {
            DialogHelper.getInstance().dismissLoadingDialog();
            boolean correct = ((CheckBean) data).correct;
            String error = ((CheckBean) data).error;
            // On a correct reply the error field is passed on as the WeChat payment parameter; an
            // incorrect reply goes through the failure callback.
            if (correct) {
                //充值
                mPayment = PaymentFactory.getPayment("微信支付");
                if (mPayment == null) {
                    showToast("暂未开启该支付方式");
                    return;
                }
                mPayment.registerObserver(this);
                PaymentParam paymentParam = new PaymentParam(error);
                mPayment.doPay(paymentParam);
            } else {
                rechargeFailCallback();
            }
        }
    }

    // 充值成功回调
    private void rechargeSuccessCallback() {
        // Closes both popups, then opens ResultActivity with the success text and the trimmed
        // amount, and finishes this screen.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        ResultActivity.start(this, getString(R.string.str_text_pouch_rechargedsuccessfully), etPaymoney.getText().toString().trim());
        finishWithAnimation();
    }

    private void rechargeFailCallback() {
        // The password popup is already dismissed when it is submitted, so only the code popup
        // needs closing before the keypad returns.
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        DialogHelper.getInstance().dismissLoadingDialog();
        showKeyBoardPopupWindow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPayment != null) {
            mPayment.removeObserver(this);
        }
    }

    @Override
    public void update(PaymentFlowSubject paymentFlow) {
        if (paymentFlow instanceof BasePaymentFlow) {
            // Init and Ining are in-progress states and produce no UI change. Only the final
            // states below act.
            PaymentFlowState state = ((BasePaymentFlow) paymentFlow).getState().getMState();
            if (state instanceof PaymentFlowStateInit || state instanceof PaymentFlowStateIning) {
                return;
            }
            // Cancel dismisses the loading dialog and shows the keypad again. Unlike failure, it
            // does not dismiss the code popup.
            if (state instanceof PaymentFlowStateSuccess) {
                //支付成功了
                rechargeSuccessCallback();
            } else if (state instanceof PaymentFlowStateCancel) {
                //支付取消了
                DialogHelper.getInstance().dismissLoadingDialog();
                showKeyBoardPopupWindow();
            } else if (state instanceof PaymentFlowStateFail) {
                //支付失败了
                rechargeFailCallback();
            }
        }
    }

    @Override
    public void onEventException(String eventName, AosData result, Throwable error) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view without doing anything.
        return true;
    }
}
