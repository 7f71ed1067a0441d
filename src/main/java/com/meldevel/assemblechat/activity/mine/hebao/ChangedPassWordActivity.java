/*
 * Takes the current six-digit pay password through a custom keypad popup, has it checked by the
 * server, and on success opens SettlePassWordActivity with that password. Keypad presses rebuild
 * the text of etVpwd. Its text watcher enables the popup's confirm key at exactly six characters
 * and starts verification on its own; the confirm key can also start it. mChecking blocks a second
 * request while one is pending. It is cleared on every edit, on the verify result and on any event
 * exception. A 1031 result code closes this screen as well.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.ChangedPassWordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;

@BindAction(ChangedPassWordEvent.class)
@BindLayout(R.layout.activity_pouch_changepaypwd)
public class ChangedPassWordActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnClick(value = R.id.et_input_changepaypwd , method = "openKeyBorad")
    public MNPasswordEditText etVpwd;

    private KeyBoardPopupWindow mKeyBordPopup;

    public boolean isConfirmEnabled;

    private boolean mChecking;

    /**
     * Opens with request code 1011, so the caller can match this screen's result against that
     * code, then plays the shared enter animation.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity, ChangedPassWordActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with a null payload once the base onCreate has finished.
        EventBus.postEvent("S.Init.Change_PassWord", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1031 closes this screen; any other result leaves it open so the
        // password can be entered again.
        if (resultCode == 1031){
            finishWithAnimation();
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));

        // The popup must exist before the watcher below is attached, because afterTextChanged
        // calls mKeyBordPopup.setConfirmEnabled.
        onOpenKeyBoradPopup();

        etVpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // For example, typing the sixth digit after "12345" enables confirm and triggers
                // checkPassword; deleting back to five characters disables confirm again.
                mKeyBordPopup.setConfirmEnabled(str.length() == 6);
                isConfirmEnabled =  str.length() == 6;
                // Clearing the guard on every edit lets a newly completed six-digit entry be sent
                // even if an earlier request has not answered yet.
                mChecking = false;

                if (str.length() == 6){
                    checkPassword();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void onOpenKeyBoradPopup() {
        // The supplier passed to isEnterBtnEnabled reads isConfirmEnabled each time it is called,
        // so the popup always sees the value last set by the watcher.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity).setDotBtnState(4113)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int number) {
                        ChangedPassWordActivity.this.onKeyPressed(number);
                    }

                    @Override
                    public void clickDelete() {
                        ChangedPassWordActivity.this.onBackKeyPressed();
                    }

                    @Override
                    public void clickConfirm() {
                        // If the automatic check is already pending, mChecking turns this call
                        // into a no-op.
                        ChangedPassWordActivity.this.checkPassword();
                    }

                    @Override
                    public void clickDot(String Dot) {

                    }
                });

        // The keypad is shown without a shadow and lets touches pass through to the screen. It
        // ignores outside touches and the back key, so it stays up while the screen is open.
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

    public void onKeyPressed(int digital) {
        // Setting the text fires the watcher, which handles enabling confirm and starting
        // verification.
        etVpwd.setText(etVpwd.getText().toString() + digital);
    }

    public void onBackKeyPressed() {
        // Delete on an empty field returns at once; otherwise only the last character is removed,
        // e.g. "123" becomes "12".
        String password = etVpwd.getText().toString().trim();
        if (password.length() == 0) return;
        String afterPassword = password.substring(0, password.length() - 1) ;
        etVpwd.setText(afterPassword);
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    private void checkPassword(){
        // The guard is cleared either by a CheckBean result, by onEventException, or by the next
        // edit.
        if (mChecking) return;
        mChecking = true;
        String password = etVpwd.getText().toString().trim();
        // The answer comes back through onCheckPasswordFinish, which is bound to
        // "S.UI.Verify_pay_password", or through onEventException.
        SettingModel.getInstance().verifyPayPassword(password);
    }

    @EvtNormal("S.UI.Verify_pay_password")
    public void onCheckPasswordFinish(AosData data){
        // Payloads of any other type are ignored and leave mChecking unchanged.
        if (data instanceof CheckBean) {
            mChecking = false;
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct){
                showToast("密码错误");
                return;
            }
            // The field is read again here, so the value passed on is whatever the field holds
            // when the answer arrives.
            String password = etVpwd.getText().toString().trim();
            SettlePassWordActivity.start(mActivity, "", 0, password, 0);
        }
    }

    @Override
    public void onEventException(String event, AosData error, Throwable e) {
        // Clearing the guard after a failed request lets confirm or the next six-digit entry
        // retry.
        mChecking = false;
    }
}
