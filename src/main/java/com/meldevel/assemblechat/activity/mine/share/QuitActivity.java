/*
 * Drives the screen where a user exits part of their share holding for money. The screen is
 * launched for a result with a share summary bean, which fills the holding count. It then requests
 * available counts, holdings, fee settings and today's price, and each reply arrives on its own
 * event handler that stores the value in fields. Pressing the quit button recomputes the payout,
 * checks the count and the six-digit code locally, then sends the code for a server check. A
 * correct code opens the payment-password popup, whose confirm sends the sell request; success
 * leads to the trading record screen.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.QuitEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCanUseNumberBean;
import com.meldevel.assemblechat.entity.ShareHoldNumberBean;
import com.meldevel.assemblechat.entity.ShareSettingConfigBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ChoosePayMentCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

@BindLayout(R.layout.activity_shared_my_quit)
@BindAction(QuitEvent.class)
public class QuitActivity extends ACBaseActivity {

    /**
     * Set to this activity in initView and used as the context for both popups.
     */
    public Context mContext;

    @BindView(R.id.rg_btn_quit)
    public RadioGroup rgQuit;
    @BindView(R.id.rb_btn_quit_business)
    public RadioButton rbBusiness;
    @BindView(R.id.rb_btn_quit_activities)
    public RadioButton rbActivities;
    @BindView(R.id.rb_btn_quit_humanparticipation)
    public RadioButton rbPersonals;
    @BindView(R.id.tv_quit_availablequantity)
    public TextView tvAvailablequantity;
    @BindView(R.id.tv_quit_holdnumber)
    public TextView tvHoldnumber;
    @BindView(R.id.et_input_quit_exitshare)
    public EditText etExitCount;
    @BindView(R.id.tv_quit_servicecharge)
    public TextView tvServiceCharge;
    @BindView(R.id.tv_quit_money)
    public TextView tvMoney;
    @BindView(R.id.tv_quit_phone)
    public TextView tvPhone;
    @BindView(R.id.et_input_quit_verificationcode)
    public EditText etVerificationcode;
    @BindView(R.id.tv_quit_remark)
    public TextView tvRemark;
    @BindView(R.id.ll_quit_servicecharge)
    public LinearLayout llServiceCharge;
    @BindView(R.id.layout_canUse_number)
    public ConstraintLayout layoutCanUseNumber;
    @BindView(R.id.layout_holdCount)
    public ConstraintLayout layoutHoldCount;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnClick(method = "getCode", value = R.id.tv_btn_quit_getcode)
    public TextView tvGetCode;
    @ActOnClick(method = "availableQuantity", value = R.id.iv_btn_quit_availablequantity)
    public ImageView ivAvailablequantity;
    @ActOnClick(method = "holdNumber", value = R.id.iv_btn_quit_holdnumber)
    public ImageView ivHoldnumber;
    @ActOnClick(method = "quit", value = R.id.tv_btn_quit)
    public TextView tvQuit;
    // 退出份额类型：0、1、2
    public int option = 1;

    /**
     * Filled only by onExitCanUseNumberFinished; its three counts are copied into the int fields
     * below.
     */
    public ShareCanUseNumberBean shareCanUseNumberBean;
    public int numBusiness;
    public int numLegalRight;
    public int numManpower;
    /**
     * Sum of the three per-type counts, shown as the available quantity.
     */
    private int canUseCount;
    public ShareHoldNumberBean shareHoldNumberBean;
    public UserInfo selfInfo;
    public ShareSettingConfigBean settingConfigBean;
    /**
     * Today's price as received, kept as text; preCountMoney converts it and sellShare sends it
     * unchanged.
     */
    public String price;
    public int minCount;
    public int maxCount;
    /**
     * finalMoney rounded to two decimals by countTotalMoney.
     */
    public BigDecimal multiply;
    /**
     * Kept so that onCheckExit and openChoosePaymentPopup can dismiss the open password popup.
     */
    public InputPayPasswordPopup mPasswordPopup;

    /**
     * Holds the fee from the latest countTotalMoney call, after any cap; sellShare sends it as
     * text.
     */
    private BigDecimal serviceCharge = new BigDecimal(0);  // 手续费
    private BigDecimal finalMoney = new BigDecimal(0); //最终金额
    private int mPayMent = 0; // 支付方式
    /**
     * Used as a fraction of the total, not a percentage: 0.01 charges 1 percent, and the remark
     * shows it multiplied by 100.
     */
    private BigDecimal serviceChargeRatio_Platfrom = new BigDecimal(0); // 平台手续费比例
    /**
     * Caps the fee; while no config has arrived it stays 0, so any positive fee is clamped to
     * zero.
     */
    private BigDecimal serviceChargeMaxRatio_Platfrom = new BigDecimal(0); // 平台手续费最高金额

    private ShareAllValueBean shareAllValueBean;

    public PaymentTypeBean mPayment;//当前选择的支付方式
    public ChoosePayMentCenterPopup mChoosePaymentPopup;//选择支付方式弹窗

    /**
     * Opens the screen for a result with request code 1011 and passes the bean under "key_Bean",
     * which initView reads back.
     */
    public static void start(Activity activity, ShareAllValueBean shareAllValueBean) {
        Intent intent = new Intent(activity, QuitActivity.class);
        intent.putExtra("key_Bean", shareAllValueBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);

    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate, which presumably runs the base class's view binding and
        // initView.
        EventBus.postEvent("S.Init.Shared_My_Quit", null);
    }

    @Override
    protected void initView() {
        mContext = this;
        // selfInfo must be present in DataBus, because refreshUI and initData dereference it with
        // no null check.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        shareAllValueBean = (ShareAllValueBean) this.getIntent().getSerializableExtra("key_Bean");
        if (shareAllValueBean != null) {
            tvHoldnumber.setText(shareAllValueBean.getShareNum());
        } else {
            // Without a launch bean the holding count shows "0".
            tvHoldnumber.setText("0");
        }
        refreshUI();
        // Clearing focus first ends any pending edit, so preCountMoney reads the final count
        // before validation.
        tvQuit.setOnClickListener(v -> {
            etExitCount.clearFocus();
            preCountMoney();
            if (verifyParameter()) {
                openInputPasswordDialog();
            }
        });
    }


    private void refreshUI() {
        option = 1;
        // Masks a run of 3+4+4 digits, for example 12345678901 becomes 123****8901; a number that
        // doesn't match that pattern is shown as it is.
        String tel = selfInfo.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        tvPhone.setText(tel);
    }
 
    @Override
    protected void initData() {
        // Each request answers through the @EvtNormal handler registered for its DataBus key, so
        // the fields below fill asynchronously.
        String account = selfInfo.userInfo.tel.otherAccount;
        ShareModel.getInstance().selectExitCanUseNumber(account);
        ShareModel.getInstance().shareExitHoldNumberInfo(account);
        ShareModel.getInstance().selectAllConfig();
        ShareModel.getInstance().shareTodayPrice();
    }

    @EvtNormal("S.Data.Share_Exit_Info")
    public void onExitCanUseNumberFinished(AosData aos) {
        shareCanUseNumberBean = DataBus.getBean("S.Data.Share_Exit_Info",
                ShareCanUseNumberBean.class);
        numBusiness = shareCanUseNumberBean.reward_num;
        numLegalRight = shareCanUseNumberBean.buy_num;
        numManpower = shareCanUseNumberBean.existing_num;
        // For example reward 5, buy 3 and existing 2 give an available count of 10.
        canUseCount = numBusiness + numLegalRight + numManpower;
        tvAvailablequantity.setText(canUseCount+"");
        maxCount = numLegalRight;

    }

    @EvtNormal("S.Data.Share_Exit_HoldNumber")
    public void onExitHoldNumberFinished(AosData aos) {
        shareHoldNumberBean = DataBus.getBean("S.Data.Share_Exit_HoldNumber",
                ShareHoldNumberBean.class);
    }

    @EvtNormal("S.Data.Share_Today_Price")
    public void onGetTodayPriceFinished(AosData aos) {
        price = DataBus.getString("S.Data.Share_Today_Price");
        tvMoney.setText(price);
    }

    @EvtNormal("S.Data.Share_Setting_Config")
    public void onShareSettingConfigFinished(AosData aos) {
        settingConfigBean = DataBus.getBean("S.Data.Share_Setting_Config",
                ShareSettingConfigBean.class);
        if (settingConfigBean != null) {
            // A missing rate or cap becomes 0, so countTotalMoney never multiplies or compares
            // against null.
            serviceChargeRatio_Platfrom = settingConfigBean.ptcrsxf == null ? new BigDecimal(0) : settingConfigBean.ptcrsxf;  // rate
            serviceChargeMaxRatio_Platfrom = settingConfigBean.ptsxfzgje == null ? new BigDecimal(0) : settingConfigBean.ptsxfzgje;  // maxMoney
            tvServiceCharge.setText(serviceChargeMaxRatio_Platfrom.toString());

            // Integer.valueOf throws NumberFormatException if this config value isn't whole-number
            // text.
            minCount=Integer.valueOf(settingConfigBean.zdcrsl);
            BigDecimal rate = serviceChargeRatio_Platfrom;

            BigDecimal maxRate = serviceChargeMaxRatio_Platfrom;
            if (maxRate == null) maxRate = new BigDecimal(0);

            // For a rate of 0.05 and a cap of 10 the remark reads 5.00% and 10.00.
            String rateText = "活动退出份额包含" + BigDecimalUtils.scale(BigDecimalUtils.multiple(rate, 100), 2).toString() +
                    "%的手续费,最高" + BigDecimalUtils.scale(maxRate, 2).toString();

            tvRemark.setText(rateText);

            etExitCount.setHint("最低转让份额为" + minCount);
        }

    }

    public void preCountMoney() {
        // An empty or blank count is treated as "0", which gives a zero total and a zero fee.
        String count = TextUtils.isEmpty(etExitCount.getText().toString().trim()) ? "0" : etExitCount.getText().toString().trim();
        BigDecimal price = BigDecimalUtils.toBigDecimal(QuitActivity.this.price);

        countTotalMoney(count, price);
    }

    // 计算最终金额（扣除手续费）
    public void countTotalMoney(String count, BigDecimal price) {
        BigDecimal totalMoney = BigDecimalUtils.multiply(price, new BigDecimal(count));  // 总金额
        // The rate passes through float, so new BigDecimal carries a long binary expansion that
        // setScale trims to four decimals before the multiply.
        serviceCharge = BigDecimalUtils.multiply(totalMoney, new BigDecimal(serviceChargeRatio_Platfrom.floatValue()).setScale(4, BigDecimal.ROUND_HALF_UP)); // 根据退出份额算出手续费金额
        // A compare result below 1 means the fee is at most the cap. For example price 2.5 and
        // count 100 give a total of 250; at rate 0.01 the fee is 2.5, so with cap 10 the payout is
        // 247.5, while with cap 2 the fee becomes 2 and the payout 248.
        if (BigDecimalUtils.compare(serviceCharge,serviceChargeMaxRatio_Platfrom) < 1) {
            finalMoney = BigDecimalUtils.subtract(totalMoney, serviceCharge);  // 最终金额 == 总金额 - 手续费
        } else {
            serviceCharge = serviceChargeMaxRatio_Platfrom;
            finalMoney = BigDecimalUtils.subtract(totalMoney, serviceChargeMaxRatio_Platfrom);  // 最终金额 == 总金额 - 最高手续费
        }

        multiply = BigDecimalUtils.scale(finalMoney, 2);
    }

    /**
     * A code of 0 restores the clickable label; any other value is taken as seconds left and shown
     * in the countdown text.
     */
    public void refreshCodeUI(int code) {
        if (code == 0) {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
            tvGetCode.setTextColor(getResources().getColor(R.color.text_blue_6075A2));
        } else {

            tvGetCode.setText(code + "s后可重新获取");
            tvGetCode.setTextColor(getResources().getColor(R.color.text_gray_999999));
        }

    }

    @Override
    public boolean performClick(View v) {
        // Returns false for every view; clicks reach the handlers through listeners and the
        // @ActOnClick fields instead.
        return false;
    }

    /**
     * Returns false on every path, including success, so the quit listener never opens the dialog
     * itself; success only starts the server code check, and onCheckCodeFinished opens the dialog.
     */
    private boolean verifyParameter() {
        if (!TextUtils.isEmpty(etExitCount.getText().toString().trim())) {

            // new BigDecimal throws NumberFormatException on text that isn't a decimal number.
            BigDecimal exitCount = new BigDecimal(etExitCount.getText().toString().trim());
            // intValue drops any fraction, so 10.9 is checked as 10.
            if (exitCount.intValue() < minCount) {
                ToastUtils.show("最低退出份额为" + minCount);
                return false;
            }
            // Each option value is checked against its own pool: 0 against the buy count, 1
            // against the reward count and 2 against the existing count. Any other value skips
            // this check.
            switch (option) {
                case 0:
                    if (exitCount.intValue() > numLegalRight) {
                        showToast("可用数量不足");
                        return false;
                    }
                    break;
                case 1:
                    if (exitCount.intValue() > numBusiness) {
                        showToast("可用数量不足");
                        return false;
                    }
                    break;
                case 2:
                    if (exitCount.intValue() > numManpower) {
                        showToast("可用数量不足");
                        return false;
                    }
                    break;
            }

        } else {
            showToast("退出份额不能为空");
            return false;
        }

        String code = etVerificationcode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("验证码不能为空");
            return false;
        } else if (code.length() != 6) {

            ToastUtils.show("验证码输入错误，请重新输入");
            return false;
        }

        // 验证码校验结果在 onCheckCodeFinished 中处理
        ShareModel.getInstance().checkCode(selfInfo.getTel(), code);
        return false;
    }

    @EvtNormal("S.UI.refresh_share_checkCode")
    public void onCheckCodeFinished(AosData aos) {
        // A reply that isn't a CheckBean is ignored.
        if (aos instanceof CheckBean) {
            if (((CheckBean) aos).correct) {
                tvQuit.setEnabled(true);
                openInputPasswordDialog();
            } else {
                showToast("验证码输入错误，请重新输入");
            }
        }

    }


    public void openInputPasswordDialog() {

        // The popup shows finalMoney from the latest preCountMoney call, with the service line
        // fixed at zero.
        mPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("入账金额")
                .setEnterBtnColor(1)
                .setMoney(finalMoney)
                .setService(new BigDecimal(0))
                .isShowPaymentUI(false)
                .isShowTextUI(true)
                .setPaymentName(mPayment != null ? mPayment.name : "")
                .setChoosePaymentListener(() -> {
                    openChoosePaymentPopup();//切换支付类型
                })
                .setClickListener((password) ->
                        {
                            // The entered password isn't read here; only the stored payment type
                            // is passed on.
                            sellShare(mPayMent);

                        }
                );

        // With autoDismiss off and outside touches ignored, the popup stays open until onCheckExit
        // or openChoosePaymentPopup dismisses it.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mPasswordPopup)
                .show();
    }

    // 卖平台份额
    public void sellShare(int pay_type) {

        // Parses the raw text, untrimmed, as an int, so spaces or a decimal point throw
        // NumberFormatException even where verifyParameter accepted the value.
        int CanUse=Integer.valueOf( etExitCount.getText().toString());
        // Sends the price string, the count, the fee from the last calculation, the option and the
        // account phone; the reply arrives in onCheckExit.
        ShareModel.getInstance().sellPlat(price, CanUse, pay_type, serviceCharge.toString(), option, selfInfo.getTel());
    }

    @EvtNormal("S.UI.Share_Check_Exit")
    public void onCheckExit(AosData aos) {
        if (aos instanceof CheckBean) {
            // On failure the password popup stays open, so the user can confirm again.
            if (!((CheckBean) aos).correct) {
                ToastUtils.show("退出失败，请稍后再试");
            } else {
                mPasswordPopup.dismiss();
                ToastUtils.show("退出成功");
                TradingRecordActivity.start(QuitActivity.this);
                //交易记录
            }
        }
    }

    public void openChoosePaymentPopup() {

        // Reads mPayment.id for the preselected item, so mPayment must be set before this runs;
        // picking an item rebuilds the password popup.
        mChoosePaymentPopup = new ChoosePayMentCenterPopup(mContext)
                .setTitle(getResources().getString(R.string.str_tip_choose_payment))
                .setSelectItem(mPayment.id)
                .setCallBack(bean -> {
                    openInputPasswordDialog();
                });
        new XPopup.Builder(mActivity).autoDismiss(false).dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .isDestroyOnDismiss(true)
                .asCustom(mChoosePaymentPopup).show();
        // The password popup is dismissed after the chooser is shown, and the chooser's callback
        // builds a new one.
        mPasswordPopup.dismiss();
    }


}
