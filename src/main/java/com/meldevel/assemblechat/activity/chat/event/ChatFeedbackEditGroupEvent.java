/*
 * Drives the group complaint form in ChatFeedbackEditGroupActivity. On the init event it wires the
 * back button and keeps a character counter updated as the user types. Submitting calls
 * ChatModel.getInstance().submitFeedBack().
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatFeedbackEditGroupActivity;
import com.meldevel.assemblechat.network.model.ChatModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

public class ChatFeedbackEditGroupEvent extends ActController<ChatFeedbackEditGroupActivity> {

    public ChatFeedbackEditGroupEvent(ChatFeedbackEditGroupActivity t) {
        super(t);
    }

    @EvtNormal("S.Init.Chat_feedback_edti_group")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());

        // The counter is the text length over a fixed 200. For example, 35 typed characters show
        // "35/200".
        that.etQuestionnumber.addTextChangedListener(new NormalTextWatchaer(that.etQuestionnumber, text -> {
            that.tvQuestionnumber.setText(text.length() + "/200");
        }));
    }

    public void onSubmit(View v) {
        // Goes to the ChatModel singleton with no arguments, so nothing from the form is passed
        // from here.
        ChatModel.getInstance().submitFeedBack();
    }

    @Override
    public boolean performClick(View v) {
        // A view that AntiShake.check flags makes this return false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }
}
