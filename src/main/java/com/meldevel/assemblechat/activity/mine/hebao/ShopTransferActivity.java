/*
 * Sends a transfer to an account passed in by the caller. The amount is typed on an in-app keypad
 * whose keys rewrite the field through MoneyShareUtil, while MoneyShareTextWatcher2 bounds the
 * value between a minimum and maxMoney. Confirm is enabled only for a non-zero amount. Confirm
 * closes the keypad and opens a payment-password popup. When that popup succeeds, the amount is
 * scaled by 100 and sent through ApplyModel.transferAccounts, and a correct CheckBean result shows
 * a toast and closes the screen.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

@BindLayout(R.layout.activity_pouch_shoptransfer)
public class ShopTransferActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_shoptransfer_paymentaccount)
    public TextView tvPaymentaccount;
    @BindView(R.id.et_input_shoptransfer_paymoney)
    public EditText etPaymoney;
    /**
     * The upper bound given to the text watcher, and compared against the 0.01 lower bound.
     */
    String maxMoney = "99999.99";
    public boolean isConfirmEnabled;
    /**
     * The receiving account read from the intent; it is shown on screen and sent as the transfer
     * target.
     */
    String rAccount;
    String money;
    /**
     * These fixed values go to transferAccounts unchanged on every transfer.
     */
    int type = 1;
    String log = "";
    int tradingType = 0;
    int payType = 1;
    private KeyBoardPopupWindow mKeyBordPopup;
    public UserInfo userInfo;
    /**
     * The payer's account and uuid, taken from selfInfo and sent with the transfer.
     */
    String cAccount;
    String cUserId;

    public static void start(Activity mActivity, String card) {
        Intent intent = new Intent(mActivity, ShopTransferActivity.class);
        intent.putExtra("key_Parames_1", card);
        mActivity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }

    @Override
    protected void initView() {
        rAccount = getIntent().getStringExtra("key_Parames_1");
        // TYPE_NULL stops the system keyboard, so the field changes only through the keypad
        // callbacks.
        etPaymoney.setInputType(InputType.TYPE_NULL);
        // initUI must run before initEditText, because it creates mKeyBordPopup, and the watcher
        // callback uses it on every change.
        initUI();
        initEditText();
        userInfo = selfInfo;
        cAccount = userInfo.account;
        cUserId = userInfo.uuid;
    }

    private void initEditText() {
        // The lower bound is "0.01" unless it already reaches the upper bound
        BigDecimal minMoney = new BigDecimal("0.01");
        int compare = BigDecimalUtils.compare(minMoney, new BigDecimal(maxMoney));
        String minValue;
        // The condition means minMoney >= maxMoney. With "99999.99", 0.01 is smaller, so the
        // minimum stays "0.01".
        if (compare > 0 || compare == 0) {
            minValue = "0";
        } else {
            minValue = "0.01";
        }

        etPaymoney.addTextChangedListener(new MoneyShareTextWatcher2(etPaymoney,
                minValue,
                maxMoney, number -> {
            // Zero-like inputs keep confirm disabled. For example, "0." gives false and "0.5"
            // gives true.
            isConfirmEnabled = number.length() > 0 && !number.equals("0.00") && !number.equals("0.0") && !number.equals("0.") && !number.equals("0");
            mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
        }));
    }

    private void initUI() {
        tvPaymentaccount.setText(rAccount);
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
        // Each tap builds a new keypad and replaces mKeyBordPopup, so the watcher always updates
        // the newest one.
        etPaymoney.setOnClickListener(view -> onOpenKeyBoardPopup());
        onOpenKeyBoardPopup();
    }

    public void onOpenKeyBoardPopup() {
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity).setDotBtnState(4130)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        // Digits and the dot use mode 1 with the key's text, and delete uses mode
                        // 2 with an empty string; MoneyShareUtil returns the field's new text.
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), num + "", 1));
                    }

                    @Override
                    public void clickDelete() {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), "", 2));
                    }

                    @Override
                    public void clickDot(String param) {
                        etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), param, 1));
                    }

                    @Override
                    public void clickConfirm() {
                        mKeyBordPopup.dismiss();
                        openInputPaypwDialog();
                    }
                });

        // Unlike the keypad on the password screens, this one closes when touched outside and can
        // be reopened by tapping the field.
        new XPopup.Builder(mContext).hasShadowBg(false).enableDrag(false).isRequestFocus(false).isClickThrough(true)
                .dismissOnTouchOutside(true).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true).autoDismiss(false).asCustom(mKeyBordPopup).show();
    }

    public void openInputPaypwDialog() {
        InputPayPasswordPopup mInputPaypw = new InputPayPasswordPopup(mContext).setTitle("").setTypeName("转账");
        // This placeholder amount is replaced by the entered amount in the builder chain below;
        // the service fee is zero, and its UI is hidden.
        mInputPaypw.setMoney(new BigDecimal("0.00"));
        new XPopup.Builder(mContext).hasShadowBg(true).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputPaypw.isShowServiceUI(false).setService(new BigDecimal(0))
                        .setMoney(new BigDecimal(etPaymoney.getText().toString()))
                        .setClickListener(new InputPayPasswordPopup.InputDialogClickListener() {
                                              @Override
                                              public void onSuccess(String pwd) {
                                                  // The amount is scaled up by 100 before sending, so
                                                  // 12.34 gives 1234.
                                                  money = BigDecimalUtils.multiply100(new BigDecimal(etPaymoney.getText().toString().trim()));
                                                  ApplyModel.getInstance().transferAccounts(type, log, money, tradingType, rAccount, cAccount, cUserId, payType);
                                              }
                                          }
                        )).show();

    }

    @EvtNormal("S.UI.transferAccounts")
    public void onTransferAccountsFinished(AosData aosData) {
        // Failures and non-CheckBean results are ignored, and the screen stays open.
        if ((aosData instanceof CheckBean) && ((CheckBean) aosData).correct) {
            ToastUtils.show("转账成功");
            finishWithAnimation();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int port, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData ad, Throwable e) {

    }
}
