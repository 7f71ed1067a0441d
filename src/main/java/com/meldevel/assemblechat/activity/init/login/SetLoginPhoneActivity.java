/*
 * Binds a phone number to a third-party account, using the account id, name, avatar, type and
 * invite code passed in through start. Each button tap shows a loading dialog and then runs
 * getCode or onFinishClicked. Both check the input and dismiss the dialog on bad input. Valid
 * input goes to AppModel.getCode2 or SettingModel.bindNewPhone. The view model's two LiveData
 * streams are observed in initViewObservable, which closes the dialog, shows the result message
 * and then starts the resend countdown or finishes the screen.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.vm.VerificationReplacementPhone;
import com.meldevel.assemblechat.databinding.ActivityLoginThirdphoneBinding;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

import kotlin.Pair;

/**
 *   @desc :       验证手机  微信绑定
 */
public class SetLoginPhoneActivity extends BaseVMActivity<ActivityLoginThirdphoneBinding, VerificationReplacementPhone> implements View.OnClickListener {
    /**
     * Extra key for the invite code; the other extras use the literal keys "key_Parames_1" to
     * "key_Parames_3" and "key_Type", and initView must read them with exactly the same strings.
     */
    public static final String INVITE_CODE = "INVITE_CODE";
    public String accountAvatar;
    public String accountName;
    public String otherAccount;
    public String mInviteCode;
    /**
     * Read from "key_Type" with a default of 0 when the extra is absent, and passed unchanged to
     * bindNewPhone.
     */
    public int type;

