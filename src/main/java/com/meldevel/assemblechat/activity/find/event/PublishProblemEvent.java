/*
 * Validates and sends a new question. Each edit of the question or description field calls the
 * activity's matching calculation method. On post, both fields are trimmed and the question must
 * be non-empty. The activity's posting flag and post button are then locked before FindModel sends
 * the pair.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.PublishProblemActivity;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;

public class PublishProblemEvent extends ActController<PublishProblemActivity> {
    public PublishProblemEvent(PublishProblemActivity aosActivity) {
        super(aosActivity);
    }

    @EvtNormal("S.Init.Find_Business_Knowledge_PublishProblem")
    public void initListener(AosData data) {
        // Each field has its own watcher and its own calculation method on the activity.
        that.etQuestions.addTextChangedListener(new NormalTextWatchaer(that.etQuestions, s -> that.calculationQuestions()));
        that.etDescribe.addTextChangedListener(new NormalTextWatchaer(that.etDescribe, s -> that.calculationDescribe()));
    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }


    /**
     * 发布
     */
    public void post(View view){

        String questions = that.etQuestions.getText().toString().trim();
        // Only the question is required, so an empty or whitespace-only description is sent as "".
        String describe = that.etDescribe.getText().toString().trim();

        if (TextUtils.isEmpty(questions)){
            ToastUtils.show("请输入发布的问题");
            return;
        }
        //避免重复请求
        that.posting = true;
        // The lock is set before the request starts, and this controller never re-enables the
        // button.
        that.tvPost.setEnabled(false);
        FindModel.getInstance().getQuestionPublish(questions,describe);
    }


    public void back(View view){
        that.finishWithAnimation();
    }


}
