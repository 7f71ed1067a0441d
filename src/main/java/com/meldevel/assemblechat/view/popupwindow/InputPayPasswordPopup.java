/*
 * A bottom sheet that takes a six-digit payment password from its own on-screen number pad and
 * sends it to SettingModel for verification. It also shows the amount, service charge and payment
 * currency that the caller set through chained setters. onCreate binds the views and applies those
 * settings through refreshUI, restores the stored wrong-entry count and checks whether a payment
 * password has been set. Each digit key appends to etPwd, and when the text reaches six characters
 * the watcher calls btnConfirm. The verification result is handled by onVerifyPwFinished, which
 * either reports success to mClickListener or counts and stores the failure. At five failures it
 * opens a recovery prompt and closes the sheet.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.PhoneNumberVerificationActivity;
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.entity.PayPwdContentBean;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;

/**
 * 输入支付密码弹框
 */
public class InputPayPasswordPopup extends BottomPopupView implements View.OnClickListener, SubscriberHandler {

    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvTypename;
    private MNPasswordEditText etPwd;
    private AppCompatTextView tvMoney;
    private TextView tvService;
    private TextView tvDot;
    private LinearLayout llDelete;
    private TextView tvConfirm;
    private RelativeLayout layoutService;
    private RelativeLayout layoutPayment;
    private TextView tvPaymentName;
    private TextView tvMoneyType;
    private View viewLine;
    private boolean showService; //记录 挂载自定义服务费UI
    private boolean showPayment; //记录 挂载自定义支付货币UI
    private boolean showCommission; //记录 挂载手续费UI
    private boolean isShowText;//类型名称是否显示
    private TextView tvCommission; //手续费
    private TextView tvPayPwdHiht;
    private TextView tvBtnForgotPassword;
    /**
     * Starts true, and both the two-argument constructor and setShowPaymentType(boolean) can
     * overwrite it; refreshUI applies it to tvMoneyType after initView has already set that view
     * from isShowMoneyLabel, so this flag decides the final visibility.
     */
    private boolean mIsShowPayType = true;

    private InputDialogClickListener mClickListener;
    private GoChangedPassWordListener changedPassWordListener; //回调
    private ChoosePaymentListener mChooseListener; //选择支付的点击回调
    private DismissPayPasswordListener mDismissPopupListener;

    //是否显示分款Label
    private boolean isShowMoneyLabel;
    private String mTitle;
    private String mTypeName;
    private String mShare;
    private BigDecimal mTotalMoney; //支付的货币金额
    private BigDecimal mService; //服务费
    private String mPaymentType; //支付的货币
    private String mPaymentName; //支付的货币名称
    private int mEnterBtnColor; //记录 0=>橙色 其他=>蓝色
    /**
     * Set only after the first refreshUI, so setPaymentName redraws only once the views are bound;
     * the other setters never redraw and must be called before the popup is created.
     */
    private boolean isCreated;

    private UserInfo userInfo;
    /**
     * onCreate overwrites the initial value in every branch, with either the stored count or 0, so
     * the 5 matters only before onCreate runs.
     */
    private int inputPayPwdNum = 5; //输入密码的错误次数
    /**
     * The record loaded from DbHelper in onCreate holds the stored wrong-entry count and an
     * over-time flag for the current account.
     */
    private PayPwdContentBean payPwdContentBean;

    private Context mContext;

