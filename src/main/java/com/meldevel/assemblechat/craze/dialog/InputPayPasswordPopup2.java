/*
 * Shows a bottom sheet where the user enters a six-digit payment password on an on-screen keypad.
 * It can also show an amount, a fee, a commission line and a payment method. Builder-style setters
 * only store values, and refreshUI applies them once in onCreate, so they must be called before
 * the popup is created; setPaymentName is the one exception. Each keypad tap appends a digit to
 * etPwd. At six characters the text watcher calls btnConfirm, which passes the password to
 * SettingModel.verifyPayPassword. The result comes back as a CheckBean event handled by
 * onVerifyPwFinished, which on success calls InputDialogClickListener.onSuccess with the password.
 */
package com.meldevel.assemblechat.craze.dialog;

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
import com.meldevel.assemblechat.activity.mine.hebao.SetPaymentCodeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;

public class InputPayPasswordPopup2 extends BottomPopupView implements View.OnClickListener, SubscriberHandler {

    /**
     * Decides whether tvMoneyType is visible. refreshUI applies it after initView, so this value
     * overrides isShowMoneyLabel.
     */
    private boolean mIsShowPayType = true;

    private Context mContext;
    private TextView tvTitle;
    private ImageView ivClose;
    private TextView tvTypename;
    private String mTitle;
    private String mTypeName;
    private AppCompatTextView tvMoney;
    private TextView tvMoneyType;
    private TextView tvService;
    private TextView tvPaymentName;
    private TextView tvCommission;
    private MNPasswordEditText etPwd;
    private TextView tvConfirm;
    private View viewLine;
    private RelativeLayout layoutService;
    private RelativeLayout layoutPayment;

    /**
     * Money values are shown through BigDecimalUtils.scale; a null value is shown as "0.00".
     */
    private BigDecimal mTotalMoney;
    private BigDecimal mService;
    private String mShare;
    private String mPaymentName;
    private String mPaymentType;
    private UserInfo userInfo;
    /**
     * 界面参数
     */
    private boolean showService;
    private boolean showCommission;
    private boolean showPayment;
    private boolean isShowText;

    private InputDialogClickListener mClickListener;
    private ChoosePaymentListener mChooseListener;
    private DismissPayPasswordListener mDismissPopupListener;
    private TextView tvDot;
    private LinearLayout llDelete;

    private int mEnterBtnColor;
    /**
     * Set at the end of onCreate. setPaymentName uses it to re-render only once the views exist.
     */
    private boolean isCreated;
    private boolean isShowMoneyLabel; //是否显示币种标签

    public InputPayPasswordPopup2(Context context) {
        super(context);
        mContext = context;
    }

