/*
 * Asks for the login password before the bound phone can be changed, and caps attempts per day.
 * The remaining count comes from ClickedEventRecordUtil.checkPasswordCount, keyed by a date key
 * and a count key. initView uses that count to gate the verify button, and a text watcher rechecks
 * it as the user types. onCheckPassword either moves on to BindPhoneVerificationPassActivity or
 * refreshes the count and shows a failure dialog.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.BindPhoneVerificationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

/**
 * Describe：更换绑定手机钱的验证
 */
@BindAction(BindPhoneVerificationEvent.class)
@BindLayout(R.layout.activity_setting_binding_verificationjuxin)
public class BindPhoneVerificationActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_text_verification_time)
    public TextView tvTips;
    @BindView(R.id.et_input_verification_pwd)
    public EditText etPwd;
    @ActOnClick(method = "onVerificationClicked", value = R.id.tv_btn_verification)
    public TextView tvVerification;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindPhoneVerificationActivity.class),
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        tb_top.getLeftView().setOnClickListener(v -> finishWithAnimation());
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        tvTips.setVisibility(View.INVISIBLE);//默认是不显示
        // Disabled until the watcher sees input.
        tvVerification.setEnabled(false);
        // A one-element array lets the watcher lambda reassign the count, since captured locals
        // must be effectively final. Reads here pass false; only the failure path passes true.
        final int[] count = {ClickedEventRecordUtil.checkPasswordCount("S.Event.Check_Password_Count_DATE", "S.Event.Check_Password_Count", 4, false)};
        // The tip shows at once only when no attempts remain, e.g. "当天验证还剩0次". With attempts left
        // it stays hidden until a check fails.
        tvTips.setVisibility(count[0] == 0 ? View.VISIBLE : View.INVISIBLE);
        tvTips.setText("当天验证还剩" + count[0] + "次");

        // With zero attempts left no watcher is attached, so typing never enables the button.
        if (count[0] != 0) {
            etPwd.addTextChangedListener(new NormalTextWatchaer(etPwd, charSequence -> {
                count[0] = ClickedEventRecordUtil.checkPasswordCount("S.Event.Check_Password_Count_DATE", "S.Event.Check_Password_Count", 4, false);
                // Once the recheck returns 0, the button keeps whatever state it had. While
                // attempts remain, it tracks whether the field is empty.
                if (count[0] != 0) {
                    tvVerification.setEnabled(charSequence.length() > 0 ? true : false);
                }
            }));
        } else {
            tvVerification.setEnabled(false);
        }
    }

    @EvtNormal("S.UI.refresh_checkPassword")
    public void onCheckPassword(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                // On success the next step starts and this screen finishes, so it is no longer on
                // the back stack behind the next screen.
                BindPhoneVerificationPassActivity.start(mActivity);
                finish();
            } else {
                tvTips.setVisibility(View.VISIBLE);
                // This read passes true, and the count it returns drives both the tip and the
                // button; e.g. a result of 0 disables verification.
                int count = ClickedEventRecordUtil.checkPasswordCount("S.Event.Check_Password_Count_DATE", "S.Event.Check_Password_Count", 4, true);
                tvTips.setText("当天验证还剩" + count + "次");
                tvVerification.setEnabled(count == 0 ? false : true);
                verificationFailed();//密码错误弹窗
            }
        }
    }

    public void verificationFailed() {
        // The right button calls dismissLoadingDialog, and the left button does nothing.
        DialogHelper.getInstance().showVerifyDialog(mActivity, "验证失败，请填写正确的登录密码", new NormalDialog.OnClickListener() {
            @Override
            public void onRightClick() {
                DialogHelper.getInstance().dismissLoadingDialog();
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }
}
