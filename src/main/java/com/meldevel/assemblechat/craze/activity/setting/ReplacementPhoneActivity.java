/*
 * Lets the signed-in user move their account to a new phone number in two steps: request a code
 * for the number, then submit the number with the code. Click handlers check the input against the
 * stored user read from DataBus under "S.Data.User_info". They then fire requests through AppModel
 * and LoginModel and use no return value. The page reacts only to two Pair LiveData values from
 * its view model, observed in initViewObservable: the Boolean picks the branch and the String is
 * the message shown. The next button stays disabled until the text watchers see an 11-character
 * number and a 6-character code together.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.vm.VerificationReplacementPhone;
import com.meldevel.assemblechat.databinding.ActivityReplacementPhoneBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.utils.CountDownUtil;
import com.hjq.toast.ToastUtils;

import kotlin.Pair;

/**
 * @Description: 更换绑定手机号页面
 */
public class ReplacementPhoneActivity extends BaseVMActivity<ActivityReplacementPhoneBinding, VerificationReplacementPhone> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ReplacementPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViewObservable() {
        // Fires after a code request. The loading dialog opened by the get-code click is closed
        // and the message is toasted either way, but the resend countdown starts only when the
        // first value is true.
        mViewModel.getMGetCodeData().observe(this, new Observer<Pair<Boolean, String>>() {
            @Override
            public void onChanged(Pair<Boolean, String> booleanStringPair) {
                DialogHelper.getInstance().dismissLoadingDialog();
                ToastUtils.show(booleanStringPair.getSecond());
                if (booleanStringPair.getFirst()) {
                    sendCode();
                }
            }
        });
        // On success, the trimmed typed number is passed to the success page and this page closes.
        // On failure, the message is shown in a tip dialog with an orange confirm button and the
        // user stays to correct the input.
        mViewModel.getMBindNewPhone().observe(this, pair -> {
            if (pair.getFirst()) {
                PhoneBindSuccessActivity.start(mContext, mViewBinding.etInputPhone.getText().toString().trim());
                finishWithAnimation();
            } else {
                DialogHelper.getInstance().showTipDialog(mActivity, pair.getSecond(), getResources().getColor(R.color.text_orange_FF9113), "确定");
            }
        });
    }

    @Override
    protected void initView() {
        // Starts disabled because both fields are empty; only the two text watchers below turn it
        // on.
        mViewBinding.tvBtnNext.setEnabled(false);
        initListener();
    }

    private void initListener() {
        // Only the right-hand title button closes the page; title and left clicks do nothing.
        mViewBinding.tbTop.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onRightClick(View v) {
                finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
            }
        });
        // 绑定新手机号
        mViewBinding.tvBtnNext.setOnClickListener(v -> {
            // The user is reread on each click, so the comparison uses the current stored number.
            // A number equal to the bound one is rejected locally before any request is sent.
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            String newPhone = mViewBinding.etInputPhone.getText().toString().trim();
            if (newPhone.equals(bean.getTel())) {
                DialogHelper.getInstance().showTipDialog(mActivity, "该手机号与当前绑定的手机号相同", getResources().getColor(R.color.text_orange_FF9113), "确定");
                return;
            }
            // The code is trimmed but not checked here; the watchers already require 6 characters
            // before the button is enabled.
            LoginModel.getInstance().bindNewPhone(bean.uuid, newPhone, mViewBinding.etCode.getText().toString().trim());
        });
        // 获取验证码
        mViewBinding.tvBtnGetcode.setOnClickListener(v -> {
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            String newPhone = mViewBinding.etInputPhone.getText().toString().trim();
            // Checks run in this order: empty, a length other than 11, then equal to the bound
            // number. Only input that passes all three shows the loading dialog and requests a
            // code. For example, a 10-character entry gets the format message.
            if (TextUtils.isEmpty(newPhone)) {
                ToastUtils.show(getResources().getText(R.string.str_bind_phone_new));
            } else if (newPhone.length() != 11) {
                ToastUtils.show("手机号格式不正确");
            } else if (bean.getTel().equals(newPhone)) {
                ToastUtils.show("不能与原手机号相同");
            } else {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
                AppModel.getInstance().getCode(newPhone);
            }
        });
        mViewBinding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Each watcher rechecks both fields, because editing either one can complete or
                // break the pair. For example, an 11-character number with a 5-character code
                // keeps the button off.
                mViewBinding.tvBtnNext.setEnabled(text.length() == 11 && mViewBinding.etCode.getText().toString().trim().length() == 6);
            }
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
                String text = s.toString().trim();
                mViewBinding.tvBtnNext.setEnabled(text.length() == 6 && mViewBinding.etInputPhone.getText().toString().trim().length() == 11);
            }
        });
    }

    private void sendCode() {
        // Stays disabled for the whole countdown, so no second code request can start; only the
        // tick with a count of 0 re-enables it.
        mViewBinding.tvBtnGetcode.setEnabled(false);
        //刷新倒计时
        int send_code_time = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // Seconds left of 60 since the send time stored in DataBus, or a full 60 once they have
        // passed. For example, a stored 1000 and now 1020 gives 40.
        int count_down = (int) (System.currentTimeMillis() / 1000) - send_code_time;
        count_down = count_down < 60 ? 60 - count_down : 60;
        // runTask receives the remaining count. At 0 the label returns to the get-code text;
        // otherwise it shows the count with an S suffix.
        new CountDownUtil(null, count_down, 1000) {
            @Override
            public void runTask(AosData data, int count) {
                if (count == 0) {
                    mViewBinding.tvBtnGetcode.setEnabled(true);
                    mViewBinding.tvBtnGetcode.setText("获取验证码");
                } else {
                    mViewBinding.tvBtnGetcode.setText(count + "S");
                }
            }
        }.start();
    }

    @Override
    protected void initData() {

    }
}
