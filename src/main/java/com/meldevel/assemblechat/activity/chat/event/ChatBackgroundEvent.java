/*
 * Routes clicks on the chat background screen to ChatBackgroundActivity. On the init event it
 * wires the title bar's left button to close the screen. The other handlers pick a photo, take a
 * photo, or open SelectBackgroundActivity for the same chat.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatBackgroundActivity;
import com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ChatBackgroundEvent extends ActController<ChatBackgroundActivity> {

    public ChatBackgroundEvent(ChatBackgroundActivity t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // A view that AntiShake.check flags makes this return false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }

    @EvtNormal("S.Init.Chat_Background")
    public void initListener(AosData data) {
        // Registered when the init event fires, so the title bar's left button does nothing before
        // that event.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void onPhotoSelect(View v) {
        that.shoosePictures();
    }

    public void ontakeAphoto(View v) {
        that.photoPic();
    }

    public void selectBackground(View v) {
        // Forwards both the chat id and the isGroup flag, so the chosen background is tied to the
        // same chat and chat kind.
        SelectBackgroundActivity.start(that, that.mChatID, that.isGroup);
    }
}
