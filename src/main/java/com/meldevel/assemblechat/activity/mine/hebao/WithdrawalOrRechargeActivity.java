/*
 * Moves money into or out of the user's wallet: type 2 is a recharge and type 1 is a withdrawal.
 * initView reads the launch extras and user data, sets the labels and the amount limit, opens a
 * custom numeric keypad and asks for the bank card list, whose bus event picks the default payment
 * mode. Confirming on the keypad checks the amount and the mode. It then either places a fast-pay
 * order followed by a verification-code popup, or opens the pay-password popup, which leads to a
 * mini-program recharge, a WeChat or bank withdrawal, or a corporate-account withdrawal behind a
 * pre-check. Every outcome arrives through callbacks or bus events and ends in endOfOperation,
 * which shows the result screen and finishes, or in payFail, which hides dialogs and reopens the
 * keypad. These steps share currentPayMode, the amount text, cooperateInfoBean, uuid and the popup
 * fields.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
import com.meldevel.assemblechat.activity.func.payment2.WechatAppletPay;
import com.meldevel.assemblechat.activity.func.payment2.callback.IPayBack;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.PayEntity;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.activity.mine.hebao.event.RechargeEvent;
import com.meldevel.assemblechat.activity.mine.setting.company.ChooseCooperateAccountActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CooperateInfoBean;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PayHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.assemblechat.utils.DateUtil;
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

@BindAction(RechargeEvent.class)
@BindLayout(R.layout.activity_pouch_recharge)
public class WithdrawalOrRechargeActivity extends ACBaseActivity {

    /*
    * 充值、提现
    * */

    public static void start(Activity activity, int type, AccountBean bean) {
        // Uses request code 1011 so the caller can pick up the outcome. "key_Type" (1 withdrawal,
        // 2 recharge) and "key_Bean" are read back in initView, and the enter animation is applied
        // after the launch.
        Intent intent = new Intent(activity, WithdrawalOrRechargeActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @BindView(R.id.tv_recharge_money)
    public TextView tvMoney;
    @BindView(R.id.tv_recharge_rechargeway)
    public TextView tvRechargeway;
    @BindView(R.id.iv_payment)
    public ImageView ivPayment;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_payment_way)
    public TextView tvPayment; //支付方式
    @BindView(R.id.tv_recharge_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_recharge_withdrawallimit)
    public TextView tvWithdrawallimit;

    @ActOnClick(value = R.id.ll_btn_recharge_rechargeway, method = "rechargeway")
    public LinearLayout llRechargeway;
    @ActOnClick(value = R.id.tv_btn_recharge_allwithdrawal, method = "allwithdrawal")
    public TextView tvAllwithdrawal;

    @ActOnClick(value = R.id.et_input_recharge_paymoney, method = "openKeybordPopup")
    public EditText etPaymoney;

    /**
     * Set to 1 for withdrawal or 2 for recharge. With any other value initUI sets no labels, and
     * confirm routes the request down the password path as a withdrawal.
     */
    public int mTransactionType;
    public AccountBean mAccountBean;
    /**
     * Built by the bank card list events; its first entry becomes the default payment mode.
     */
    public List<PaymentTypeBean> list;
    public UserInfo userInfo;
    /**
     * Set only from the chooser's 1031 result. Role 200 withdrawals require it, and its member id
     * is sent with the corporate withdrawal.
     */
    private CooperateInfoBean cooperateInfoBean; //对公账户

    private KeyBoardPopupWindow mKeyBordPopup;           //键盘弹窗
    private SecondPaymentPopupWindow mPaymentPopup;      //第二种支付方式弹窗
    public InputPayPasswordPopup mInputDialog;             //支付密码输入框
    public InputCodePopup mInputCodeDialog;             //验证码输入框
    public StringBuilder mMoney = new StringBuilder();

    /**
     * Upper bound handed to the amount text watcher. initUI lowers it to the balance and initData
     * to the single-transfer limit, and both must run before initEditText reads it.
     */
    String maxMoney = "99999.99"; //最大输入金额
    /**
     * confirm treats type -1 as no method chosen. Type 0 is a corporate account and type 1 is
     * WeChat.
     */
    private PaymentTypeBean currentPayMode = new PaymentTypeBean();
    /**
     * Read at call time by the keypad's enter-button supplier, so updates from the text watcher
     * take effect without rebuilding the keypad.
     */
    public boolean isConfirmEnabled;
    /**
     * Cleared when the keypad is dismissed on confirm. The keypad is destroyed on dismiss, so
     * showKeyBoardPopupWindow then rebuilds it rather than calling show again.
     */
    boolean isPopupViewShow = true;
    /**
     * Once the payment-mode popup has been opened, late bank card list events no longer overwrite
     * the user's choice.
     */
    boolean isSelectPay = false;
    /**
     * True while a mini-program payment is in flight, so onResume polls for its cached result
     * after the user returns from the other app.
     */
    boolean isFirst = false;

    private String paymentPopupTitle;     //支付方式弹窗标题
    private String inputPopupTypeName;    //输入密码框的 type
    public String uuid;  //订单的uuid
    public String openId;
    /**
     * Raw password kept between toPublicWithdraw and the pre-check result, where it is hashed with
     * MD5 before being sent.
     */
    private String payPassword;      //支付密码
    private BigDecimal transfer_max;   //单次最大提现额度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event on the bus with no payload, after the base class setup.
        EventBus.postEvent("S.Init.Recharge", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1021 closes this screen and result 1031 brings back a chosen corporate account.
        // Any other result code reopens the keypad.
        if (resultCode == 1021) {
            finishWithAnimation();
        } else if (resultCode == 1031) {
            if (data != null) {
                cooperateInfoBean = (CooperateInfoBean) data.getSerializableExtra("key_Bean");
                if (cooperateInfoBean != null) {
                    currentPayMode = new PaymentTypeBean();
                    currentPayMode.name = cooperateInfoBean.getName();
                    // Type 0 marks the corporate mode. It drives the corporate icon in
                    // refreshPaymentUI and the corporate branch after the password is entered.
                    currentPayMode.type = 0;
                    currentPayMode.memberId = cooperateInfoBean.getmemberId();  //会员编码
                    // Prefers the account uuid and falls back to the corporate member id when the
                    // uuid is empty.
                    currentPayMode.corpmemberld = (TextUtils.isEmpty(cooperateInfoBean.getUuid()) ? cooperateInfoBean.getCorpmemberId() : cooperateInfoBean.getUuid());
                    // The payment-mode popup stays open while the chooser runs, so it is closed
                    // here once an account has come back.
                    if (mPaymentPopup != null) {
                        mPaymentPopup.dismiss();
                    }
                    refreshPaymentUI();
                }
            }
        } else {
            onOpenKeyBoardPopup();
        }
    }

    @Override
    protected void initView() {
        // A missing type extra defaults to 1, so the screen opens as a withdrawal.
        mTransactionType = getIntent().getIntExtra("key_Type", 1);
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");
        userInfo = DataBus.getBean("S.Data.User_info",UserInfo.class);
        isFirst = false;
        // TYPE_NULL keeps the system keyboard hidden, so digits come only from the custom keypad.
        etPaymoney.setInputType(InputType.TYPE_NULL);
        initUI();
        // The card list is skipped only for withdrawals by role 200 users, whose payment list is
        // empty anyway. The result arrives in the two bank card list handlers.
        if (mTransactionType != 1 || selfInfo.roleType != 200) {
            AccountModel.getInstance().getBankCardList(userInfo.getMemberAccount());
        }
    }

    private void initDialog() {
        // Built fresh on each open with placeholder money and order uuid "0", which
        // openInputCodeDialog then replaces. Success completes the operation, failure or dismissal
        // returns to the keypad, and repeat resends the code for the current uuid.
        mInputCodeDialog = new InputCodePopup(mContext)
                .setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setOrderUuid("0")
                .setService(new BigDecimal(0))
                .setClickListener(new InputCodePopup.InputDialogClickListener() {
                    @Override
                    public void onSuccess(String code) {
                        endOfOperation();
                    }

                    @Override
                    public void onFailure() {
                        payFail();
                    }

                    @Override
                    public void repeat() {
                        AccountModel.getInstance().onMessageResend(uuid);
                    }

                    @Override
                    public void onDismiss() {
                        payFail();
                    }
                });
    }

    //金额输入监听：限制金额范围并控制确认按钮状态
    private void initEditText() {

        // If maxMoney is 0.01 or less, for example a withdrawal balance of 0.00, the minimum drops
        // to "0" so the allowed range is not inverted. Otherwise the minimum is 0.01.
        int index = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxMoney));
        String minLimit = "";
        if (index > 0 || index == 0) {
            minLimit = "0";
        } else {
            minLimit = "0.01";
        }

        etPaymoney.addTextChangedListener(new MoneyShareTextWatcher2(etPaymoney, minLimit, maxMoney,
                money -> {
                    // Confirm is disabled for empty text and for the zero forms "0", "0.", "0.0"
                    // and "0.00". For example "0.05" enables it.
                    isConfirmEnabled = money.length() > 0 && !money.equals("0.00") && !money.equals("0.0") && !money.equals("0.") && !money.equals("0");
                    mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
                }));
    }


    private void initUI() {
        if (mTransactionType == 2) {          //充值
            tb_top.setTitle("充值");
            tvRechargeway.setText("充值方式");
            tvMoney.setText("充值金额");
            tvAllwithdrawal.setVisibility(View.GONE);
            tvBalance.setVisibility(View.GONE);
            EditTextUtils.setEditTextHintSize(etPaymoney, getResources().getString(R.string.str_input_pouch_paymoney), 11);
            paymentPopupTitle = "请选择充值方式";
            inputPopupTypeName = "充值";
            tvPayment.setText(getString(R.string.str_text_pouch_chooseWay));
        } else if (mTransactionType == 1) {   //提现
            tb_top.setTitle("账户提现");
            tvRechargeway.setText("提现方式");
            tvMoney.setText("提现金额");
            tvAllwithdrawal.setVisibility(View.VISIBLE);
            tvBalance.setVisibility(View.VISIBLE);
            // Without an account snapshot the balance, limit, hint and keypad setup below are all
            // skipped.
            if (mAccountBean == null) {
                return;
            }
            // The stored cash is divided by 100 to give the yuan figure that is shown and used as
            // the cap.
            String cash = BigDecimalUtils.scaleDivide(mAccountBean.obj.cash, 100);
            tvBalance.setText("当前现金余额" + cash + "元");
            //根据当前余额确定最大提现金额
            BigDecimal cacheMoney = new BigDecimal(cash);
            // Caps the withdrawal at 99999.99. A balance of 150000.00 gives 99999.99, while a
            // balance of 320.50 gives 320.50.
            int index = BigDecimalUtils.compare(cacheMoney, new BigDecimal("99999.99"));
            if (index > 0) {
                maxMoney = "99999.99"; //提现最大金额
            } else if (index == 0) {
                maxMoney = "99999.99"; //提现最大金额
            } else {
                maxMoney = cash;
            }

            EditTextUtils.setEditTextHintSize(etPaymoney, "请输入提现金额", 11);
            paymentPopupTitle = "选择提现方式";
            inputPopupTypeName = "提现";
            tvPayment.setText(getString(R.string.str_text_pouch_withdrawalWay));
        }
        onOpenKeyBoardPopup();  //数字键盘
    }

    /*
     *更新UI：支付方式
     */
    private void refreshPaymentUI() {
        if (currentPayMode != null) {
            tvPayment.setText(currentPayMode.name);
            ivPayment.setVisibility(View.VISIBLE);
            // Type 1 shows the WeChat icon and type 0 the corporate icon. Any other type loads the
            // logo carried by the payment mode.
            switch (currentPayMode.type) {
                case 1: //微信
                    GlideUtils.loadImage(mContext, R.mipmap.img_ioc_recharge_wx, ivPayment);
                    break;
                case 0: //对公
                    GlideUtils.loadImage(mContext, R.mipmap.img_src_topublicwithdraw, ivPayment);
                    break;
                default:
                    GlideUtils.loadImage(mContext, currentPayMode.logo, ivPayment);
                    break;
            }
        }
    }


    /*
    * 确定按钮点击事件
    * */
    private void confirm() {
        if (currentPayMode.type == -1) {
            ToastUtils.show(mTransactionType == 1 ? "请选择提现方式" : "请选择支付方式");
            return;
        }

        if (mTransactionType == 2) {
            // Recharge types 5 and 6 first place a fast-pay order with a scaled amount, and the
            // order result arrives in onInsertAppPaymentFinished. Every other recharge type and
            // every withdrawal go to the password popup.
            if (currentPayMode.type == 5 || currentPayMode.type == 6) {
                String insertMoney = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()));
                AccountModel.getInstance().insertAppPayment(userInfo.account, DataBus.getString("S.App.Internet_IP"),
                        "充值", "聚信荷包充值",
                        currentPayMode.tokenNo, insertMoney, "fast_pay", userInfo.getTel(), "0", currentPayMode.corpmemberld);
            } else {
                openInputPaypwDialog();
            }
        } else {
            openInputPaypwDialog();
        }
    }

    /*
    * 初始化第二种支付方式弹窗
    * */
    public void initPaymentPopup() {
        // Picking type 0 opens the corporate account chooser and leaves the popup open, because
        // the chooser's 1031 result closes it. Any other pick becomes the current mode and brings
        // the keypad back.
        mPaymentPopup = new SecondPaymentPopupWindow(mContext, selfInfo.account, mTransactionType, currentPayMode, bean -> {
            if (bean.type == 0) {
                ChooseCooperateAccountActivity.start(mActivity,1);
            } else {
                mPaymentPopup.dismiss();
                currentPayMode = bean;
                refreshPaymentUI();
                showKeyBoardPopupWindow();
            }
        });
    }


    //  开启键盘弹窗
    public void onOpenKeyBoardPopup() {
        // Keys edit the amount through MoneyShareUtil.setMoney, with mode 1 for digits and the dot
        // and mode 2 with an empty string for delete. The text watcher then clamps the result to
        // the limits.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), num + "", 1));
                    }

                    @Override
                    public void clickDelete() {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), "", 2));
                    }

                    @Override
                    public void clickDot(String clickDot) {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), clickDot, 1));
                    }

                    @Override
                    public void clickConfirm() {
                        //判断当前是否安装了微信，如果未安装则不能进行下列操作
                        if (!AppUtils.isAppInstalled(mContext, "com.tencent.mm")
                                && currentPayMode.type == 1
                                && mTransactionType == 2) {
                            showToast("请先安装微信");
                            return;
                        }
                        String moneyNum = etPaymoney.getText().toString().trim();
                        // A WeChat withdrawal below one yuan is rejected. For example "0.50"
                        // compares as -1 against 1.
                        int index = BigDecimalUtils.compare(new BigDecimal(moneyNum), new BigDecimal("1"));
                        if (currentPayMode.type == 1
                                && mTransactionType == 1) {
                            if (index == -1) {
                                ToastUtils.show("微信最少提现一元");
                                return;
                            }
                        }
                        // Role 200 users can withdraw only to a corporate account chosen through
                        // the chooser.
                        if (mTransactionType == 1 && selfInfo.roleType == 200) {
                            if (cooperateInfoBean == null) {
                                ToastUtils.show("请选择提现方式");
                                return;
                            }
                        }
                        mKeyBordPopup.dismiss();
                        isPopupViewShow = false;
                        confirm();
                    }
                });
        // XPopup wraps the keypad with no shadow, click-through and no dismissal by outside touch
        // or back, and destroys it on dismiss. The field is reassigned to the wrapped instance
        // returned by asCustom.
        mKeyBordPopup = (KeyBoardPopupWindow) new XPopup.Builder(mContext).hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .isLightStatusBar(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup);
        isPopupViewShow = true;
        showKeyBoardPopupWindow();
    }

    /*
     *    控制键盘弹窗
     */
    public void showKeyBoardPopupWindow() {
        // Rebuilds the keypad when it does not exist yet or was dismissed on confirm; otherwise
        // shows the existing one.
        if (mKeyBordPopup == null) {
            onOpenKeyBoardPopup();
        } else {
            if (isPopupViewShow) {
                mKeyBordPopup.show();
            } else {
                onOpenKeyBoardPopup();
            }
        }
    }

    /*
     *       点击事件
     * */
    @Override
    public boolean performClick(View view) {

        // Returns true for every view without doing anything.
        return true;
    }


    /*
     *  开启第二种支付方式的弹窗
     */
    public void openChoosePaymentPopup() {
        // Set before the popup is built so that late card list events leave the user's choice
        // alone.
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
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mPaymentPopup)
                .show();
    }

    /*
     * 开启输入密码输入框弹窗
     * */
    public void openInputPaypwDialog() {
        // Closing the popup reopens the keypad. A submitted password routes as follows: recharge
        // goes to the mini-program pay; WeChat withdrawal (type 1) uses bank type "2"; corporate
        // withdrawal (type 0) stores the raw password for the pre-check; any other type uses bank
        // type "1".
        mInputDialog = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName(inputPopupTypeName)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(0))
                .setDismissPopupListener(this::onOpenKeyBoardPopup)
                .setClickListener(payPassword -> {
                    if (mInputDialog != null) {
                        mInputDialog.dismiss();
                    }
                    DialogHelper.getInstance().showLoadingDialog(this, false);
                    if (mTransactionType == 2) {
                        smallProgramPay();
                    } else {
                        if (currentPayMode.type == 1) {
                            goWithdrawal(MD5Utils.getMd5String(payPassword), "2");
                        } else if (currentPayMode.type == 0) {
                            this.payPassword = payPassword;
                            toPublicWithdraw();
                        } else {
                            goWithdrawal(MD5Utils.getMd5String(payPassword), "1");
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

    /*
     * 对公提现
     * */
    public void toPublicWithdraw() {
        if (!TextUtils.isEmpty(payPassword)) {
            // The pre-check takes cents via multiply100, so "12.34" is sent as 1234. Its result
            // arrives in onIsToPublicWithdrawFinished.
            String money = BigDecimalUtils.multiply100(new BigDecimal(etPaymoney.getText().toString()));
            AccountModel.getInstance().isToPublicWithdraw(money);
        }
    }

    /*
     * 对公提现之前的判断调用
     * */
    @EvtNormal("S.UI.isToPublicWithdraw")
    public void onIsToPublicWithdrawFinished(AosData data) {
        // Data that is not a CheckBean is ignored. A passed pre-check sends the typed yuan text,
        // the corporate member id and the MD5 of the stored password, and relies on
        // cooperateInfoBean having been set by the chooser.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                String amount = etPaymoney.getText().toString();
                AccountModel.getInstance().toPublicWithdraw(userInfo.account, amount, cooperateInfoBean.getmemberId(), MD5Utils.getMd5String(payPassword));
            } else {
                payFail();
            }
        }
    }


    /*
     *  对公提现的结果
     */
    @EvtNormal("S.UI.toPublicWithdraw")
    public void onToPublicWithdrawFinished(AosData data) {
        // Success completes the flow; a rejected withdrawal returns to the keypad.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                endOfOperation();
            } else {
                payFail();
            }
        }
    }


    //微信小程序充值
    public void smallProgramPay() {
        // Marks a payment as in flight so onResume polls for its result.
        isFirst = true;
        String amount;
        long nowTimeStamp = DateUtil.getNowTimeStamp();
        String token = DataBus.getString("S.Data.Token");

        // Scales the amount to two decimals, so "5" becomes "5.00".
        amount = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()), 2).toString();
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> root = new HashMap<>();
        params.put("account", selfInfo.account);
        params.put("goodsTitle", "用户微信转入"); //商品标题
        params.put("payChannel", "wx_lite");
        params.put("payAmt", amount);
        params.put("goodsDesc", "用户充值");
        params.put("type", "0");
        params.put("timestamp", nowTimeStamp);
        // The order fields are nested under "params" next to the session token, and the JSON goes
        // to the mini-program pay as the PayEntity params.
        root.put("params", params);
        root.put("token", token);
        String data = GsonUtils.getJson(root);
        PayHelper.getInstance().wechatAppletPay(setPayEntity(data), new IPayBack() {
            @Override
            public void onSuccess() {
                isFirst = false;
                String amount = etPaymoney.getText().toString().trim();
                endOfOperation();
            }

            @Override
            public void onFail() {
                isFirst = false;
                showToast("充值失败");
                payFail();
            }

            @Override
            public void onCancel() {
                isFirst = false;
                showToast("取消充值");
                payFail();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) return;
        // After returning from the other app, asks the mini-program pay helper for its cached
        // result.
        WechatAppletPay.getInstance().getCatchWxContent();
    }

    public void openInputCodeDialog() {
        initDialog();
        // Uses the uuid of the order just placed, so resend and verification target that order.
        mInputCodeDialog.setOrderUuid(uuid);
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(mInputCodeDialog.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    /*
    *  充值
    * */
    private void goRecharege() {
        // Sends the two-decimal amount with the user's account.
        String amount = BigDecimalUtils.scale(new BigDecimal(etPaymoney.getText().toString()), 2).toString();
        AccountModel.getInstance().onRecharge(amount, userInfo.account, "0");
    }

    //去提现
    private void goWithdrawal(String payPassword, String bankType) {
        // The member account is used as the channel and the selected mode's id as the bank serial
        // number. Bank type "2" sends the request as a WeChat withdrawal and any other value as a
        // bank withdrawal.
        String channelId = userInfo.getMemberAccount();
        String amount = etPaymoney.getText().toString();
        String accountNo = userInfo.account;
        String bankSerialNo = currentPayMode.id;
        WithdrawalEntity withdrawalEntity = new WithdrawalEntity(new BigDecimal(amount),
                accountNo, payPassword, channelId, bankSerialNo, 0);
        if (bankType.equals("2")) {
            PayHelper.getInstance().wxWithdrawal(withdrawalEntity, new IWithdrawalBack() {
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
            PayHelper.getInstance().bankWithdrawal(withdrawalEntity, new IWithdrawalBack() {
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


    /*
    * 快捷支付下单结果
    * */
    @EvtNormal("S.UI.Insert_App_Payment")
    public void onInsertAppPaymentFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            if (mCheckBean.correct) {
                // On success the order uuid comes in the succeed field and is needed by the code
                // popup.
                uuid = mCheckBean.succeed;
                openInputCodeDialog();
                return;
            }
        }

        // A failed order brings the keypad back; data that is not a CheckBean does nothing.
        if (data instanceof CheckBean) {
            if (((CheckBean) data).correct == false) {
                showKeyBoardPopupWindow();
            }
        }
    }

    /*
    *   交易完成
    * */
    private void endOfOperation() {
        // Hides the loading dialog and both popups, then opens the result screen with a label that
        // depends on the transaction type and the trimmed amount, and finishes.
        DialogHelper.getInstance().dismissLoadingDialog();
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        String successfully = getString(R.string.str_text_pouch_rechargedsuccessfully);
        ResultActivity.start(this, mTransactionType == 1 ? getString(R.string.str_text_pouch_withdrawalsuccess) : getString(R.string.str_text_pouch_rechargedsuccessfully), etPaymoney.getText().toString().trim());
        finishWithAnimation();
    }

    //支付失败
    private void payFail() {
        // The password popup has already been closed by its own handler, so only the code popup
        // and the loading dialog are hidden before the keypad returns.
        if (mInputCodeDialog != null) {
            mInputCodeDialog.dismiss();
        }
        DialogHelper.getInstance().dismissLoadingDialog();
        showKeyBoardPopupWindow();
    }

    /*
     * 微信充值
     * */
    @EvtNormal("S.Data.WeChat_Pay")
    public void onRechargeFinished(AosData data) {
        if (data instanceof CheckBean) {
            DialogHelper.getInstance().dismissLoadingDialog();
            CheckBean mCheckBean = (CheckBean) data;
            boolean correct = mCheckBean.correct;
            // On success the error field carries the payment parameters that are handed to the
            // WeChat pay call.
            String params = mCheckBean.error;
            if (correct) {
                PayHelper.getInstance().wxPay(setPayEntity(params), new IPayBack() {
                    @Override
                    public void onSuccess() {
                        String money = etPaymoney.getText().toString().trim();
                        endOfOperation();
                    }

                    @Override
                    public void onFail() {
                        showToast("充值失败");
                        payFail();
                    }

                    @Override
                    public void onCancel() {
                        showToast("取消充值");
                        payFail();
                    }
                });
            } else {
                payFail();
            }
        }
    }

    /**
     * Wraps the parameter string with this activity as the host for the payment call.
     */
    private PayEntity setPayEntity(String params) {
        PayEntity payEntity = new PayEntity();
        payEntity.setParams(params);
        payEntity.setActivity(this);
        return payEntity;
    }


    /*
    *  充值列表
    * */
    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData data) {
        // Ignored once the user has opened the payment-mode popup, so their choice is kept.
        if (isSelectPay) {
            return;
        }
        List<BankCardBean> beanList = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);
        if (mTransactionType == 1) {
            // Role 200 withdrawals get an empty list and keep the current mode; everyone else gets
            // the converted card list.
            if (selfInfo.roleType == 200) {
                list = new ArrayList<>();
            } else {
                list = BankCardList.getInstance().getBankCardList(beanList);
            }
        } else {
            list = BankCardList.getInstance().getBankCardList(beanList);
        }

        // An empty list leaves currentPayMode unchanged.
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }


    /*
     * 充值列表,网络请求失败的数据
     */
    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData data) {
        if (isSelectPay) {
            return;
        }
        if (mTransactionType == 1) {
            if (selfInfo.roleType == 200) {
                list = new ArrayList<>();
            } else {
                // When the card list request fails, a single WeChat entry (type 1) is used as the
                // fallback.
                list = BankCardList.getInstance().getAddOther("微信", 1);
            }
        } else {
            list = BankCardList.getInstance().getAddOther("微信", 1);
        }
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @Override
    protected void initData() {

        // For withdrawals the cached config sets the cap to the smaller of transfer_max and the
        // balance cap. For example, a transfer_max of 5000 and a cap of 320.50 give "320.5",
        // formatted through double. This runs before initEditText reads maxMoney.
        if (mTransactionType == 1) {
            JuxinBackConfig juxinBackConfig = DataBus.getBean("S.Data.JuxinBackConfigs", JuxinBackConfig.class);
            if (juxinBackConfig != null) {
                transfer_max = juxinBackConfig.getTransfer_max();
                maxMoney = String.valueOf(Math.min(transfer_max.doubleValue(), new BigDecimal(maxMoney).doubleValue()));
                initEditText();
                String res = BigDecimalUtils.scaleDivide(juxinBackConfig.getTransfer_max(), 1);
                tvWithdrawallimit.setVisibility(View.VISIBLE);
                tvWithdrawallimit.setText("单次最大提现额度为" + res + "元");
            } else {
                initEditText();
                // Without a cached config the limit is only requested for display, and maxMoney
                // stays at the balance cap.
                SettingModel.getInstance().getWithdrawCashLimit();
            }
        } else {
            initEditText();
        }
    }


    /*
     * 获取提现限额
     *  */
    @EvtNormal("S.Data.getWithdrawCashLimit")
    public void onGetWithdrawCashLimitFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // On success the error field carries the limit text that is shown.
                String res = checkBean.error;
                if (!TextUtils.isEmpty(res)) {
                    tvWithdrawallimit.setVisibility(View.VISIBLE);
                    tvWithdrawallimit.setText("单次最大提现额度为" + res + "元");
                }
            }
        }
    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {
    }
}
