/*
 * Runs the group voice-call screen. Annotations on the class bind its layout and name
 * VoiceGroupEvent as its action class. Annotations on the fields attach each view by id and give
 * each clickable image button the name of a handler method. Callers open it through start, which
 * requests a result and plays an enter animation. onCreate then posts the
 * "S.Init.Voice_Call_Group" event with no payload, and initView sets up a three-column grid of
 * participants backed by VoiceGroupAdapter.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.VoiceGroupAdapter;
import com.meldevel.assemblechat.activity.chat.event.VoiceGroupEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/*
 * 语音通话群组页面
 */
@BindLayout(R.layout.activity_chat_groupchat_voicecall)
@BindAction(VoiceGroupEvent.class)
public class VoiceGroupActivity extends ACBaseActivity {

    @BindView(R.id.iv_groupchat_background)
    public ImageView ivBackground;
    @BindView(R.id.iv_calltop_userhead)
    public ImageView ivUserhead;
    @BindView(R.id.tv_calltop_username)
    public TextView tvUsername;
    @BindView(R.id.tv_calltop_type)
    public TextView tvType;
    /**
     * The top-bar button and the answer-area button both name the "lessen" handler, so one method
     * serves both.
     */
    @ActOnClick(method = "lessen", value = R.id.iv_btn_calltop_lessen)
    public ImageView ivLessen;
    @BindView(R.id.tv_calltop_invite)
    public TextView tvInvite;

    @BindView(R.id.rv_groupanswer)
    public RecyclerView rvGroupanswer;

    @BindView(R.id.tv_groupanswer_type)
    public TextView tvAnswerType;
    @BindView(R.id.tv_groupanswer_state)
    public TextView tvState;
    @ActOnClick(method = "lessen", value = R.id.iv_btn_groupanswer_lessen)
    public ImageView ivAnswerLessen;

    /**
     * Refuse and consent are the two choices offered before the call is answered.
     */
    @ActOnClick(method = "refuse", value = R.id.iv_btn_notanswer_refuse)
    public ImageView ivRefuse;
    @ActOnClick(method = "consent", value = R.id.iv_btn_notanswer_consent)
    public ImageView ivConsent;

    /**
     * Microphone, loudspeaker and hang-up are the controls offered while the call is in progress.
     */
    @ActOnClick(method = "microphoneon", value = R.id.iv_btn_inanswer_microphoneon)
    public ImageView ivMicrophoneon;
    @ActOnClick(method = "loudspeaker", value = R.id.iv_btn_inanswer_loudspeaker)
    public ImageView ivLoudspeaker;
    @ActOnClick(method = "hangup", value = R.id.iv_btn_inanswer_hangup)
    public ImageView ivHangup;
    @BindView(R.id.tv_inanswer_microphoneon)
    public TextView tvMicrophoneon;
    @BindView(R.id.tv_inanswer_loudspeaker)
    public TextView tvLoudspeaker;

    /**
     * Created in initRecvcler, so it stays null until initView has run.
     */
    VoiceGroupAdapter voiceGroupAdapter;

    /**
     * The caller must be an Activity because a result is requested with code 1011, which comes
     * back to that caller's onActivityResult.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, VoiceGroupActivity.class);
        context.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is posted only after super.onCreate has returned, with a null payload.
        EventBus.postEvent("S.Init.Voice_Call_Group", null);
    }

    @Override
    protected void initView() {
        initRecvcler();
    }

    private void initRecvcler() {
        // Each row of the participant grid holds three cells.
        rvGroupanswer.setLayoutManager(new GridLayoutManager(this, 3));
        voiceGroupAdapter = new VoiceGroupAdapter();
        rvGroupanswer.setAdapter(voiceGroupAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Every click passed here is reported as handled and triggers no action.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String methodName, AosData event, Throwable t) {

    }
}
