/*
 * Runs the share participation screen, where a user buys a number of shares at the current hourly
 * price and pays with a password. initData fires three network requests: the share rule, the
 * hourly price and the bank card list. Their results come back as @EvtNormal events that fill the
 * price, the allowed share count, the countdown and the payment method. Pressing participate
 * starts a chain of requests: code check, then the amount compute, then the password popup, then
 * carUpdate. Each failure or popup dismissal re-enables the participate button, which is disabled
 * while a request is in flight.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.ParticipationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareSettingConfigBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.textwatcher.MaxShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputCodePopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.PaymentCenterPopup;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 共享参与
 */

@BindLayout(R.layout.activity_shared_participation)
@BindAction(ParticipationEvent.class)
public class ShareParticipationActivity extends ACBaseActivity {

    /**
     * Intent extra key for the project id; start writes it and initView reads it back.
     */
    private static final String PARAME_PROJECTID = "PARAME_PROJECTID";

    private BigDecimal serviceChargeGrMr = new BigDecimal(0);//个人费率
    private BigDecimal serviceChargeMaxRatio_Person = new BigDecimal(0);//个人手续费
    private BigDecimal serviceChargeRatio_Platfrom = new BigDecimal(0);//平台费率
    private BigDecimal serviceChargeMaxRatio_Platfrom = new BigDecimal(0);//平台手续费
    private BigDecimal serviceCharge = new BigDecimal(0);//手续费
    private BigDecimal finalMoney = new BigDecimal(0);//最终金额
    private BigDecimal totalMoney = new BigDecimal(0);

    public UserInfo userInfo;
    public int mTransactionType;//交易业务
    private String mProjectID;

    /*银行卡列表*/
    public List<PaymentTypeBean> list;

    public PaymentTypeBean currentPayMode;/*当前支付的银行卡信息*/

    public String phone;//当前登录手机号

    public int payChannel;//支付方式

    private String paymentName;//支付的卡名字

    private String paymentPopupTitle;//交易名字
    private String inputPopupTypeName;//输入界面支付传入名字

    public PaymentCenterPopup mPaymentPopup;//选择支付方式弹窗
    public KeyBoardPopupWindow mKeyBordPopup;
    public InputPayPasswordPopup mPasswordPopup;//密码编辑弹窗
    public BigDecimal price;
    public BigDecimal multiple;
    public InputCodePopup mInputCodeDialog;//验证码
    public PaymentTypeBean mPayment;//选中支付信息

    private int mPayMent = 0;

    public String uuid;

    private int inputKeyBoardType = 0;//输入按钮类型

    public boolean isConfirmEnabled;//按钮是否可点击

    /**
     * Price per share in yuan, kept as a two-decimal string; "0.00" means no valid price and
     * blocks participation in partakeButton.
     */
    private String hourPrice = "0.00";//时价

    private InputPayPasswordPopup inputPayPasswordPopup;

    private ShareSettingConfigBean settingConfigBean;

