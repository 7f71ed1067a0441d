/*
 * Runs a withdrawal screen, with a recharge path, around a custom on-screen keyboard. The amount
 * is entered only through a keyboard popup and is checked against a minimum and a maximum worked
 * out from the cash balance. The payment method starts as the first entry of the bank card list,
 * which arrives by event after initData, or as a WeChat-only fallback on error; it can be replaced
 * from a chooser popup. Confirming either creates a server order and then asks for a verification
 * code, or asks for a pay password and then starts a WeChat mini-program payment or a bank or
 * WeChat withdrawal. Every outcome ends in endOfOperation, which opens the result screen and
 * finishes, or in payFail, which shows the keyboard again.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.utils.MD5Utils;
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
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.activity.mine.hebao.event.RechargeNewEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PayHelper;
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
import com.meldevel.module_common.view.EditTextUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现与充值
 */
@BindAction(value = RechargeNewEvent.class)
@BindLayout(R.layout.activity_pouch_recharge)
public class WithdrawalOrRechargeNewActivity extends ACBaseActivity implements PaymentFlowObserver {

    @BindView(R.id.iv_payment)
    public ImageView ivPayment;

    @BindView(R.id.tv_payment_way)
    public TextView tvPayment;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.tv_recharge_money)
    public TextView tvMoney;

    /**
     * Clicking the amount field opens the keyboard popup; initView sets its input type to
     * TYPE_NULL, so the system keyboard never edits it.
     */
    @BindView(value = R.id.et_input_recharge_paymoney)
    @ActOnClick(method = "openKeybordPopup", value = R.id.et_input_recharge_paymoney)
    public EditText etPaymoney;

    @BindView(value = R.id.ll_btn_recharge_rechargeway)
    @ActOnClick(method = "rechargeway", value = R.id.ll_btn_recharge_rechargeway)
    public LinearLayout llRechargeway;  //充值，提现方式

    @BindView(value = R.id.tv_btn_recharge_allwithdrawal)
    @ActOnClick(method = "allwithdrawal", value = R.id.tv_btn_recharge_allwithdrawal)
    public TextView tvAllwithdrawal;  //全部提现

    @BindView(value = R.id.tv_recharge_rechargeway)
    public TextView tvRechargeway;  //“充值，提现方式”

    @BindView(value = R.id.tv_recharge_balance)
    public TextView tvBalance;    //余额

    /**
     * Account passed in under "key_Bean"; its cash value, divided by 100, is shown as the balance
     * and caps the withdrawal amount.
     */
    public AccountBean mAccountBean;

    /**
     * Read from "key_Type" with 1 as the default; 1 means withdrawal and 2 means recharge, and it
     * selects titles, limits and the confirm path.
     */
    public int mTransactionType;

    private String inputPopupTypeName; //弹窗要展示的内容，如果是充值状态则为充值，如果是提现状态则为提现

    /**
     * Upper bound given to the amount watcher; initUI lowers it to the balance when the balance is
     * below 99999.99, so initUI must run before initEditText.
     */
    private String maxMoney = "99999.99";

    /**
     * Payment flow from PaymentFactory; this activity registers as its observer before doPay, and
     * onDestroy unregisters it.
     */
    private BasePaymentFlow mPayment;

    /**
     * Payment methods built from the bank card list, or the WeChat fallback; the first entry
     * becomes the default method.
     */
    public List<PaymentTypeBean> list;
    /**
     * 设置是否可以点击确定按钮
     */
    public boolean isConfirmEnabled;
    /**
     * 键盘 popup
     */
    private KeyBoardPopupWindow mKeyBordPopup;

    /**
     * 秒到提现，提现，大额 支付方式弹窗
     */
    private SecondPaymentPopupWindow mPaymentPopup;
    /**
     * 设置当前支付方式
     */
    private PaymentTypeBean currentPayMode = new PaymentTypeBean();
    /**
     * 输入支付密码弹窗
     */
    public InputPayPasswordPopup mInputDialog;

    /**
     * 输入验证码弹窗
     */
    public InputCodePopup mInputCodeDialog;

    /**
     * 调用快捷支付返回的订单id入库成功时返回该id
     */
    public String mBankOrderID;

    /**
     * popup当前是否处于显示状态，用于判断popup销毁时是否还原键盘和popup的显示 true 表示显示，false 表示隐藏
     */
    private boolean isPopupViewShow = true;

    /**
     * 是否已经打开过选择支付方式弹窗
     */
    private boolean isSelectPay = false;


    /**
     * Type 2 is sent to RechargeActivity instead, so this screen is only started here for other
     * types. It starts with request code 1011 and plays the shared enter animation.
     */
    public static void start(Activity activity, int type, AccountBean accountBean) {
        if (type == 2) {
            RechargeActivity.start(activity, accountBean);
        } else {
            Intent intent = new Intent(activity, WithdrawalOrRechargeNewActivity.class);
            intent.putExtra("key_Type", type);
            intent.putExtra("key_Bean", accountBean);
            activity.startActivityForResult(intent, 1011);
            AnimationUtils.getInstance().enterAnimation(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with no data once the base activity has set up, after which the
        // bound views and handlers can run.
        EventBus.postEvent("S.Init.Recharge", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1021 from the started screen closes this one too; any other successful
        // result brings the keyboard back so the user can continue.
        if (resultCode == 1021) {
            finishWithAnimation();
        } else {
            onOpenKeyBoardPopup();
        }
    }

    @Override
    protected void initView() {

        // A missing extra falls back to 1, so the screen then behaves as a withdrawal.
        mTransactionType = getIntent().getIntExtra("key_Type", 1);
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");
        etPaymoney.setInputType(InputType.TYPE_NULL);
        // Order matters: initUI sets maxMoney and creates the keyboard popup, and initEditText
        // then reads maxMoney and builds a watcher whose callback dereferences that popup.
        initUI();
        initEditText();
        initListener();
    }

    /**
     * 根据类型刷新 ui显示
     */
    private void initUI() {
        if (mTransactionType == 2) { // 充值
            tb_top.setTitle("充值");
            tvRechargeway.setText("充值方式");
            tvMoney.setText("充值金额");
            tvAllwithdrawal.setVisibility(View.GONE);
            tvBalance.setVisibility(View.GONE);
            EditTextUtils.setEditTextHintSize(etPaymoney, getResources().getString(R.string.str_input_pouch_paymoney), 11);
            inputPopupTypeName = "充值";
            tvPayment.setText(getString(R.string.str_text_pouch_chooseWay));
        } else if (mTransactionType == 1) { // 提现
            tb_top.setTitle("账户提现");
            tvRechargeway.setText("提现方式");
            tvMoney.setText("提现金额");
            tvAllwithdrawal.setVisibility(View.VISIBLE);
            tvBalance.setVisibility(View.VISIBLE);
            // With no account the method returns here, before the balance, maxMoney, hint and
            // keyboard are set up.
            if (mAccountBean == null) return;
            // For example, a cash value of 1234500 divided by 100 gives 12345, which is below
            // 99999.99 and so becomes maxMoney; a balance of 150000 or more keeps the 99999.99
            // cap.
            String balance = BigDecimalUtils.scaleDivide(mAccountBean.obj.cash, 100); //余额
            tvBalance.setText("当前" + "现金余额" + balance + "元");
            // 最大可提现金额取余额与 99999.99 中的较小值
            int result = BigDecimalUtils.compare(new BigDecimal(balance), new BigDecimal("99999.99"));
            if (result > 0) {
                maxMoney = "99999.99";
            } else if (result == 0) {
                maxMoney = "99999.99";
            } else {
                maxMoney = balance;
            }
            EditTextUtils.setEditTextHintSize(etPaymoney, "请输入提现金额", 11);
            inputPopupTypeName = "提现";
            tvPayment.setText(getString(R.string.str_text_pouch_withdrawalWay));
        }
        // Opens the keyboard at once, so the user can type the amount as soon as the screen
        // appears.
        onOpenKeyBoardPopup();

    }

    @Override
    protected void initData() {
        // Asks for the account's bank cards; the answer arrives as the
        // "S.Data.Account_Bank_Card_list" event, or its error event, handled below.
        AccountModel.getInstance().getBankCardList(selfInfo.account);
    }

    private void initDialog() {
        // Built fresh each time openInputCodeDialog runs, starting with an amount of zero and
        // order id "0"; the real order id and amount are set right after.
        mInputCodeDialog = new InputCodePopup(mContext).setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setOrderUuid("0")
                .setService(new BigDecimal(0))
                .setClickListener(new InputCodePopup.InputDialogClickListener() {
                            @Override
                            public void onSuccess(String uuid) {
                                // A correct code counts as a completed operation, which leads to
                                // the result screen and finishes this activity.
                                endOfOperation();
                            }

                            @Override
                            public void onFailure() {
                                // Both a failed code and closing the popup go through payFail,
                                // which puts the keyboard back.
                                payFail();
                            }

                            @Override
                            public void repeat() {
                                // Asks the server to resend the code for the order id saved from
                                // the insert-payment event.
                                AccountModel.getInstance().onMessageResend(mBankOrderID);
                            }

                            @Override
                            public void onDismiss() {
                                payFail();
                            }

                        }
                );
    }

    /**
     * 初始化 金额编辑框
     */
    private void initEditText() {
        // The minimum is 0.01 only while maxMoney is above 0.01; a zero balance gives maxMoney
        // "0", compare returns 1, and the minimum falls to "0", so the bounds never cross.
        int result = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxMoney));
        String minMoney;
        if (result > 0 || result == 0) {
            minMoney = "0";
        } else minMoney = "0.01";
        MoneyShareTextWatcher2 textWatcher = new MoneyShareTextWatcher2(etPaymoney, minMoney, maxMoney,
                content -> {
                    // 这里用于通知键盘当前编辑框的值改变了，主要用于改变确定按钮的状态
                    isConfirmEnabled = content.length() > 0 && !content.equals("0.00") && !content.equals("0.0") && !content.equals("0.") && !content.equals("0");
                    // Needs mKeyBordPopup to exist already, which initUI ensures by opening the
                    // keyboard before this watcher is attached.
                    mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
                }
        );
        etPaymoney.addTextChangedListener(textWatcher);
    }

    /**
     * 刷新支付方式UI
     */
    private void refreshPaymentUI() {
        if (currentPayMode != null) {
            tvPayment.setText(currentPayMode.name);
            ivPayment.setVisibility(View.VISIBLE);
            // Type 1 is WeChat, which uses the bundled icon; every other method loads its logo
            // URL.
            if (currentPayMode.type != 1) {
                GlideUtils.loadImage(mContext, currentPayMode.logo, ivPayment);
            } else {
                GlideUtils.loadImage(mContext, R.mipmap.img_ioc_recharge_wx, ivPayment);
            }
        }
    }

    /**
     * 确认操作
     */
    private void confirm() {
        // 可能存在当 支付和提现为空时，不让其点击
        if (currentPayMode.type == -1) {
            // A type of -1 counts as no method chosen, and the prompt names withdrawal or payment
            // to match the current mode.
            ToastUtils.show(mTransactionType == 1 ? "请选择提现方式" : "请选择支付方式");
            return;
        }
        // Types 5 and 6 in recharge mode skip the password popup: the amount is formatted and a
        // server order is created. The answer comes back as the "S.UI.Insert_App_Payment" event,
        // which opens the code popup.
        if (mTransactionType == 2 && (currentPayMode.type == 5 || currentPayMode.type == 6)) {
            // 非微信才会走这里
            String scale = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()));
            AccountModel.getInstance().insertAppPayment(selfInfo.account, DataBus.getString("S.App.Internet_IP"), "充值",
                    "聚信荷包充值", currentPayMode.tokenNo, scale,
                    "fast_pay", selfInfo.getTel(), "0", "");
        } else {
            // 弹出输入支付密码弹窗
            openInputPaypwDialog();
        }
    }


    /**
     * 初始化  秒到提现，提现，大额支付 弹窗
     */
    public void initPaymentPopup() {
        // The chooser gets the current method so it can show it; picking a new one closes the
        // chooser, saves the method, updates the row and shows the keyboard again.
        mPaymentPopup = new SecondPaymentPopupWindow(mContext, selfInfo.account, mTransactionType, currentPayMode,
                newPayMode -> {
                    mPaymentPopup.dismiss();
                    currentPayMode = newPayMode;
                    refreshPaymentUI();
                    // 刷新显示键盘
                    showKeyBoardPopupWindow();
                });
    }

    /**
     * 打开键盘输入
     */
    public void onOpenKeyBoardPopup() {
        // Builds a new keyboard each call; confirm is enabled through a supplier that reads
        // isConfirmEnabled, so the watcher's latest result is always used.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity).setDotBtnState(4130).isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    //键盘输入数字
                    @Override
                    public void clickNum(int num) {
                        // The helper returns the whole new text, and setting it fires the watcher
                        // from initEditText, which gets the min and max bounds and updates
                        // confirm.
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), num + "", 1));
                    }

                    //键盘删除
                    @Override
                    public void clickDelete() {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), "", 2));
                    }

                    //点击键盘点
                    @Override
                    public void clickDot(String dotStr) {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), dotStr, 1));
                    }

                    //点击键盘确认
                    @Override
                    public void clickConfirm() {
                        // Only recharging through WeChat needs the WeChat app installed;
                        // withdrawals and other methods go on without it.
                        if (!AppUtils.isAppInstalled(mContext, "com.tencent.mm") && currentPayMode.type == 1 && mTransactionType == 2) {   //充值时微信支付
                            showToast("请先安装微信");
                            return;
                        }
                        String money = etPaymoney.getText().toString().trim();
                        // compare gives -1 when the amount is below 1, for example 0.50, and that
                        // value is only used for WeChat withdrawals.
                        int result = BigDecimalUtils.compare(new BigDecimal(money), new BigDecimal("1"));
                        if (currentPayMode.type == 1 && mTransactionType == 1) {
                            //微信最少提现1元
                            if (result == -1) {
                                ToastUtils.show("微信最少提现一元");
                                return;
                            }
                        }
                        mKeyBordPopup.dismiss();
                        // Because the popup is destroyed when it is dismissed, clearing this flag
                        // makes the next showKeyBoardPopupWindow build a new keyboard instead of
                        // reusing the old one.
                        isPopupViewShow = false;
                        confirm();
                    }
                });
        XPopup.Builder popup = new XPopup.Builder(mContext);
        // Wraps the keyboard as a see-through popup that lets touches pass to the screen and is
        // not closed by outside touches or Back; it is destroyed on dismiss, which is why it is
        // rebuilt after confirm.
        mKeyBordPopup = (KeyBoardPopupWindow) popup.hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true).autoDismiss(false)
                .asCustom(mKeyBordPopup);
        isPopupViewShow = true;
        showKeyBoardPopupWindow();
    }

    /**
     * 显示键盘 popup
     */
    public void showKeyBoardPopupWindow() {
        // 如果 popup 一直没有销毁，则显示 popup，如果已经销毁了，则新建一个 popup
        if (isPopupViewShow && mKeyBordPopup != null) {
            // Re-shows the same keyboard instance while it has not been dismissed through confirm.
            mKeyBordPopup.show();
        } else {
            onOpenKeyBoardPopup();
        }

    }

    /**
     * 选择支付弹窗
     */
    public void openChoosePaymentPopup() {
        // Once set, later bank card list events no longer replace the method the user chose here.
        isSelectPay = true;
        initPaymentPopup();
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .enableDrag(true)
                .isRequestFocus(false)
                .isClickThrough(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true).autoDismiss(false)
                .asCustom(mPaymentPopup)
                .show();
    }

    //输入支付密码弹窗
    public void openInputPaypwDialog() {
        // Closing this popup reopens the keyboard through the dismiss listener; submitting a
        // password closes it and shows a loading dialog before branching by mode and method.
        mInputDialog = new InputPayPasswordPopup(mContext).setTitle("").setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(0))
                .setDismissPopupListener(this::onOpenKeyBoardPopup)
                .setClickListener(password -> {
                    if (mInputDialog != null) {
                        mInputDialog.dismiss();
                    }
                    DialogHelper.getInstance().showLoadingDialog(this, false);
                    // In recharge mode, WeChat (type 1) and type 2 both pay through the
                    // mini-program flow; the password is not used on this path.
                    if (mTransactionType == 2) {//充值走小程序支付
                        if (currentPayMode.type == 1) {
                            smallProgramPay();
                        } else if (currentPayMode.type == 2) {
                            smallProgramPay();
                        }
                    } else {
                        if (currentPayMode.type == 1) {   //微信提现
                            // The password is sent only as its MD5 hash; channel "2" is a WeChat
                            // withdrawal and "1" a bank-card withdrawal.
                            goWithdrawal(MD5Utils.getMd5String(password), "2");
                        } else {
                            goWithdrawal(MD5Utils.getMd5String(password), "1");
                        }

                    }

                });
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputDialog.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    /**
     * 微信小程序支付
     */
    private void smallProgramPay() {
        // A null flow means the factory has no mini-program payment, so a toast is shown and
        // nothing is requested.
        mPayment = PaymentFactory.getPayment("小程序支付");
        if (mPayment == null) {
            showToast("暂未开启该支付方式");
            return;
        }
        String token = DataBus.getString("S.Data.Token");
        // For example, "12.5" is rounded to two places and sent as payAmt "12.50".
        String newMoney = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()), 2).toString();
        Map<String, Object> map = new HashMap<>();
        Map<String, String> param = new HashMap<>();
        param.put("account", selfInfo.account);
        param.put("goodsTitle", "用户微信转入");
        param.put("payChannel", "wx_lite");
        param.put("payAmt", newMoney);
        param.put("goodsDesc", "用户充值");
        param.put("type", "0");

        map.put("params", param);
        map.put("token", token);

        String json = GsonUtils.getJson(map);
        // The parameters and token are serialized to JSON and appended as query value "a" to the
        // mini-program page path, which is then handed to the flow.
        json = "pages/index/index?a=" + json;
        // Registering before doPay makes sure the state changes from this payment reach update().
        mPayment.registerObserver(this);
        PaymentParam params = new PaymentParam(json);
        mPayment.doPay(params);
    }

    /**
     * 输入验证码弹窗
     */
    public void openInputCodeDialog() {
        initDialog();
        // Ties the code popup to the order id from the insert-payment event, so resends and checks
        // refer to that order.
        mInputCodeDialog.setOrderUuid(mBankOrderID);
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(mInputCodeDialog.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    private void goRecharege() {
        // Formats the amount to two places and asks the server to recharge it for the current
        // account.
        String newMoney = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()), 2).toString();
        AccountModel.getInstance().onRecharge(newMoney, selfInfo.account, "0");
    }

    /**
     * 提现，调用服务端提现接口
     *
     * @param password    密码
     * @param channelType 提现方式，1:代表银行卡；2:微信提现
     */
    private void goWithdrawal(String password, String channelType) {
        String toAccount = selfInfo.getMemberAccount();
        String money = etPaymoney.getText().toString();
        // The withdrawal goes to the user's member account using the chosen method's id; the
        // amount comes straight from the field without rounding.
        WithdrawalEntity entity = new WithdrawalEntity(new BigDecimal(money), selfInfo.account, password, toAccount, currentPayMode.id, 0);
        if (channelType.equals("2")) {
            PayHelper.getInstance().wxWithdrawal(entity, new IWithdrawalBack() {
                @Override
                public void onSuccess() {
                    endOfOperation();
                }

                @Override
                public void onFail() {
                    payFail();
                }
            });
        } else {
            PayHelper.getInstance().bankWithdrawal(entity, new IWithdrawalBack() {
                @Override
                public void onSuccess() {
                    endOfOperation();
                }

                @Override
                public void onFail() {
                    payFail();
                }
            });
        }
    }

    @EvtNormal(value = "S.UI.Insert_App_Payment")
    public void onInsertAppPaymentFinished(AosData data) {
        // A correct result carries the new order id in succeed and leads to code entry; an
        // incorrect one only shows the keyboard again.
        if (data instanceof CheckBean && ((CheckBean) data).correct) {
            mBankOrderID = ((CheckBean) data).succeed;
            openInputCodeDialog();
        } else if (data instanceof CheckBean && !((CheckBean) data).correct) {//验签失败
            showKeyBoardPopupWindow();
        }
    }

    //这里是支付成功和提现之后执行的操作
    private void endOfOperation() {
        // Closes the loading dialog and any open password or code popup before leaving, so none is
        // left on screen.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        String title = getString(R.string.str_text_pouch_rechargedsuccessfully);
        if (mTransactionType == 1) {
            title = getString(R.string.str_text_pouch_withdrawalsuccess);
        }
        // The result screen gets the success title for the current mode and the amount as typed,
        // and then this activity finishes.
        ResultActivity.start(this, title, etPaymoney.getText().toString().trim());
        finishWithAnimation();
    }

    /**
     * Leaves the password popup alone, since it is already dismissed when the password is
     * submitted, and puts the amount keyboard back.
     */
    private void payFail() {
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        DialogHelper.getInstance().dismissLoadingDialog();
        showKeyBoardPopupWindow();
    }

    @EvtNormal(value = "S.Data.WeChat_Pay")
    public void onRechargeFinished(AosData data) {
        if (data instanceof CheckBean) {
            DialogHelper.getInstance().dismissLoadingDialog();
            // On success the error field holds the text that is passed on as the WeChat payment
            // parameters; on failure the keyboard comes back through payFail.
            boolean isSuccess = ((CheckBean) data).correct;
            String message = ((CheckBean) data).error;
            if (isSuccess) {
                // The loading dialog is already closed here; the result is reported later through
                // update().
                mPayment = PaymentFactory.getPayment("微信支付");
                if (mPayment == null) {
                    showToast("暂未开启该支付方式");
                    return;
                }
                mPayment.registerObserver(this);
                PaymentParam params = new PaymentParam(message);
                mPayment.doPay(params);
            } else {
                payFail();
            }
        }
    }

    /**
     * Wraps a parameter string and this activity into a PayEntity.
     */
    private PayEntity setPayEntity(String data) {
        PayEntity entity = new PayEntity();
        entity.setParams(data);
        entity.setActivity(this);
        return entity;
    }

    @EvtNormal(value = "S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData data) {
        // Once the user has opened the chooser, a late card list no longer overwrites their
        // choice.
        if (isSelectPay) return;
        ArrayList<BankCardBean> beans = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);
        // The first method in the converted list becomes the default; an empty list leaves the
        // current method unchanged.
        list = BankCardList.getInstance().getBankCardList(beans);
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @EvtNormal(value = "S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData data) {
        // When the card list fails, a list holding only WeChat (type 1) is used, so a withdrawal
        // can still go ahead.
        list = BankCardList.getInstance().getAddOther("微信", 1);
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPayment != null) {
            // Unregistering stops a payment flow that is still running from calling update() on a
            // destroyed activity.
            mPayment.removeObserver(this);
        }
    }

    @Override
    public void update(PaymentFlowSubject subject) {
        if (subject instanceof BasePaymentFlow) {
            // Init and Ining are in-progress states and are ignored; only success, cancel and fail
            // change the screen.
            PaymentFlowState state = ((BasePaymentFlow) subject).getState().getMState();
            if (state instanceof PaymentFlowStateInit) { //正在准备配置信息
            } else if (state instanceof PaymentFlowStateIning) { //调起支付面板
            } else if (state instanceof PaymentFlowStateSuccess) { //支付成功
                endOfOperation();
            } else if (state instanceof PaymentFlowStateCancel) { //用户取消，或者用户没有安装相应的支付插件
                // Cancel, including a missing payment plugin, just closes the loading dialog and
                // shows the keyboard, without closing the code popup the way payFail does.
                DialogHelper.getInstance().dismissLoadingDialog();
                showKeyBoardPopupWindow();
            } else if (state instanceof PaymentFlowStateFail) { //失败
                payFail();
            }
        }
    }

    private void initListener() {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable error) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
