/*
 * Collects a six-digit payment password in two passes using an in-app keypad, since the system
 * keyboard is disabled. The first pass relaunches this same activity, passing the typed value with
 * enterCount 1. The second pass compares its input with that value, then calls SettingModel to set
 * a new password (type 1) or to change it using the old one (any other type). When the result
 * event reports a correct CheckBean, the second screen finishes with result 1031. The first screen
 * then receives 1031 and also finishes with 1031, so the caller sees one result.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.SettlePassWordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.lxj.xpopup.XPopup;

@BindAction(SettlePassWordEvent.class)
@BindLayout(R.layout.activity_pouch_setpaypwd)
public class SettlePassWordActivity extends ACBaseActivity {

    /**
     * 0 on the first pass and greater than 0 on the confirming pass; it picks the hint text and
     * the branch taken in checkPassword.
     */
    private int enterCount;
    private KeyBoardPopupWindow mKeyBordPopup;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_setpaypwd_hint)
    public TextView tvHint;
    @BindView(R.id.et_input_setpaypwd)
    public MNPasswordEditText etVpwd;
    private String mPwdOld;
    /**
     * The password typed on the first pass, carried in through the intent; checkPassword reads it
     * only when enterCount is above 0.
     */
    private String mFirstPassword;
    /**
     * 1 means a new password is being set; any other value means the existing one is changed using
     * mPwdOld.
     */
    private int mType;
    /**
     * True only while exactly six characters are entered; the keypad reads it through
     * isEnterBtnEnabled to decide whether its confirm key is active.
     */
    private boolean isConfirmEnabled;

    /**
     * Both passes use request code 1011, so the first screen gets the second screen's result in
     * onSuccessActivityResult.
     */
    public static void start(Activity activity, String pwd,int enterCount,String pwdOld,int type){
        Intent intent  = new Intent(activity,SettlePassWordActivity.class);
        intent.putExtra("key_Parames_1", pwd);
        intent.putExtra("key_Parames_2",enterCount);
        intent.putExtra("key_Parames_3",pwdOld);
        intent.putExtra("key_Type",type);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Settlement_PassWord", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // 1031 comes from the confirming screen after a successful save; passing it on closes the
        // first screen too.
        if(resultCode == 1031){
            finishWithAnimation(1031);
        }
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
        mFirstPassword = getIntent().getStringExtra("key_Parames_1");
        // A missing extra gives 0, which is treated as the first pass.
        enterCount = getIntent().getIntExtra("key_Parames_2", 0);
        mPwdOld = getIntent().getStringExtra("key_Parames_3");
        mType = getIntent().getIntExtra("key_Type",0);
        // Runs before initListener attaches the text listener, so clearing the field cannot reach
        // the keypad while mKeyBordPopup is still null.
        etVpwd.setText("");
        if (enterCount > 0) {
            tvHint.setText(R.string.str_text_pouch_againinputnewpwd);
        } else {
            tvHint.setText(R.string.str_text_pouch_inputnewpwd);
        }
        initListener();
        onOpenKeyBoradPopup();
    }

    private void initListener(){
        tb_top.setOnTitleBarLeftBtnListener(view -> finishWithAnimation());
        etVpwd.setOnClickListener(view -> {});
        // TYPE_NULL stops the system keyboard, so text enters only through onKeyPressed and
        // onBackKeyPressed.
        etVpwd.setInputType(InputType.TYPE_NULL);
        etVpwd.setOnTextChangeListener((text, isActionDone) -> {
            // For example, "12345" disables confirm and "123456" enables it.
            isConfirmEnabled = text.length() == 6;
            mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
        });
    }

    public void onOpenKeyBoradPopup(){
        // The popup cannot be dismissed by touching outside, by back or automatically, so the
        // keypad stays open for the life of the screen. Click-through lets taps reach the views
        // beneath it.
        mKeyBordPopup = new KeyBoardPopupWindow(mActivity).setDotBtnState(4113)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        onKeyPressed(num);
                    }

                    @Override
                    public void clickDelete() {
                        onBackKeyPressed();
                    }

                    @Override
                    public void clickDot(String param) {
                    }

                    @Override
                    public void clickConfirm() {
                        checkPassword();
                    }
                });
        new XPopup.Builder(mContext).hasShadowBg(false).enableDrag(false).isRequestFocus(false).isClickThrough(true)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .autoDismiss(false).asCustom(mKeyBordPopup).show();
    }

    public void onKeyPressed(int keyCode){
        // Appends the digit to the current text, so "12" plus 3 gives "123"; any text change
        // re-runs the six-character check above.
        etVpwd.setText(etVpwd.getText().toString() + keyCode);
    }

    public void onBackKeyPressed(){
        // The text is trimmed before the last character is dropped; empty text is left as it is.
        String s = etVpwd.getText().toString().trim();
        if (s.length() == 0) return;
        etVpwd.setText(s.substring(0, s.length()-1));
    }

    private void checkPassword(){
        String newValue = etVpwd.getText().toString().trim();
        // On the confirming pass, a mismatch only shows a toast and leaves the input as typed;
        // nothing is sent.
        if (enterCount > 0) {
            if (mFirstPassword.equals(newValue)) {
                if (mType == 1){
                    SettingModel.getInstance().setPayPassword(mFirstPassword);
                }else{
                    SettingModel.getInstance().modifyPayPwd(mPwdOld,mFirstPassword);
                }
            } else {
                showToast("两次输入的密码不一致");
            }
        } else {
            // On the first pass, the value is only forwarded to a new instance with enterCount 1;
            // it is not checked or saved here.
            SettlePassWordActivity.start(mActivity, newValue, 1,mPwdOld,mType);
        }
    }


    @EvtNormal("S.UI.setting_pay_password")
    public void onCheckPasswordFinish(AosData aosData){
        // Any result that is not a correct CheckBean is ignored, and the screen stays open.
        if (aosData instanceof CheckBean && ((CheckBean)aosData).correct){
            showToast("设置成功");
            if (mType == 1){
                // Only the cached status is updated, and only for a new password; a change keeps
                // the existing status.
                selfInfo.userInfo.payPasswordStatus = 1;
            }
            DbHelper.getInstance().saveInitPayPwdContent(selfInfo.account);
            finishWithAnimation(1031);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onEventException(String event, AosData ao, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