    /**
     * Uses startActivityForResult with request code 1011, so the calling Activity receives the
     * result in onActivityResult; the enter animation runs after the launch.
     */
    public static void start(Activity context, String otherAccount, String accountName, String accountAvatar, int type,String inviteCode) {
        Intent intent = new Intent(context, SetLoginPhoneActivity.class);
        intent.putExtra("key_Parames_1", otherAccount);
        intent.putExtra("key_Parames_2", accountName);
        intent.putExtra("key_Parames_3", accountAvatar);
        intent.putExtra(INVITE_CODE, inviteCode);
        intent.putExtra("key_Type", type);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void initView() {
        // Extras are read once here; any string extra the caller did not supply stays null and is
        // still passed to bindNewPhone.
        mInviteCode = getIntent().getStringExtra(INVITE_CODE);
        // 视图的初始化操作
        mViewBinding.etThirdphoneInputPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mViewBinding.etThirdphoneInputCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        otherAccount = getIntent().getStringExtra("key_Parames_1");
        accountName = getIntent().getStringExtra("key_Parames_2");
        accountAvatar = getIntent().getStringExtra("key_Parames_3");
        type = getIntent().getIntExtra("key_Type", 0);
        mViewBinding.tbTop.getLeftView().setOnClickListener(v ->
                finishWithAnimation()
        );
        mViewBinding.tvThirdphoneBtnAccomplish.setOnClickListener(this);
        mViewBinding.tvThirdphoneBtnGetcode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewObservable() {
        // First is the success flag and second the server message, which is toasted in both cases;
        // on failure the dialog is closed and the button that getCode disabled is enabled again so
        // the user can retry.
        mViewModel.getMGetCodeData().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                ToastUtils.show(booleanStringPair.getSecond());
                if (booleanStringPair.getFirst()) {
                    onCodeSuccess();
                } else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                    mViewBinding.tvThirdphoneBtnGetcode.setEnabled(true);
                }
            }
        });
        // On success the message is toasted and the screen closes; on failure the message appears
        // in a tip dialog with a confirm button, and the screen stays open so the user can fix the
        // input and submit again.
        mViewModel.getMBindNewPhoneByWechat().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                DialogHelper.getInstance().dismissLoadingDialog();
                if (booleanStringPair.getFirst()) {
                    ToastUtils.show(booleanStringPair.getSecond());
                    finishWithAnimation();
                } else {
                    DialogHelper.getInstance().showTipDialog(mActivity, booleanStringPair.getSecond(), getResources().getColor(R.color.text_orange_FF9113), "确定");
                }
            }
        });

    }

    /**
     * An invalid number returns before the button is disabled, so the user can correct it and tap
     * again. Once disabled, the button is re-enabled by refreshUI when the countdown reaches 0, or
     * when the code request fails.
     */
    public void getCode() {
        String phone = mViewBinding.etThirdphoneInputPhone.getText().toString().trim();
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            // onClick shows the loading dialog before calling this method, so this early return
            // must dismiss it or the dialog would stay on screen.
            DialogHelper.getInstance().dismissLoadingDialog();
            ToastUtils.show("请输入正确手机号");
            return;
        }
        //设置不可点击
        mViewBinding.tvThirdphoneBtnGetcode.setEnabled(false);
        // The loading dialog stays up until the mGetCodeData observer reports the outcome.
        AppModel.getInstance().getCode2(phone);
    }

    private void onCodeSuccess() {
        DialogHelper.getInstance().dismissLoadingDialog();
        //读取获取验证码的时间 用于倒计时
        int timestamp = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // The stored value and the current time are both whole seconds held in an int. For
        // example, stored 1000 and now 1015 leaves 45 seconds; 60 or more seconds later gives a
        // full 60, so the countdown never runs more than 60 one-second ticks.
        int spaceSeconds = (int) (System.currentTimeMillis() / 1000) - timestamp;

        int seconds = spaceSeconds < 60 ? 60 - spaceSeconds : 60;
        // Ticks once per 1000 ms starting from the computed seconds, and each tick calls refreshUI
        // with the remaining count; the button becomes clickable again only on the tick where that
        // count is 0.
        new CountDownUtil(null, seconds, 1000) {
            @Override
            public void runTask(AosData rBus, int data) {
                refreshUI(data);
            }
        }.start();
    }

    public void onFinishClicked() {
        String phone = mViewBinding.etThirdphoneInputPhone.getText().toString().trim();
        String code = mViewBinding.etThirdphoneInputCode.getText().toString().trim();

        // As in getCode, every rejection path dismisses the loading dialog that onClick opened.
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            DialogHelper.getInstance().dismissLoadingDialog();
            ToastUtils.show("请输入正确手机号");
            return;
        }

        // The trimmed code must be exactly 6 characters; for example "12345" or "1234567" shows
        // the toast and nothing is sent.
        if (code.length() != 6) {
            DialogHelper.getInstance().dismissLoadingDialog();
            ToastUtils.show("请输入正确的验证码");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入正确验证码");
            return;
        }

        // The loading dialog opened by onClick is dismissed in the mBindNewPhoneByWechat observer
        // when the result arrives.
        SettingModel.getInstance().bindNewPhone(phone, code, otherAccount, accountName, accountAvatar, type, mInviteCode);
    }

    /**
     * 刷新界面
     */
    public void refreshUI(int data) {
        // A count of 0 is the last tick, so the button is restored with resend text; any other
        // count shows the seconds left while the button stays disabled.
        if (data == 0) {
            mViewBinding.tvThirdphoneBtnGetcode.setEnabled(true);
            mViewBinding.tvThirdphoneBtnGetcode.setText("重新发送");
        } else {
            mViewBinding.tvThirdphoneBtnGetcode.setText(data + "s后可重新获取");
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and open the loading dialog before the method runs, and
        // each method is responsible for closing it on its early-return paths.
        switch (v.getId()) {
            case R.id.tv_thirdphone_btn_accomplish:
                //点击完成
                DialogHelper.getInstance().showLoadingDialog(this);
                onFinishClicked();
                break;
            case R.id.tv_thirdphone_btn_getcode:
                //点击获取验证码
                DialogHelper.getInstance().showLoadingDialog(this);
                getCode();
                break;
            default:
                break;
        }
    }
}
