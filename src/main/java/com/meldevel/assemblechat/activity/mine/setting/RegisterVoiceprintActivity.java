/*
 * Voiceprint registration screen. start opens it for result with request code 1011 and plays the
 * enter transition, and onCreate posts the screen's init event after the base setup. The speak
 * button is tied by annotation to a named click handler, while the view, data and result hooks do
 * nothing.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.RegisterVoiceprintEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 注册声纹
 */
@BindAction(RegisterVoiceprintEvent.class)
@BindLayout(R.layout.activity_setting_accountsecurity_vocalprint)
public class RegisterVoiceprintActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Bound as a view and also wired for clicks, so the framework routes taps on it to the handler
     * named in the annotation.
     */
    @BindView(R.id.iv_btn_account_speak)
    @ActOnClick(value = R.id.iv_btn_account_speak, method = "onClickVoice")
    public ImageView iv_btn_account_speak;

    @BindView(R.id.tv_text_account_content)
    public TextView tv_text_account_content;

    /**
     * 启动
     *
     * @param activity Activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterVoiceprintActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted with no payload, only after super.onCreate has run.
        EventBus.postEvent("S.Init.Setting_Register_Voiceprint", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        // Every click is reported as handled, with no further action.
        return true;
    }
}
