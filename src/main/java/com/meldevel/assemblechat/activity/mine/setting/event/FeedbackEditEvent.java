/*
 * Feedback form controller: on init it wires the back button and attaches an InputTextWatcher to
 * the question field, and on submit it sends the trimmed question to ApplyModel.feedback unless it
 * is empty.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.FeedbackEditActivity;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.InputTextWatcher;
import com.hjq.toast.ToastUtils;

public class FeedbackEditEvent extends ActController<FeedbackEditActivity> {

    public FeedbackEditEvent(FeedbackEditActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_Edit_Feedback")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        // The watcher is given the strings "0" and "255" together with the input field, the submit
        // button and the counter view it works on.
        that.etQuestion.addTextChangedListener(new InputTextWatcher("0", "255", that.etQuestion, that.tvSubmit, that.tvQuestionnumber));
    }

    public void onSubmit(View view) {
        String question = that.etQuestion.getText().toString().trim();
        // Because the text is trimmed first, input made only of spaces is refused with a toast.
        if (TextUtils.isEmpty(question)) {
            ToastUtils.show("请填写您要反馈的问题");
            return;
        }
        submitFeedback(question);
    }

    private void submitFeedback(String question) {
        // The call is made as a single private step, and no result is read back here.
        ApplyModel.getInstance().feedback(question);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
