/*
 * Drives the one-to-one complaint form in ChatFeedbackEditC2CActivity. On the init event it wires
 * the title bar back button and attaches an InputTextWatcher to the question input. Submitting
 * calls the activity's individualComplaint.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatFeedbackEditC2CActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.InputTextWatcher;

public class ChatFeedbackEditC2CEvent extends ActController<ChatFeedbackEditC2CActivity> {

    public ChatFeedbackEditC2CEvent(ChatFeedbackEditC2CActivity t) {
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

    @EvtNormal("S.Init.Chat_feedback_edti_c2c")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());

        // The watcher gets the value "0", the activity's maxNumber, the input field, the submit
        // button and the counter view, so changes in the input can reach all of them.
        that.etQuestionnumber.addTextChangedListener(new InputTextWatcher("0",
                that.maxNumber,
                that.etQuestionnumber,
                that.tvBtnSubmit,
                that.tvQuestionnumber));
    }

    public void onSubmit(View v) {
        // Submission goes through the activity, unlike the group form, which calls ChatModel
        // directly.
        that.individualComplaint();
    }
}
