/*
 * Collects the new phone number and its verification code, then completes the rebinding. Text
 * watchers keep the finish button enabled only while both fields hold text, and the requests
 * themselves run from the click methods named in the annotations. A correct "S.UI.refresh_token"
 * result writes the new number into the cached UserInfo and opens BindPhoneSuccessActivity. An
 * incorrect "S.UI.refresh_bind_phone" result shows the server's error text in a dialog.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.BindPhoneVerificationPassEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * Describe：更换绑定手机钱的验证
 */
@BindAction(BindPhoneVerificationPassEvent.class)
@BindLayout(R.layout.activity_setting_binding_verificationpass)
public class BindPhoneVerificationPassActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.et_input_pass_phone)
    public EditText etPhone;
    @BindView(R.id.et_input_pass_code)
    public EditText etCode;
    @ActOnClick(method = "onGetCodeClicked", value = R.id.tv_btn_pass_getcode)
    public TextView tvGetCode;
    @ActOnClick(method = "onFinishClicked", value = R.id.tv_btn_pass_accomplish)
    public TextView tvFinish;


    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindPhoneVerificationPassActivity.class),
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);//电话号码键盘
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);//一般验证码是纯数字
        initListener();

    }


    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    private void initListener() {
        // Back closes without the exit animation that BindPhoneSuccessActivity and
        // BindPhoneVerificationActivity use.
        tb_top.setOnTitleBarLeftBtnListener(v -> finish());
        // Each watcher tests its own field's raw length and the other field trimmed. So a phone
        // made of a single space with code "1234" still enables finish.
        etPhone.addTextChangedListener(new NormalTextWatchaer(etPhone, charSequence -> tvFinish.setEnabled(charSequence.length() > 0 && !TextUtils.isEmpty(etCode.getText().toString().trim()))));
        etCode.addTextChangedListener(new NormalTextWatchaer(etCode, charSequence -> tvFinish.setEnabled(charSequence.length() > 0 && !TextUtils.isEmpty(etPhone.getText().toString().trim()))));
    }

    public void renderGetVerifyCode(int cmd) {
        // A cmd of 0 ends the wait: the button is enabled and its label restored. Any other value
        // only shows the seconds left, e.g. 45 gives "45s后可重新获取", and leaves the enabled state as
        // is.
        if (cmd == 0) {
            tvGetCode.setEnabled(true);
            tvGetCode.setText(getResources().getString(R.string.str_text_btn_getcode));
        } else {
            tvGetCode.setText(cmd + "s后可重新获取");
        }
    }

    @EvtNormal("S.UI.refresh_token")
    public void onBindPhoneFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            // An incorrect result does nothing in this handler; the error dialog comes from the
            // "S.UI.refresh_bind_phone" handler.
            if (bean.correct) {
                //（更新所有保存在Bus的手机号）
                UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
                // Both account fields get the trimmed input. The bean is saved back before moving
                // on, so later DataBus reads, such as BindPhoneActivity.initView, show the new
                // number.
                user.userInfo.tel.otherAccount = etPhone.getText().toString().trim();
                user.userInfo.tel.accountName = etPhone.getText().toString().trim();//需要更新本地数据信息
                DataBus.saveBean("S.Data.User_info", user);
                BindPhoneSuccessActivity.start(mActivity);
                finish();
            }
        }
    }

    @EvtNormal("S.UI.refresh_bind_phone")
    public void onErrorBindPhoneFinished(AosData aosData) {
        // The cast has no type check, so this event must carry a CheckBean; its error field is the
        // text shown to the user.
        CheckBean bean = (CheckBean) aosData;
        if (!bean.correct) {
            showTipDialog(bean.error);
        }
    }

    private void showTipDialog(String tips) {
        DialogHelper.getInstance().showTipDialog(mContext, tips);
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }
}