    public InputPayPasswordPopup(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    /**
     * One flag drives both isShowMoneyLabel and mIsShowPayType, so the money-type label starts
     * shown or hidden by the same choice.
     */
    public InputPayPasswordPopup(Context mContext,boolean isShowMoneyLabel) {
        super(mContext);
        this.mContext = mContext;
        this.isShowMoneyLabel = isShowMoneyLabel;
        this.mIsShowPayType = isShowMoneyLabel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        initView();
        initListener();
        // refreshUI runs before isCreated is set, so only setter calls made after this point
        // redraw from setPaymentName.
        refreshUI();

        isCreated = true;

        payPwdContentBean = DbHelper.getInstance().getPayPwdContent();
        // Example: a stored count of 3 that is not over time resumes at 3, leaving two more tries;
        // if it is over time, the count and the stored record reset to zero; a stored 5 that is
        // not over time opens the lockout prompt and closes the sheet at once.
        if (payPwdContentBean != null) {
            inputPayPwdNum = payPwdContentBean.getErrorNum();
            if (payPwdContentBean.isOverTime()) {
                inputPayPwdNum = 0;
                DbHelper.getInstance().saveInitPayPwdContent(userInfo.account);
            } else {
                if (inputPayPwdNum >= 5) {
                    openHintPopup();
                    dismiss();
                }
            }
        } else {
            inputPayPwdNum = 0;
        }

        //判断是否设置支付密码
        if (userInfo.userInfo.payPasswordStatus == 0) {
            setPaymentCode(); //提示去设置支付密码
            dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // This is paired with the uninject and EventBus unregister calls in dismiss and onDestroy.
        InjectUtils.injectController(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dismiss and onDestroy both repeat these unregister calls, so they can run twice for one
        // sheet.
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_btn_inputpaypwd_money);
        tvTypename = findViewById(R.id.tv_type_name);
        tvMoney = findViewById(R.id.tv_inputpaypwd_money);
        tvService = findViewById(R.id.tv_inputpaypwd_servicecharge);
        etPwd = findViewById(R.id.et_input_inputpaypwd);
        viewLine = findViewById(R.id.view_line_gray);
        layoutService = findViewById(R.id.layout_service_charge);//服务费的布局
        layoutPayment = findViewById(R.id.layout_choose_payment);//支付货币的布局
        tvPaymentName = findViewById(R.id.tv_inputpaypwd_choose_payment);
        tvMoneyType = findViewById(R.id.tv_inputpaypwd_moneyType);
        tvCommission = findViewById(R.id.tv_share_commission);

        tvPayPwdHiht = findViewById(R.id.tv_inputpaypwd_payPwdHiht);
        tvBtnForgotPassword = findViewById(R.id.tv_btn_inputpaypwd_forgotPassword);

        if (!isShowMoneyLabel) {
            tvMoneyType.setVisibility(View.GONE);
        } else {
            tvMoneyType.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.tv_btn_1).setOnClickListener(this);
        findViewById(R.id.tv_btn_2).setOnClickListener(this);
        findViewById(R.id.tv_btn_3).setOnClickListener(this);
        findViewById(R.id.tv_btn_4).setOnClickListener(this);
        findViewById(R.id.tv_btn_5).setOnClickListener(this);
        findViewById(R.id.tv_btn_6).setOnClickListener(this);
        findViewById(R.id.tv_btn_7).setOnClickListener(this);
        findViewById(R.id.tv_btn_8).setOnClickListener(this);
        findViewById(R.id.tv_btn_9).setOnClickListener(this);
        findViewById(R.id.tv_btn_0).setOnClickListener(this);
        tvDot = findViewById(R.id.tv_btn_dot);
        llDelete = findViewById(R.id.ll_btn_delete);
        tvConfirm = findViewById(R.id.tv_btn_confirm);
        // tvDot and layoutService are wired to onClick below, but onClick has no branch for their
        // ids, so their clicks reach the empty else.
        tvDot.setEnabled(false);

        ivClose.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        layoutService.setOnClickListener(this);
        layoutPayment.setOnClickListener(this);
        etPwd.setInputType(InputType.TYPE_NULL); //不让弹系统软键盘
    }

    private void initListener() {
        etPwd.addTextChangedListener(new NormalTextWatchaer(etPwd, new NormalTextWatchaer.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String text) {
                // Reaching exactly six characters enables confirm and submits straight away, so
                // the user never has to press confirm; clearing the field with setText("") after a
                // result runs this path again and disables the button.
                if (text.length() == 6) {
                    tvConfirm.setEnabled(true);
                    btnConfirm();
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }));

        tvBtnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the verification screen starts; the cast requires the
                // popup to have been built with an Activity context.
                if (userInfo != null) {
                    dismiss();
                    String phoneNumber = userInfo.getTel();
                    PhoneNumberVerificationActivity.start(((Activity) getContext()), phoneNumber, 18, 1032);
                }
            }
        });
    }

    private void refreshUI() {
        // Empty titles, type names and payment names fall back to string resources, and null
        // amounts show as "0.00", so a caller can skip any setter.
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? mContext.getResources().getString(R.string.str_text_pouch_inputpwd) : mTitle);
        tvTypename.setVisibility(isShowText ? VISIBLE : GONE);
        tvTypename.setText(TextUtils.isEmpty(mTypeName) ? mContext.getResources().getString(R.string.str_text_pouch_recharge) : mTypeName);
        tvMoney.setText(mTotalMoney == null ? "0.00" : BigDecimalUtils.scale(mTotalMoney));
        tvService.setText(mService != null ? BigDecimalUtils.scale(mService) : "0.00");
        layoutService.setVisibility(showService ? VISIBLE : GONE);
        layoutPayment.setVisibility(showPayment ? VISIBLE : GONE);
        tvPaymentName.setText(TextUtils.isEmpty(mPaymentName) ? mContext.getResources().getString(R.string.str_tip_payment_cash) : mPaymentName);
        tvMoneyType.setVisibility(mIsShowPayType ? VISIBLE : GONE);
        // The divider shows when either the service row or the payment row is visible.
        viewLine.setVisibility(showService || showPayment ? VISIBLE : GONE);

        tvCommission.setVisibility(showCommission ? VISIBLE : GONE);
        tvCommission.setText(mShare == null ? "总金额0.00+手续费0.00" : mShare);
        // 0=>橙色 其他=>蓝色
        Drawable drawable;
        if (mEnterBtnColor == 0) {
            drawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_orange_ffc37e_2_ff9113_3dp);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_blue_3a74fe_2_76aded_3dp);
        }
        tvConfirm.setBackground(drawable);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the close button notifies mDismissPopupListener; closing after success, at lockout
        // or through forgot-password does not.
        if (id == R.id.iv_btn_inputpaypwd_money) {
            dismiss();
            if (mDismissPopupListener != null) mDismissPopupListener.onDismissPopup();
        } else if (id == R.id.tv_btn_0) {
            onKeyPressed(0);
        } else if (id == R.id.tv_btn_1) {
            onKeyPressed(1);
        } else if (id == R.id.tv_btn_2) {
            onKeyPressed(2);
        } else if (id == R.id.tv_btn_3) {
            onKeyPressed(3);
        } else if (id == R.id.tv_btn_4) {
            onKeyPressed(4);
        } else if (id == R.id.tv_btn_5) {
            onKeyPressed(5);
        } else if (id == R.id.tv_btn_6) {
            onKeyPressed(6);
        } else if (id == R.id.tv_btn_7) {
            onKeyPressed(7);
        } else if (id == R.id.tv_btn_8) {
            onKeyPressed(8);
        } else if (id == R.id.tv_btn_9) {
            onKeyPressed(9);
        } else if (id == R.id.ll_btn_delete) {
            onBackKeyPressed();
        } else if (id == R.id.tv_btn_confirm) {
            btnConfirm();
        } else if (id == R.id.layout_choose_payment) {
            if (mChooseListener != null) mChooseListener.onClick();
        } else {
            //Do nothing
        }
    }

    //确认按钮
    private void btnConfirm() {
        // When AntiShake.check returns true, no verification request is sent for this call.
        if (AntiShake.check(R.id.tv_btn_confirm)) {
            return;
        }
        //防止点两次.
        tvConfirm.setEnabled(false);
        String pwd = etPwd.getText().toString().trim();
        // The trimmed text is sent to SettingModel; the outcome is handled in onVerifyPwFinished,
        // not returned here.
        SettingModel.getInstance().verifyPayPassword(pwd);
    }

    //未设置支付密码时提示去设置
    public void setPaymentCode() {
        // Only the right button acts, opening SetPaymentCodeActivity; the left button just closes
        // the dialog.
        DialogHelper.getInstance().showVerifyDialog(
                mContext,
                "未设置支付密码，是否设置支付密码？",
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        SetPaymentCodeActivity.start(mContext);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }

    //验证支付的接口回调！
    @EvtNormal("S.UI.Verify_pay_password")
    public void onVerifyPwFinished(AosData data) {
        // Event data that is not a CheckBean is ignored, so the field and the count stay as they
        // are.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                // With no mClickListener set, a correct password leaves the sheet open and the
                // count is not reset.
                if (mClickListener != null) {
                    dismiss();
                    Log.i("转入", "验证支付回调");
                    // The password is read before the field is cleared on the next line; swapping
                    // those two lines would pass an empty string to onSuccess.
                    mClickListener.onSuccess(etPwd.getText().toString().trim());
                    etPwd.setText("");
                    inputPayPwdNum = 0;
                    DbHelper.getInstance().saveInitPayPwdContent(userInfo.account);
                }
            } else {
                // Example of a wrong entry: a count of 3 becomes 4 and the hint reports 5 − 4 = 1
                // try left; at 5 the lockout prompt opens and the count is clamped to 5.
                etPwd.setText("");
                inputPayPwdNum++;
                if (inputPayPwdNum >= 5) {
                    openHintPopup();
                    dismiss();
                    inputPayPwdNum = 5;
                } else {
                    tvPayPwdHiht.setVisibility(VISIBLE);
                    tvBtnForgotPassword.setVisibility(VISIBLE);
                    tvPayPwdHiht.setText("支付密码错误，你还可以输入" + showPayPwdNum() + "次");
                }
                // Each failure stores the updated count together with the current timestamp for
                // this account, which is what onCreate reads back next time.
                DbHelper.getInstance().savePayPwdContent(userInfo.account, DateUtil.getTimestamp(), inputPayPwdNum);
            }
        }

    }

    //显示剩余次数
    private int showPayPwdNum() {
        // Remaining tries are 5 minus the wrong-entry count, for example a count of 2 gives 3.
        return 5 - inputPayPwdNum;
    }

    //错误次数太多给提示
    private void openHintPopup() {
        // The left "忘记密码" button opens phone verification when user info is present, and the right
        // "取消" button does nothing else.
        PopupWindowHelper.getInstance().openHintPopupWindow(mContext,
                "支付密码输入错误次数过多，请点击\n忘记密码或者10分钟后重试",
                "忘记密码", R.color.text_red_FC291F,
                "取消", R.color.bg_gray_666666,
                new PopupWindowHelper.BtnClickListener() {
                    @Override
                    public void clickLeft() {
                        if (userInfo != null) {
                            String phoneNumber = userInfo.getTel();
                            PhoneNumberVerificationActivity.start(((Activity) getContext()), phoneNumber, 18, 1032);
                        }
                    }

                    @Override
                    public void clickRight() {

                    }
                });
    }

    public void onKeyPressed(int num) {
        // No length limit is applied here; each append fires the text watcher, which submits at
        // six characters.
        etPwd.setText(etPwd.getText().toString() + num);
    }

    public void onBackKeyPressed() {
        // The text is trimmed before the last character is dropped, and an empty field is left
        // unchanged.
        String numStr = etPwd.getText().toString().trim();
        if (numStr.length() != 0) {
            etPwd.setText(numStr.substring(0, numStr.length() - 1));
        }
    }

    /**
     * Like most setters here, this only stores the value, which takes effect when onCreate calls
     * refreshUI.
     */
    public InputPayPasswordPopup setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public InputPayPasswordPopup setTypeName(String typeName) {
        this.mTypeName = typeName;
        return this;
    }


    public InputPayPasswordPopup setMoney(BigDecimal money) {
        this.mTotalMoney = money;
        return this;
    }

    public InputPayPasswordPopup setService(BigDecimal service) {
        this.mService = service;
        return this;
    }

    //佣金分享 总金额+手续费
    public InputPayPasswordPopup setShare(String share) {
        this.mShare = share;
        return this;
    }

    public InputPayPasswordPopup setClickListener(InputDialogClickListener mClickListener) {
        this.mClickListener = mClickListener;
        return this;
    }

    public InputPayPasswordPopup setGoChangedPassWordClickListener(GoChangedPassWordListener changedPassWordListener) {
        this.changedPassWordListener = changedPassWordListener;
        return this;
    }

    public InputPayPasswordPopup setChoosePaymentListener(ChoosePaymentListener mChooseListener) {
        this.mChooseListener = mChooseListener;
        return this;
    }


    public InputPayPasswordPopup isShowServiceUI(boolean showService) {
        this.showService = showService;
        return this;
    }

    public InputPayPasswordPopup isShowCommissionUI(boolean showCommission) {
        this.showCommission = showCommission;
        return this;
    }

    public InputPayPasswordPopup isShowTextUI(boolean isShowText) {
        this.isShowText = isShowText;
        return this;
    }


    /**
     * This String overload stores mPaymentType, while the boolean overload below controls whether
     * tvMoneyType is shown.
     */
    public InputPayPasswordPopup setShowPaymentType(String mType) {
        this.mPaymentType = mType;
        return this;
    }

    public InputPayPasswordPopup setShowPaymentType(boolean isShow) {
        this.mIsShowPayType = isShow;
        return this;
    }

    public InputPayPasswordPopup isShowPaymentUI(boolean showPayment) {
        this.showPayment = showPayment;
        return this;
    }

    /**
     * Unlike the other setters, this redraws at once when the popup already exists, so the
     * currency name can change while the sheet is open.
     */
    public InputPayPasswordPopup setPaymentName(String mPaymentName) {
        this.mPaymentName = mPaymentName;
        if (isCreated) {
            refreshUI();
        }
        return this;
    }

    public InputPayPasswordPopup setEnterBtnColor(int mEnterBtnColor) {
        this.mEnterBtnColor = mEnterBtnColor;
        return this;
    }

    public InputPayPasswordPopup setDismissPopupListener(DismissPayPasswordListener listener) {
        this.mDismissPopupListener = listener;
        return this;
    }

    /**
     * Called only when the close button is pressed, after the sheet has been dismissed.
     */
    public interface DismissPayPasswordListener {
        void onDismissPopup();
    }


    /**
     * Receives the trimmed password text that was just verified, after the sheet has been
     * dismissed.
     */
    public interface InputDialogClickListener {
        void onSuccess(String paypwd);
    }

    public interface GoChangedPassWordListener {
        void goChangedPassWord();
    }

    /**
     * Called when the payment-currency row is tapped; the sheet stays open.
     */
    public interface ChoosePaymentListener {
        void onClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_inputpaypwd;
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String path, AosData data, Throwable ex) {

    }
}