    /**
     * Remaining share count from the rule query, held as a string because MaxShareTextWatcher
     * takes it that way.
     */
    private String maxNum;
    private boolean countDownStarted;//倒计时是否已开始
    @BindView(R.id.et_input_participation_shareparticipation)
    public EditText etShareparticipation;
    @BindView(R.id.tv_participation_money)
    public TextView tvMoney;
    private String money;
    @BindView(R.id.tv_participation_name)
    public TextView tvName;
    @BindView(R.id.tv_participation_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_participation_ssingleshare)
    public TextView tvSsingleshare;
    @ActOnClick(method = "getCode", value = R.id.tv_btn_participation_getcode)
    public TextView tvGetCode;
    @BindView(R.id.et_input_participation_code)
    public EditText etCode;//输入的验证码
    @ActOnClick(method = "participation", value = R.id.tv_btn_participation)
    public TextView tvParticipation;
    @BindView(R.id.tv_exit_maxTimeComplete)
    public TextView tv_exit_maxTimeComplete;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * 启动实例页面
     *
     * @param activity 需要启动实例的页面Activity
     * @param type     传入事件类型
     */
    public static void start(Activity activity, int type, String projectID) {
        // Opens for a result with request code 1011; the caller receives it in its own
        // onActivityResult.
        Intent intent = new Intent(activity, ShareParticipationActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra(PARAME_PROJECTID, projectID);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces that this screen is initialising, before the framework binds the views and
        // calls initView and initData.
        EventBus.postEvent("S.Init.Shared_Participation", null);
    }

    @Override
    protected void initView() {
        mPayment = new PaymentTypeBean();//更新默认支付方式信息
        // Falls back to transaction type 2 when the caller gave no "key_Type"; the value only
        // reaches the payment selection popup.
        mTransactionType = getIntent().getIntExtra("key_Type", 2);
        mProjectID = getIntent().getStringExtra(PARAME_PROJECTID);
        initUI();
        // WeChat (channel 1) is the default until a card list arrives and refreshPaymentUI
        // replaces it with the first entry.
        payChannel = 1;
        paymentName = "微信";
        // userInfo must be set here because initData reads userInfo.account for the bank card
        // request.
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        phone = selfInfo.getTel();
        String name = selfInfo.userInfo.realName;
        //替换名字部分字符为*
        tvName.setText(HideDataUtil.setStringReplace(name, 1, name.length() - 1, "*"));
        // Keeps the first three and last four digits of an 11-digit number, so "12345678901" shows
        // as "123****8901"; other formats are left unchanged.
        tvPhone.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @EvtNormal("S.UI.Share_getHourPrice")
    public void onGetHourPriceFinished(AosData aosData) {
        // The server returns the price inside the error text of a CheckBean when correct is true,
        // and a message there when it is false.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            if (checkBean.correct) {
                String error = checkBean.error;
                // The price arrives scaled by 100 and is divided back here; partakeButton and
                // carUpdate multiply it by 100 again before sending.
                hourPrice = BigDecimalUtils.scaleDivide(new BigDecimal(error), 100);
                tvSsingleshare.setText(hourPrice + "元/份");
                tvParticipation.setEnabled(true);
            } else {
                // On failure the price is reset to "0.00" and the button is disabled, so
                // partakeButton cannot start with a stale price.
                hourPrice = "0.00";
                ToastUtils.show(checkBean.error);
                tvSsingleshare.setText(hourPrice + "元/份");
                tvParticipation.setEnabled(false);
            }
        }
    }

    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData aosData) {
        ArrayList contactList;
        contactList = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);

        // The first entry of the merged list becomes the active payment method; an empty list
        // leaves the WeChat default in place.
        list = BankCardList.getInstance().getAddWeiXinCash(contactList);
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData aosData) {
        String name = "现金";
        // When the card list fails, a single cash entry of type 7 is offered, which is the only
        // type whose password click sends carUpdate.
        list = BankCardList.getInstance().getAddOther(name, 7);
        if (list.size() != 0) {
            currentPayMode = list.get(0);
            refreshPaymentUI();
        }
    }

    @Override
    protected void initData() {
        ShareModel.getInstance().queryShareParamRule();
        ShareModel.getInstance().getHourPrice();
        // All three requests are sent without waiting for each other, so their handlers can run in
        // any order; initUI and the price text allow for this.
        AccountModel.getInstance().getBankCardList(userInfo.account);
    }

    /**
     * 获取共享参与信息 结果
     */
    @EvtNormal("S.Data.Share_Service_Charge")
    public void onQueryShareParamRuleFinish(AosData aosData) {
        // A CheckBean here carries an error message instead of rule data, so no limit or watcher
        // is set.
        if (aosData instanceof CheckBean) {
            showToast(((CheckBean) aosData).error);
            return;
        }
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        maxNum = String.valueOf(shareServiceChargeBean.getResidueNum());
        // Re-running initUI now that the rule bean is in DataBus starts the countdown if the first
        // call in initView found no bean.
        initUI();
        MaxShareTextWatcher maxShareTextWatcher = new MaxShareTextWatcher(etShareparticipation);

        maxShareTextWatcher.setMaxNum(maxNum);

        maxShareTextWatcher.setOnTextChangeListener(new MaxShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onExceedMAxMoney() {
            }

            @Override
            public void onAfterTextChanged(String textStr) {
                if (!TextUtils.isEmpty(textStr)) {
                    BigDecimal bigDecimal = new BigDecimal(textStr);//获取当前输入的数量
                    BigDecimal hourPriceDecimal = new BigDecimal(hourPrice);//获取当前时价
                    // Total = price × shares, rounded to two places; for example, a price of 1.50
                    // and an input of "3" give "¥4.50". An empty field shows ¥0.00.
                    money = String.valueOf(BigDecimalUtils.scale(BigDecimalUtils.multiply(hourPriceDecimal, bigDecimal), 2));//获取总金额
                    tvMoney.setText("¥" + money);
                } else {
                    tvMoney.setText("¥0.00");
                }
            }
        });
        etShareparticipation.addTextChangedListener(maxShareTextWatcher);
    }

    /**
     * UI界面初始化
     */
    private void initUI() {
        paymentPopupTitle = "选择支付方式";
        inputPopupTypeName = "支付金额";
        // This reads the bean DataBus holds. It runs again when the rule query returns, and the
        // countdown is started only once.
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        // The countdown needs the rule bean's transaction time and must start only once, even
        // though initUI is called from both initView and the rule handler.
        if (shareServiceChargeBean != null && !countDownStarted) {
            countDownStarted = true;
            int maxTimeComplete = shareServiceChargeBean.getTransactionTime();
            new CountDownUtil(null, maxTimeComplete, 1000) {
                @Override
                public void runTask(AosData data, int cMillis) {
                    // cMillis is passed to secondsToFormat, so it is treated as a count of seconds
                    // for display.
                    String s = DateUtil.secondsToFormat(cMillis);
                    String format = String.format(getResources().getString(R.string.str_text_shared_maxTimeComplete), ("" + s));
                    tv_exit_maxTimeComplete.setText(format);
                    // When time runs out, participation is blocked and any open password popup is
                    // closed, so payment cannot be confirmed afterwards.
                    if (cMillis == 0) {
                        tvParticipation.setEnabled(false);
                        if ((inputPayPasswordPopup != null) && inputPayPasswordPopup.isShow()) {
                            inputPayPasswordPopup.dismiss();
                        }
                    }
                }
            }.start();//开始倒计时
        }
    }

    /**
     * 更新支付钮UI
     */
    private void refreshPaymentUI() {
        // paymentName and payChannel follow the chosen method; openPayDialog passes paymentName to
        // a new popup, so one that already exists is updated directly.
        if (currentPayMode != null) {
            paymentName = currentPayMode.name;
            // 支付弹窗尚未创建时只记录支付方式
            if (inputPayPasswordPopup != null) {
                inputPayPasswordPopup.setPaymentName(paymentName);
            }
            payChannel = currentPayMode.type;
        }
    }

    /**
     * 初始化支付弹窗
     */
    private void initPaymentPopup() {
        // Needs currentPayMode to be non-null, because its name and tokenNo are read here; the
        // list comes from one of the bank card handlers.
        mPaymentPopup = new PaymentCenterPopup(mContext, 1, mTransactionType, paymentPopupTitle,
                list, currentPayMode.name, currentPayMode.tokenNo, paymentTypeBean -> {
            mPaymentPopup.dismiss();
            currentPayMode = paymentTypeBean;
            refreshPaymentUI();
        });
    }

    /**
     * 打开选择支付方式弹窗
     */
    public void openChoosePaymentPopup() {
        // The popup is rebuilt on every open, because the XPopup builder destroys it on dismiss.
        initPaymentPopup();
        // 选择支付方式
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .enableDrag(true)
                .isRequestFocus(false)
                .isClickThrough(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mPaymentPopup.setList(list))
                .show();
    }

    /**
     * 参与按钮请求结果
     */
    @EvtNormal("S.UI.Share_partakeButton")
    public void onTransferToCompanyFinished(AosData aosData) {
        // This is the reply to the verification code check sent by partakeButton; only a correct
        // code moves on to the amount compute.
        if (aosData instanceof CheckBean) {
            boolean correct = ((CheckBean) aosData).correct;
            if (correct) {
                String shareparticipation = etShareparticipation.getText().toString().trim();
                // The price goes back to the server in the ×100 unit; for example, 1.50 is sent as
                // 150, together with the raw share text.
                getCompute(BigDecimalUtils.multiply100(new BigDecimal(hourPrice)), shareparticipation);
            } else {
                tvParticipation.setEnabled(true);
            }
        }
    }

    private void getCompute(String hourPrice, String shareparticipationNum) {
        ShareModel.getInstance().computeMoney(hourPrice, shareparticipationNum, 1);
    }

    @EvtNormal("S.Data.Share_compute")
    public void onComputeFinished(AosData aosData) {
        // The compute result supplies the total, the amount to pay and the fee shown in the
        // password popup; a null bean leaves the button disabled.
        ShareComputeBean shareComputeBean = DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
        if (shareComputeBean != null) {
            openPayDialog(shareComputeBean.getTotalValue(), shareComputeBean.getPayMoney(), shareComputeBean.getCharge());
        }
    }

    /**
     * 计算失败 -- 恢复参与按钮可点击状态
     */
    @EvtNormal("S.Data.Share_compute_error")
    public void onComputeErrorFinished(AosData aosData) {
        tvParticipation.setEnabled(true);
    }

    private void openPayDialog(String money, String payMoney, String service) {
        // The fee is shown only in this summary text; the popup's own service amount is set to
        // zero, so the charged amount is payMoney alone.
        String share = "总金额" + money + "+手续费" + service;
        inputPayPasswordPopup = new InputPayPasswordPopup(mContext).setTitle("").setTypeName(inputPopupTypeName)
                .isShowTextUI(false).setMoney(new BigDecimal(payMoney)).setService(new BigDecimal(0))
                .isShowPaymentUI(true).isShowTextUI(true).isShowCommissionUI(true).setShare(share)
                .setPaymentName(paymentName).setDismissPopupListener(() -> {
                    // Dismissing the popup without paying re-enables participation, including
                    // after the WeChat and bank card branches that only show a toast.
                    tvParticipation.setEnabled(true);
                }).setClickListener((password) -> {
                    // The WeChat install check applies only to type 1; other types go straight on
                    // to the switch.
                    if (!AppUtils.isAppInstalled(mContext, "com.tencent.mm") && currentPayMode.type == 1) {
                        showToast("请先安装微信");
                        return;
                    }
                    switch (currentPayMode.type) {
                        case 1:
                            ToastUtils.show("共享参与 -- 微信");
                            return;
                        case 5:
                            ToastUtils.show("共享参与 -- 银行卡");
                            return;
                        case 7:
                            String shareparticipation = etShareparticipation.getText().toString().trim();
                            // Only cash (type 7) submits: the account, the literal "1", the share
                            // count, the price ×100, the literal 1 and the entered password.
                            ShareModel.getInstance().carUpdate(selfInfo.account, "1", shareparticipation, BigDecimalUtils.multiply100(new BigDecimal(hourPrice)), 1, password, "");
                            return;
                        default:
                            ToastUtils.show("未知支付方式");

                    }
                });
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPayPasswordPopup)
                .show();
    }

    @EvtNormal("S.UI.Share_carUpdate")
    public void onCarUpdateFinished(AosData aosData) {
        // Success closes the screen; any other reply re-enables the button so the user can retry.
        if (aosData instanceof CheckBean) {
            boolean correct = ((CheckBean) aosData).correct;
            if (correct) {
                ToastUtils.show("参与成功");
                finishWithAnimation();
            } else {
                tvParticipation.setEnabled(true);
            }
        }
    }

    /**
     * 刷新验证码按钮
     */
    public void refreshCodeUI(int time) {
        // Zero restores the normal label and colour; any other value only updates the text, so
        // disabling the button is left to the caller.
        if (time == 0) {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
            tvGetCode.setTextColor(getResources().getColor(R.color.text_blue_6075A2));
        } else {
            tvGetCode.setText(time + "s后可重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.text_gray_999999));
        }
    }

    /**
     * 参与事件
     */
    public void partakeButton() {
        String verificationCode = etCode.getText().toString().trim();
        String shareparticipation = etShareparticipation.getText().toString().trim();

        // A zero price means the price request failed or has not returned yet, so participation is
        // refused before any other check.
        if (BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(hourPrice), BigDecimalUtils.toBigDecimal("0.00")) == 0) {
            ToastUtils.show("暂时无法参与");
            return;
        }
        if (TextUtils.isEmpty(shareparticipation)) {
            ToastUtils.show("请输入参与份额");
            return;
        }
        // Compares against the literal "0"; MaxShareTextWatcher governs the other values that
        // reach this point.
        if (shareparticipation.equals("0")) {
            ToastUtils.show("最低活动参与份额为1");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("请输入验证码");
            return;
        } else {
            // The button is disabled before the request, and each result handler re-enables it on
            // failure, which keeps the chain from being sent twice.
            tvParticipation.setEnabled(false);
            ShareModel.getInstance().partakeButton(phone, verificationCode);
        }
    }

    /***
     * 校验参数输入
     */
    private boolean verifyParameter() {
        // Both fields must be non-empty before the checkCode request is sent; the method returns
        // false on every path, so callers learn the outcome from the request's event.
        String Shareparticipation = etShareparticipation.getText().toString().trim();//参与份额
        if (TextUtils.isEmpty(Shareparticipation)) {
            ToastUtils.show("参与份额不能为空");
            return false;
        }
        String Code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(Code)) {
            ToastUtils.show("验证码不能为空");
            return false;
        } else {
            ShareModel.getInstance().checkCode(selfInfo.getTel(), Code);
        }
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View v) {

        // No view click is handled here; returns false for every view.
        return false;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }
}
