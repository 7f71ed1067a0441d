/*
 * Controller for VideoCallGroupActivity: lessen and hangUp forward clicks straight to the activity
 * methods of the same name, and the init and exception hooks are empty.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * #Description:视频聊天（多人聊天）
 */
public class VideoCallGroupEvent extends ActController<VideoCallGroupActivity> {

    public VideoCallGroupEvent(VideoCallGroupActivity owner) {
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

    public void hangUp(View v) {
        that.hangUp();
    }

    @EvtNormal("S.Init.Video_Call_Group")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
