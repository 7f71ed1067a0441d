/*
 * Screen for entering a transfer amount through a custom keypad popup instead of the system
 * keyboard. initView wires the title bar's back button and blocks the system input method on the
 * amount field. It then attaches a MoneyShareTextWatcher capped at "999999" and opens the
 * KeyBoardPopupWindow. Each key press goes through setEtMoney, which rebuilds the whole text with
 * MoneyShareUtil.setMoney and writes it back. That write fires the watcher, which enables the
 * keypad's confirm key only while the field is non-empty. The watcher dereferences mKeyBordPopup,
 * so the popup must exist before any text change reaches it.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.SetMoneyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;

/**
 * @des: 设置转账金额
 */
@BindAction(SetMoneyEvent.class)
@BindLayout(R.layout.activity_collection_set_money)
public class SetMoneyActivity extends ACBaseActivity {

    /**
     * Receives text only from the keypad popup, because its input type is set to TYPE_NULL in
     * initView.
     */
    @BindView(R.id.et_input_money)                  // 金额输入框
    public EditText etMoney;
    @BindView(R.id.tb_top)                          // 标题栏
    public ACTitleBar tb_top;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SetMoneyActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Set_Money", null);
    }

    @Override protected void initView() {
        // The back button closes the screen with the exit animation rather than a plain finish.
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 禁用系统键盘，改用自定义键盘弹窗输入
        etMoney.setInputType(InputType.TYPE_NULL);
        etMoneyAdd();
        onOpenKeyBoardPopup();
    }

    private void etMoneyAdd() {
        // The maximum is given as the string "999999". The callback for going over it does
        // nothing, so exceeding the maximum has no visible effect from this class.
        MoneyShareTextWatcher watcher = new MoneyShareTextWatcher(etMoney, "999999", new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onExceedMAxMoney() {
                // 超过最大值回调

            }

            // Runs after each text change. For example, deleting the last digit leaves length 0,
            // which disables confirm, and typing "5" gives length 1, which enables it again.
            @Override
            public void onAfterTextChanged(String s) {
                // 文本改变回调
                mKeyBordPopup.setConfirmEnabled((etMoney.getText().length() > 0));

            }
        });
        etMoney.addTextChangedListener(watcher);

    }

    /**
     * Created in onOpenKeyBoardPopup. It is null until then, which is why that method runs right
     * after the watcher is attached.
     */
    private KeyBoardPopupWindow mKeyBordPopup;
    /**
     * 打开键盘弹窗
     */
    public void onOpenKeyBoardPopup() {
        // The Enter key is always reported as disabled, because the supplier passed to
        // isEnterBtnEnabled returns false. The confirm key's state is driven separately by the
        // text watcher.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(() -> false)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int pos) {
                        // A digit key passes its number as text with mode 1, so the digit is
                        // appended to the current amount.
                        setEtMoney(String.valueOf(pos), 1);
                    }

                    @Override
                    public void clickDelete() {
                        // Delete passes an empty string with mode 2, leaving MoneyShareUtil to
                        // remove from the current text.
                        setEtMoney("", 2);
                    }

                    @Override
                    public void clickDot(String dotStr) {
                        // The dot key passes the string the popup supplies, appended with the same
                        // mode 1 as digits.
                        setEtMoney(dotStr, 1);
                    }

                    @Override
                    public void clickConfirm() {
                    }
                });
        // The keypad stays open for the whole screen. It cannot be dragged, and outside touches
        // and the back button cannot close it. It takes no focus and lets touches pass through to
        // the screen below. It is destroyed when dismissed.
        new XPopup.Builder(mContext).hasShadowBg(false)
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

    /**
     * Always recomputes from the field's full current text, so the formatting rules in
     * MoneyShareUtil apply to the whole amount on every key. Calling setText then triggers the
     * text watcher.
     */
    private void setEtMoney(String dotStr, int type) {
        String setMoney = MoneyShareUtil.setMoney(etMoney.getText().toString(), dotStr, type);
        etMoney.setText(setMoney);
    }

    @Override protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    
    }

    /**
     * Claims every click as handled without acting on it.
     */
    @Override public boolean performClick(View view) {
        return true;
    }

    @Override public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }
}
