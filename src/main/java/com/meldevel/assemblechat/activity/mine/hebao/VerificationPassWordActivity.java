/*
 * Shows a title and content passed in by the caller and opens a custom numeric keyboard popup as
 * soon as the views are set up. The password is built in the MNPasswordEditText, one digit per key
 * press. On confirm, the entered text is handed to SettingModel.verifyPayPassword. The answer
 * comes back later as the "S.UI.Verify_pay_password" event: the activity then either finishes with
 * result code 1031, or shows the error and clears the field. Callers launch it through start,
 * which uses request code 1011, so the result is delivered to the launching activity.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.VerificationPassWordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;

@BindAction(VerificationPassWordEvent.class)
@BindLayout(R.layout.activity_pouch_verificationpassword)
public class VerificationPassWordActivity extends ACBaseActivity {

    /**
     * The annotation binds taps on this field to the method named openKeyBorad. The field's text
     * is the only place the typed password is held, and every key handler below reads and rewrites
     * it.
     */
    @ActOnClick(method = "openKeyBorad", value = R.id.et_input_verificationpassword)
    public MNPasswordEditText etVpwd;
    /**
     * The keyboard reads this through a lambda each time it checks its enter button, so assigning
     * it later takes effect without rebuilding the popup.
     */
    public boolean isConfirmEnabled;

    //自定义键盘
    public KeyBoardPopupWindow mKeyBordPopup;

    @BindView(R.id.tv_title_name)
    public TextView tvTitle;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * Both are filled from intent extras in initView and are null when the activity was started
     * through the one-argument start.
     */
    private String mTitle;
    private String mContent;

    /**
     * Puts no extras, so the title and content stay null and refreshUI shows them through
     * judgeNullStr. The enter animation runs on the calling activity right after the launch.
     */
    public static void start(Activity activity) {
        Intent mIntent = new Intent(activity, VerificationPassWordActivity.class);
        activity.startActivityForResult(mIntent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * The extra keys must match the ones initView reads; it uses the same request code 1011 as the
     * other overload.
     */
    public static void start(Activity activity, String title, String content) {
        Intent mIntent = new Intent(activity, VerificationPassWordActivity.class);
        mIntent.putExtra("key_Parames_1", title);
        mIntent.putExtra("key_Parames_2", content);
        activity.startActivityForResult(mIntent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //发送初始化事件
        EventBus.postEvent("S.Init.Verification_PassWord", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));

        mTitle = getIntent().getStringExtra("key_Parames_1");
        mContent = getIntent().getStringExtra("key_Parames_2");

        refreshUI();
        // The keyboard opens right away, so the user can type without tapping the field first.
        onPenKeyBoradPopup();
    }

    @Override
    protected void initData() {

    }

    private void refreshUI() {
        tvTitle.setText(StringUtils.judgeNullStr(mTitle));
        tvContent.setText(StringUtils.judgeNullStr(mContent));
    }

    /**
     * 自定义键盘
     * */
    public void onPenKeyBoradPopup() {
        // Each keyboard callback forwards to a method of this activity: a digit appends, delete
        // removes the last character, confirm starts verification, and the dot key is ignored.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4113)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        VerificationPassWordActivity.this.onKeyPressed(num);
                    }

                    @Override
                    public void clickDelete() {
                        VerificationPassWordActivity.this.onBackKeyPressed();
                    }

                    @Override
                    public void clickConfirm() {
                        VerificationPassWordActivity.this.checkPassword();
                    }

                    @Override
                    public void clickDot(String str) {
                    }
                });
        // The popup is shown without a shadow, drag or focus and lets touches pass through to the
        // activity. It closes on an outside touch but not on back press.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup).show();
    }

    public void onKeyPressed(int digit) {
        // Appends to the current text, so "12" plus a press of 3 gives "123"; no length limit is
        // applied here.
        etVpwd.setText(etVpwd.getText().toString() + digit);
    }

    public void onBackKeyPressed() {
        // Trimmed text that is empty is left alone; otherwise one character is dropped, so "123"
        // becomes "12".
        String pwdNumCache = etVpwd.getText().toString().trim();
        if (pwdNumCache.length() == 0) {
            return;
        }
        etVpwd.setText(pwdNumCache.substring(0, pwdNumCache.length() - 1));

    }

    /**
     * 验证密码
     */
    private void checkPassword() {
        // The trimmed text, possibly empty, is sent as is. The outcome arrives through
        // onChangePwFinish, not as a return value.
        String psw = etVpwd.getText().toString().trim();
        SettingModel.getInstance().verifyPayPassword(psw);
    }

    /**
     * Data that is not a CheckBean is ignored. A correct result finishes with 1031; otherwise the
     * error is shown and the field is emptied, so the whole password must be typed again.
     */
    @EvtNormal(value = "S.UI.Verify_pay_password")
    public void onChangePwFinish(AosData aosData) {
        if (aosData instanceof CheckBean) {
            if (((CheckBean) aosData).correct) {
                finishWithAnimation(1031);
            } else {
                showToast(((CheckBean) aosData).error);
                etVpwd.setText("");
            }
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }
}
