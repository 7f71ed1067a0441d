/*
 * Password-change form with one field for the original password and two for the new one.
 * Annotations bind the submit button to a method named onSubmit, and onCreate posts the
 * "S.Init.Setting_Change_Password" event. The outcome arrives through
 * "S.UI.refresh_change_password" as a CheckBean: success shows "修改成功" and calls AppUtils.logout,
 * and failure shows the bean's error text. start opens the screen with request code 1011.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.ChangePasswordEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * @desc 修改密码
 */
@BindLayout(R.layout.activity_setting_accountsecurity_changepwd)
@BindAction(ChangePasswordEvent.class)
public class ChangePasswordActivity extends ACBaseActivity {
    public static void start(Activity context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.et_input_changepwd_originalpwd)
    public EditText etOriginalpwd;
    @BindView(R.id.et_input_changepwd_newpwd)
    public EditText etNewpwd1;
    @BindView(R.id.et_input_changepwd_newpwd2)
    public EditText etNewpwd2;
    @ActOnClick(method = "onSubmit", value = R.id.tv_btn_changepwd_accomplish)
    public TextView tvBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Setting_Change_Password",null);
    }

    @EvtNormal("S.UI.refresh_change_password")
    public void onSumbitFinished(AosData aData) {
        // Payloads that are not a CheckBean are ignored.
        if(aData instanceof CheckBean){
            CheckBean bean = (CheckBean)aData;
            if(bean.correct){
                ToastUtils.show("修改成功");
                // Success goes straight to logout through AppUtils with this activity, without
                // calling finishWithAnimation.
                AppUtils.logout(mActivity);
            }else{
                // On failure the form stays open with its input kept, and the toast shows the
                // error text carried by the bean.
                ToastUtils.show(bean.error);
            }
        }
    }



    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String aCode, AosData aData, Throwable aE) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
