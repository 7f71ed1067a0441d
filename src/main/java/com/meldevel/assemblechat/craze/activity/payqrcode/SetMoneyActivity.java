/*
 * Lets the user enter a fixed amount on an in-app keypad popup instead of the system keyboard,
 * then returns it to the caller as an activity result. Each keypad press goes through setEtMoney,
 * which rebuilds the field text with MoneyShareUtil.setMoney. That text change fires two watchers:
 * one caps the amount at 999999, the other enables the keypad's confirm button only for a non-zero
 * amount. The watcher callbacks use mKeyBordPopup, so initView creates the popup before any text
 * can change. Confirm puts the amount under KEY_SETTING_MONEY and finishes the page.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;

import androidx.activity.result.ActivityResultLauncher;

import com.meldevel.assemblechat.databinding.ActivitySetMoneyBinding;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.base.EmptyViewModel;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

/**
 * @desc	设置固定金额
 */
public class SetMoneyActivity extends BaseVMActivity<ActivitySetMoneyBinding, EmptyViewModel> {

    /**
     * Extra key under which the confirmed amount is returned in the result intent.
     */
    public static final String KEY_SETTING_MONEY="KEY_SETTING_MONEY";

    private KeyBoardPopupWindow mKeyBordPopup;

    private boolean isConfirmEnabled;

    /**
     * Launching through an ActivityResultLauncher is what lets the caller receive the result
     * intent built in clickConfirm.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher){
        launcher.launch(new Intent(context,SetMoneyActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The second call replaces the first, and TYPE_NULL keeps the system keyboard from
        // opening, so the popup keypad is the only way to enter text.
        mViewBinding.etInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mViewBinding.etInputMoney.setInputType(InputType.TYPE_NULL);// 不调用系统键盘
        etMoneyAdd();
        onOpenKeyBoardPopup();
        initListenter();
    }

    @Override
    protected void initViewObservable() {


    }

    private void initListenter(){

        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v-> finishWithAnimation());
        // Added after the cap watcher in etMoneyAdd, so on each change its confirm state is the
        // one set last.
        mViewBinding.etInputMoney.addTextChangedListener(new MoneyShareTextWatcher2(mViewBinding.etInputMoney, "0.01", "", s -> {
            // Only the zero forms listed here disable confirm: for example "0.0" or "" gives
            // false, while "0.5" or "10" gives true.
            isConfirmEnabled =  s.length() > 0 && !"0.00".equals(s) && !"0.0".equals(s) && !"0.".equals(s) && !"0".equals(s);
            mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);

        }));
    }

    /**
     * 限制金额在999999
     */
    private void etMoneyAdd(){
        mViewBinding.etInputMoney.addTextChangedListener(new MoneyShareTextWatcher(mViewBinding.etInputMoney, "999999", new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String s) {

                // Enables confirm for any non-empty text, even "0"; the zero check in
                // initListenter then sets the final state.
                mKeyBordPopup.setConfirmEnabled(mViewBinding.etInputMoney.getText().length() > 0);
            }

            @Override
            public void onExceedMAxMoney() {

            }
        }));
    }

    public void onOpenKeyBoardPopup() {

        // Digits and the dot call setEtMoney with type 1, and delete calls it with type 2 and an
        // empty string.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(()->{return false;})
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        setEtMoney(String.valueOf(num), 1);
                    }

                    @Override
                    public void clickDelete() {
                        setEtMoney("", 2);
                    }

                    @Override
                    public void clickDot(String dot) {
                        setEtMoney(dot, 1);
                    }

                    @Override
                    public void clickConfirm() {
                        String settingMoney = mViewBinding.etInputMoney.getText().toString();
                        // The field text is parsed as a BigDecimal and formatted by
                        // BigDecimalUtils.scaleDivide with 0; the resulting string is what the
                        // caller receives.
                        String newMoney = BigDecimalUtils.scaleDivide(new BigDecimal(settingMoney),0);
                        Intent intent = new Intent();
                        intent.putExtra(KEY_SETTING_MONEY,newMoney);
                        finishWithAnimation(intent);
                    }
                });

        // Options keep the keypad open for the whole page: no outside-touch or back dismissal and
        // no auto dismiss, while click-through leaves the page underneath usable.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup)
                .show();
    }

    private void setEtMoney(String moneyStr, int type) {
        // Replaces the whole field text with a value built from the current text, the key pressed
        // and the type, which triggers both text watchers.
        mViewBinding.etInputMoney.setText(MoneyShareUtil.setMoney(mViewBinding.etInputMoney.getText().toString(), moneyStr, type));
    }
}