    public InputPayPasswordPopup2(Context context, boolean isShowMoneyLabel) {
        super(context);
        mContext = context;
        this.isShowMoneyLabel = isShowMoneyLabel;
        // One flag feeds both the label field and the pay-type field, so this constructor's choice
        // holds unless setShowPaymentType(boolean) is called later.
        this.mIsShowPayType = isShowMoneyLabel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        initView();
        initListener();
        // Runs after initView because it writes into the views that initView looks up.
        refreshUI();
        isCreated = true;

        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Appending "" turns the status into a string. When it reads "0", the user is asked to set
        // a payment code and the popup is closed at once.
        String payPassword = userInfo.userInfo.payPasswordStatus+"";
        if (payPassword.equals("0")){
            setPaymentCode();
            dismiss();
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Registers this popup's annotated event handlers each time it is shown. dismiss and
        // onDestroy both undo this, so a closed popup no longer gets verification results.
        InjectUtils.injectController(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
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
        layoutService = findViewById(R.id.layout_service_charge);
        layoutPayment = findViewById(R.id.layout_choose_payment);
        tvPaymentName = findViewById(R.id.tv_inputpaypwd_choose_payment);
        tvMoneyType = findViewById(R.id.tv_inputpaypwd_moneyType);
        tvCommission = findViewById(R.id.tv_share_commission);
        // refreshUI sets this visibility again from mIsShowPayType, so this branch only sets the
        // state before the first refresh.
        if(!isShowMoneyLabel) {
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

        // The dot key stays disabled because the password accepts digits only.
        tvDot.setEnabled(false);

        ivClose.setOnClickListener(this);
        tvDot.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        layoutService.setOnClickListener(this);
        layoutPayment.setOnClickListener(this);
        // With TYPE_NULL the system keyboard is not used for this field, so text only arrives
        // through the keypad handlers below.
        etPwd.setInputType(InputType.TYPE_NULL);
    }

    private void initListener() {
        etPwd.addTextChangedListener(new NormalTextWatchaer(etPwd, new NormalTextWatchaer.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String s) {
                // Verification starts automatically as soon as the length reaches exactly six. A
                // seventh digit gives length 7 and disables confirm until a digit is deleted.
                if (s.length() == 6) {
                    tvConfirm.setEnabled(true);
                    btnConfirm();
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        }));
    }

    private void refreshUI() {
        tvTitle.setText(TextUtils.isEmpty(mTitle) ? mContext.getResources().getString(R.string.str_text_pouch_inputpwd) : mTitle);

        // isShowText and mTypeName work independently: the type name is filled in even while its
        // view is hidden.
        tvTypename.setVisibility(isShowText ? View.VISIBLE : View.GONE);
        tvTypename.setText(TextUtils.isEmpty(mTypeName) ? mContext.getResources().getString(R.string.str_text_pouch_recharge) : mTypeName);
        tvMoney.setText(mTotalMoney == null ? "0.00" : BigDecimalUtils.scale(mTotalMoney));
        tvService.setText(mService == null ? "0.00" : BigDecimalUtils.scale(mService));
        layoutService.setVisibility(showService ? VISIBLE : GONE);
        layoutPayment.setVisibility(showPayment ? VISIBLE : GONE);
        tvPaymentName.setText(TextUtils.isEmpty(mPaymentName) ? mContext.getResources().getString(R.string.str_tip_payment_cash) : mPaymentName);
        tvMoneyType.setVisibility(mIsShowPayType ? VISIBLE : GONE);
        // The divider is shown when either the fee row or the payment row is shown.
        viewLine.setVisibility(showService || showPayment ? VISIBLE : GONE);
        tvCommission.setVisibility(showCommission ? VISIBLE : GONE);
        tvCommission.setText(mShare == null ? "总金额0.00+手续费0.00" : mShare);

        Drawable drawable;

        // 0 (the default) picks the orange keyboard background; any other value picks the blue
        // one.
        if (mEnterBtnColor == 0) {
            drawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_orange_ffc37e_2_ff9113_3dp);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.bg_keyboard_blue_3a74fe_2_76aded_3dp);
        }

        tvConfirm.setBackground(drawable);
    }

    /**
     * Returns true without calling any listener.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the close button notifies mDismissPopupListener. Dismissals after a successful
            // check or in the no-password path do not call it.
            case R.id.iv_btn_inputpaypwd_money:
                dismiss();
                if(mDismissPopupListener != null) {
                    mDismissPopupListener.onDismissPopup();
                }

                break;
            case R.id.tv_btn_1:
                onKeyPressed(1);
                break;
            case R.id.tv_btn_2:
                onKeyPressed(2);
                break;
            case R.id.tv_btn_3:
                onKeyPressed(3);
                break;
            case R.id.tv_btn_4:
                onKeyPressed(4);
                break;
            case R.id.tv_btn_5:
                onKeyPressed(5);
                break;
            case R.id.tv_btn_6:
                onKeyPressed(6);
                break;
            case R.id.tv_btn_7:
                onKeyPressed(7);
                break;
            case R.id.tv_btn_8:
                onKeyPressed(8);
                break;
            case R.id.tv_btn_9:
                onKeyPressed(9);
                break;
            case R.id.tv_btn_0:
                onKeyPressed(0);
                break;
            case R.id.ll_btn_delete:
                onBackKeyPressed();
                break;
            case R.id.tv_btn_confirm:
                btnConfirm();
                break;
            case R.id.layout_choose_payment:
                if (mChooseListener != null) mChooseListener.onClick();
                break;

        }
    }

    private void btnConfirm() {
        // Returns early when AntiShake.check returns true for the confirm button id, so a fast
        // repeat tap or a repeated watcher call does not send a second request.
        if (AntiShake.check(R.id.tv_btn_confirm)) {
            return;
        }

        // Confirm stays disabled until the text changes again. Clearing the field keeps it
        // disabled, and reaching six digits again turns it back on.
        tvConfirm.setEnabled(false);
        String pwd = etPwd.getText().toString().trim();

        // The result does not come back here. It arrives later through the
        // "S.UI.Verify_pay_password" event.
        SettingModel.getInstance().verifyPayPassword(pwd);
    }

    public void setPaymentCode() {
        // Right click opens SetPaymentCodeActivity; left click only closes the prompt.
        DialogHelper.getInstance().showVerifyDialog(mContext, "未设置支付密码，是否设置支付密码？", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                SetPaymentCodeActivity.start(mContext);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @EvtNormal("S.UI.Verify_pay_password")
    public void onVerifyPwFinished(AosData aosData) {
        // Events that are not CheckBean are ignored.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            boolean correct = checkBean.correct;

            if(correct) {
                // When no success listener is set, a correct password does nothing and the popup
                // stays open.
                if (mClickListener != null) {
                    dismiss();
                    Log.i("转入", "验证支付回调");
                    // The password is read before the field is cleared on the next line, so
                    // onSuccess gets the full six digits.
                    mClickListener.onSuccess(etPwd.getText().toString().trim());
                    etPwd.setText("");
                }
            }else{
                // Clearing the field makes the watcher disable confirm, and the server's error
                // text is shown as a toast.
                etPwd.setText("");
                ToastUtils.show(checkBean.error);
            }
        }
    }

    /**
     * 键盘按键点击
     *
     * @param num
     */
    public void onKeyPressed(int num) {
        // Appends the digit to the current text, e.g. "12" with key 3 becomes "123". The text
        // watcher then runs on the new value.
        etPwd.setText(etPwd.getText().toString() + num);
    }

    /**
     * 键盘退格键点击
     */
    public void onBackKeyPressed() {
        String pwd = etPwd.getText().toString().trim();
        // Pressing delete on an empty field does nothing.
        if (pwd.length() == 0)
            return;
        // Drops the last character, e.g. "123" becomes "12".
        etPwd.setText(pwd.substring(0, pwd.length() - 1));
    }

    public InputPayPasswordPopup2 setTitle(String title) {
        mTitle = title;
        return this;
    }

    public InputPayPasswordPopup2 setTypeName(String name) {
        mTypeName = name;
        return this;
    }

    public InputPayPasswordPopup2 setMoney(BigDecimal money) {
        mTotalMoney = money;
        return this;
    }

    public InputPayPasswordPopup2 setService(BigDecimal service) {
        mService = service;
        return this;
    }

    public InputPayPasswordPopup2 setShare(String share) {
        mShare = share;
        return this;
    }

    public InputPayPasswordPopup2 setClickListener(InputDialogClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public InputPayPasswordPopup2 setChoosePaymentListener(ChoosePaymentListener listener) {
        mChooseListener = listener;
        return this;
    }

    public InputPayPasswordPopup2 isShowServiceUI(boolean isShow) {
        showService = isShow;
        return this;
    }

    public InputPayPasswordPopup2 isShowCommissionUI(boolean isShow) {
        showCommission = isShow;
        return this;
    }

    public InputPayPasswordPopup2 isShowTextUI(boolean isShow) {
        this.isShowText = isShow;
        return this;
    }

    public InputPayPasswordPopup2 setShowPaymentType(String payTypeShow) {
        this.mPaymentType = payTypeShow;
        return this;
    }

    /**
     * This overload controls tvMoneyType's visibility when refreshUI runs.
     */
    public InputPayPasswordPopup2 setShowPaymentType(boolean isShow) {
        this.mIsShowPayType = isShow;
        return this;
    }

    public InputPayPasswordPopup2 isShowPaymentUI(boolean isShow) {
        showPayment = isShow;
        return this;
    }

    /**
     * After creation this re-renders the whole view, so a payment method picked from
     * ChoosePaymentListener shows up while the popup is open.
     */
    public InputPayPasswordPopup2 setPaymentName(String name) {
        mPaymentName = name;
        if(isCreated) {
            refreshUI();
        }

        return this;
    }

    /**
     * Only whether the value is zero matters; see refreshUI.
     */
    public InputPayPasswordPopup2 setEnterBtnColor(int enterBtnColor) {
        mEnterBtnColor = enterBtnColor;
        return this;
    }

    public InputPayPasswordPopup2 setDismissPopupListener(DismissPayPasswordListener listener) {
        mDismissPopupListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_inputpaypwd2;
    }

    public interface InputDialogClickListener {
        /**
         * Receives the password that the server has just accepted.
         */
        void onSuccess(String se);
    }

    public interface ChoosePaymentListener {
        void onClick();
    }

    public interface DismissPayPasswordListener {
        void onDismissPopup();
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
