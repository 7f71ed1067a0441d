/*
 * Screen for deleting the account. Annotations wire the checkbox to a method named onUnderstand
 * and the button to onAccount, and onCreate posts the "S.Init.Setting_Cancellaction" event. When
 * "S.UI.refresh_login_off" delivers a CheckBean, success shows a toast and runs both logout calls;
 * failure shows the bean's error text. start opens the screen with request code 1011.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.CancellactionEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * @desc 注销账号
 */
@BindLayout(R.layout.activity_cancellaction_account)
@BindAction(CancellactionEvent.class)
public class CancellactionActivity extends ACBaseActivity {
    public static void start(Activity context) {
        Intent intent = new Intent(context, CancellactionActivity.class);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @ActOnCheckedChange(value = R.id.checkbox_account,method = "onUnderstand")
    public CheckBox checkBoxAccount;
    @ActOnClick(method = "onAccount", value = R.id.tv_btn_account)
    public TextView tvAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Setting_Cancellaction",null);
    }

    @EvtNormal("S.UI.refresh_login_off")
    public void onCancellactionFinished(AosData aData) {
        // Payloads that are not a CheckBean are ignored.
        if(aData instanceof CheckBean){
            CheckBean bean = (CheckBean)aData;
            if(bean.correct){
                showToast("注销成功");
                // On success, AppModel's logout runs first, then AppUtils.logout with this
                // activity.
                AppModel.getInstance().logout();
                AppUtils.logout(mActivity);
            }else{
                // On failure the screen stays open, and the toast shows the error text carried by
                // the bean.
                showToast(bean.error);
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
