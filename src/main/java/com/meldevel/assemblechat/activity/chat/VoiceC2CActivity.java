/*
 * Screen shell for a one-to-one voice call. It posts the S.Init.Voice_Call_C2C event after
 * creation and binds the caller header, the incoming-call buttons and the in-call controls. Each
 * ActOnClick names the method to run when that view id is tapped. initView and initData do nothing
 * here, so any call state must come through the bound action class or those named handlers.
 */
package com.meldevel.assemblechat.activity.chat;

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
import com.meldevel.assemblechat.activity.chat.event.VoiceC2CEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/**
 * 点对点语音通话界面
 */
@BindAction(VoiceC2CEvent.class)
@BindLayout(R.layout.activity_chat_personage_voicecall)
public class VoiceC2CActivity extends ACBaseActivity {

    @BindView(R.id.iv_voicecall_background)
    public ImageView ivBackground;
    @BindView(R.id.iv_calltop_userhead)
    public ImageView ivUserhead;
    @BindView(R.id.tv_calltop_username)
    public TextView tvUsername;
    @BindView(R.id.tv_calltop_type)
    public TextView tvType;
    @BindView(R.id.tv_calltop_invite)
    public TextView tvInvite;
    @ActOnClick(method = "lessen", value = R.id.iv_btn_calltop_lessen)
    public ImageView ivLessen;

    @ActOnClick(method = "refuse", value = R.id.iv_btn_notanswer_refuse)
    public ImageView ivRefuse;
    @ActOnClick(method = "consent", value = R.id.iv_btn_notanswer_consent)
    public ImageView ivConsent;

    @ActOnClick(method = "microphoneon", value = R.id.iv_btn_inanswer_microphoneon)
    public ImageView ivMicrophoneon;
    @BindView(R.id.tv_inanswer_microphoneon)
    public TextView tvMicrophoneon;
    @ActOnClick(method = "hangup", value = R.id.iv_btn_inanswer_hangup)
    public ImageView ivHangup;
    @ActOnClick(method = "loudspeaker", value = R.id.iv_btn_inanswer_loudspeaker)
    public ImageView ivLoudspeaker;
    @BindView(R.id.tv_inanswer_loudspeaker)
    public TextView tvLoudspeaker;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VoiceC2CActivity.class);
        // No extras are added, so the call screen gets no caller data through the intent; request
        // code 1011 is used.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate so the views are bound before the init event is handled.
        EventBus.postEvent("S.Init.Voice_Call_C2C", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public boolean performClick(View view) {
        // Returns true for any view, without looking at which one was clicked.
        return true;
    }

    @Override
    public void onEventException(String eventName, final AosData aosData, final Throwable e) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
