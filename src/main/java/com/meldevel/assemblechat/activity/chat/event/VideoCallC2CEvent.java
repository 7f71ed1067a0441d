/*
 * Controller for VideoCallC2CActivity: every click handler forwards directly to the activity
 * method of nearly the same name, so controls such as lessen, trun, mute, hangup, accept and the
 * microphone and speaker switches hold no logic here. The view argument is never read, the init
 * handler is empty and the exception hook does nothing.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.VideoCallC2CActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:单聊视频通话
 */
public class VideoCallC2CEvent extends ActController<VideoCallC2CActivity> {

    public VideoCallC2CEvent(VideoCallC2CActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        // Returns false whenever AntiShake.check reports true for the clicked view.
        return !AntiShake.check(v);
    }

    public void lessen(View v) {
        that.lessen();
    }

    public void trun(View v) {
        that.trun();
    }

    public void mute(View v) {
        that.mute();
    }

    public void cutvoice(View v) {
        that.cutVoice();
    }

    public void hangup(View v) {
        that.hangup();
    }

    public void accept(View v) {
        that.accept();
    }

    public void microphoneSwitch(View v) {
        that.microphoneSwitch();
    }

    public void speakerSwitch(View v) {
        that.speakerSwitch();
    }

    public void undetected(View v) {
        that.undetected();
    }

    @EvtNormal("S.Init.Video_Call_C2C")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
