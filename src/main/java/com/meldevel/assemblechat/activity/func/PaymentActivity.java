/*
 * Lets the user enter a payment amount on a custom on-screen keypad, then opens a pay-password
 * popup for that amount. The keypad opens as soon as initView runs. Its digit, dot and delete keys
 * all go through setEtMoney, which rebuilds the text of etMoney with MoneyShareUtil, and its
 * confirm key calls openPay. openPay reads etMoney back as a BigDecimal, so the field's text is
 * the state passed between the keypad and the password step. onCreate posts the
 * "S.Init.Chat_Payment" event.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.PaymentEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;

@BindLayout(R.layout.activity_collection_payment)
@BindAction(PaymentEvent.class)
public class PaymentActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_payment_userHead)
    public ImageView ivUserHead;
    @BindView(R.id.tv_payment_userName)
    public TextView tvUserName;
    @BindView(R.id.et_input_payment_money)
    public EditText etMoney;
    @ActOnClick(method = "payment", value = R.id.tv_btn_payment)
    public TextView tvPayment;

    public static void start(Activity activity) {
        // Uses request code 1011 so the caller gets a result back, then plays the enter animation
        // on the calling activity.
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Payment", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.gray_efefef));
        // The keypad opens right away, so amount entry goes through it rather than through a
        // system keyboard.
        onOpenKeyBoardPopup();
    }

    @Override
    protected void initData() {

    }

    /**
     * 自定义键盘弹窗
     */
    public KeyBoardPopupWindow mKeyBordPopup;

    public void onOpenKeyBoardPopup() {
        // The keypad is built first and then hosted by a builder with no shadow, no drag and no
        // focus request. Clicks pass through to the screen, an outside touch closes it but back
        // does not, and it is destroyed once dismissed. The enter-button supplier returns false.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(() -> false)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        // Digits and the dot are applied in mode 1, and delete in mode 2 with an
                        // empty string; the editing rules for each mode live in MoneyShareUtil.
                        setEtMoney(String.valueOf(num), 1);
                    }

                    @Override
                    public void clickDelete() {
                        setEtMoney("", 2);
                    }

                    @Override
                    public void clickDot(String s) {
                        setEtMoney(s, 1);
                    }

                    @Override
                    public void clickConfirm() {
                        // Confirm moves straight to the password popup using whatever amount the
                        // field holds.
                        openPay();
                    }
                });

        // 2.1 创建宿主
        XPopup.Builder builder = new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)//点击透过
                .dismissOnTouchOutside(true)// 设置点击外部消失
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false);

        // 2.2 创建弹窗控件对象
        BasePopupView popupView = builder.asCustom(mKeyBordPopup);

        //3.弹出键盘
        popupView.show();
    }

    /**
     * Precondition: the amount text must parse as a BigDecimal, and an empty field makes the
     * constructor throw. The popup has a shadow, ignores outside touches, and hides the service
     * row with a zero service amount.
     */
    private void openPay() {
        // 2.1 创建宿主
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false) //设置false，表示在窗口外点击也无法关闭
                .isDestroyOnDismiss(true)
                .autoDismiss(false)

                .asCustom(new InputPayPasswordPopup(mContext)
                        .setTitle("")
                        .setTypeName("付款")
                        .setMoney(new BigDecimal(etMoney.getText().toString()))
                        .isShowServiceUI(false)
                        .isShowTextUI(false)
                        .setService(new BigDecimal(0))
                        .setClickListener(password -> {
                        }))
                .show();
    }

    /**
     * Applies one key press: it takes the current text, passes it with the key and mode to
     * MoneyShareUtil.setMoney, and writes the result back. The field therefore holds the amount
     * built up so far.
     */
    private void setEtMoney(String num, int state) {
        String money = etMoney.getText().toString();
        money = MoneyShareUtil.setMoney(money, num, state);
        etMoney.setText(money);
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable e) {

    }
}
