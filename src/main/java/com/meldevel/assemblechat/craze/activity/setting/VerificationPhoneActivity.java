/*
 * Verifies the user's current phone number with an SMS code before the number can be replaced. The
 * stored user record supplies the number, which is shown masked. The get-code button asks the view
 * model to send a code, and the reply is a pair of success flag and message that starts a resend
 * countdown on success. The next button is enabled only for a six-character code; a successful
 * check opens ReplacementPhoneActivity and closes this screen.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.vm.VerificationReplacementPhone;
import com.meldevel.assemblechat.databinding.ActivityVerificationPhoneBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;

public class VerificationPhoneActivity extends BaseVMActivity<ActivityVerificationPhoneBinding, VerificationReplacementPhone> {

    private UserInfo selfInfo;
    private String selfInfoTel;

    public static void start(Context context) {
        Intent intent = new Intent(context, VerificationPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // The unmasked number is kept for both the get-code and the check-code requests.
        selfInfoTel = selfInfo.getTel();
        mViewBinding.tvVerfyPhoneLabel.setText(getResources().getString(R.string.str_title_verification_hint) + HideDataUtil.hidePhoneNo(selfInfoTel)+ getResources().getString(R.string.str_title_verification_hint2));

    }

    @Override
    protected void initViewObservable() {
        // component1 is the success flag and component2 the message; the message is shown either
        // way, and only success starts the countdown.
        mViewModel.getMGetCodeData().observe(this, boolCodePair -> {
            showToast(boolCodePair.component2());
            if (boolCodePair.component1()) sendCode();
        });
        mViewModel.getMVerfyCodeData().observe(this, boolCodePair -> {
            if (boolCodePair.component1()) {
                ReplacementPhoneActivity.start(mContext);
                finishWithAnimation();
            } else showToast(boolCodePair.component2());
        });
        mViewModel.getLoadingDialogState().observe(this, Objects ->{
            if (Objects) DialogHelper.getInstance().showLoadingDialog(mActivity);
            else DialogHelper.getInstance().dismissLoadingDialog();
        });
        mViewModel.getToastShowTip().observe(this, Strings -> showToast(Strings));
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        super.onSuccessActivityResult(result);
        finishWithAnimation();
    }

    @Override
    protected void initView() {
        // Stays disabled until the code watcher sees exactly six characters.
        mViewBinding.tvBtnNext.setEnabled(false);
        initListener();
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());

        //验证
        mViewBinding.tvBtnNext.setOnClickListener(v -> {
            String code = mViewBinding.etCode.getText().toString().trim();
            // Repeats the length check on click, so an empty or wrong-length code only shows a
            // prompt and never reaches the view model.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
            } else if (code.length() != 6) {
                showToast("请输入正确验证码");
            } else
                mViewModel.onCheckCode(selfInfoTel, mViewBinding.etCode.getText().toString().trim());
        });

        mViewBinding.tvBtnGetcode.setOnClickListener(v -> {
            mViewModel.onGetCode(selfInfoTel);
        });

        mViewBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String codeStr = s.toString().trim();
                mViewBinding.tvBtnNext.setEnabled(codeStr.length() == 6);
            }
        });
    }

    private void sendCode() {
        mViewBinding.tvBtnGetcode.setEnabled(false);
        // Reads a stored send time in seconds since the epoch; the result is compared against the
        // current time truncated to whole seconds.
        int sendCodeSuccessTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int currentTime = (int)(System.currentTimeMillis() / 1000);
        int space = currentTime - sendCodeSuccessTime;// 距上次记录的发送时间已过去的秒数
        // Example: the stored time is 25 s ago, so the countdown runs 35 s; at 90 s ago it runs 60
        // s.
        int seconds =space < 60 ? 60 - space : 60;// 剩余秒数，超过60秒则按60秒计
        // The button stays disabled while the countdown ticks once per second. Each tick shows the
        // count with an "S" suffix, and at 0 the button is re-enabled with resend text.
        new CountDownUtil(null, seconds, 1000) {
            @Override
            public void runTask(AosData data, int second) {
                if (second == 0) {
                    mViewBinding.tvBtnGetcode.setEnabled(true);
                    mViewBinding.tvBtnGetcode.setText("重新发送");
                } else {
                    mViewBinding.tvBtnGetcode.setText(second + "S");
                }
            }
        }.start();
    }
}
