/*
 * Shows a form for posting a question with a title field and a description field, each with a live
 * character counter. It posts an init event when created. calculationQuestions enables the post
 * button only once the question reaches the minimum length and no post is in progress.
 * onSubmitFinished either closes the screen with a success toast or clears the posting state so
 * the user can try again.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.event.PublishProblemEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.hjq.toast.ToastUtils;

@BindAction(PublishProblemEvent.class)
@BindLayout(R.layout.activity_find_college_postquestions)
public class PublishProblemActivity extends ACBaseActivity {

    @ActOnClick(value = R.id.iv_btn_postquestions_back, method = "back")
    public ImageView ivBack;

    @ActOnClick(value = R.id.tv_btn_postquestions_post, method = "post")
    public TextView tvPost;

    @BindView(R.id.et_input_postquestions_questions)
    public EditText etQuestions;

    @BindView(R.id.tv_postquestions_questionsnum)
    public TextView tvQuestionsnum;

    @BindView(R.id.et_input_postquestions_describe)
    public EditText etDescribe;

    @BindView(R.id.tv_postquestions_describenum)
    public TextView tvDescribenum;

     /**
      * The minimum question length needed to enable posting. The two maximums appear only in the
      * counter text, and nothing here cuts input down to them.
      */
     private final int CAN_POST_NUM = 15;
     private final int QUESTIONS_MAX_NUM = 60;
     private final int DESCRIBE_MAX_NUM = 200;
     /**
      * While this is true, calculationQuestions keeps the post button disabled. In this class it
      * is set back to false only when a submission fails.
      */
     public boolean posting = false;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublishProblemActivity.class);
        // Uses the same request code 1011 as the search screens, so a caller that starts several
        // of them cannot tell them apart by request code alone.
        activity.startActivityForResult(intent, 1011);

        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is posted after super.onCreate with a null payload.
        EventBus.postEvent("S.Init.Find_Business_Knowledge_PublishProblem", null);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {


    }

    /**
     * The length counts every character, spaces included, because the text is not trimmed. For
     * example, 14 characters show "14/60" with the button disabled. 15 characters with posting
     * false show "15/60" with the button enabled.
     */
    public void calculationQuestions() {
        String trim = etQuestions.getText().toString();
        int length = trim.length();
        tvQuestionsnum.setText(length + "/" + QUESTIONS_MAX_NUM);
        if (length < CAN_POST_NUM || posting) {
            tvPost.setEnabled(false);
        } else {
            tvPost.setEnabled(true);
        }
    }

    /**
     * This only updates the description counter; the description length never affects the post
     * button.
     */
    public void calculationDescribe() {
        String trim = etDescribe.getText().toString();
        int length = trim.length();
        tvDescribenum.setText(length + "/" + DESCRIBE_MAX_NUM);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public void onEventException(String eventKey, AosData eventData, Throwable occurredException) {

    }

    /**
     * A payload that is not a CheckBean is ignored. On failure the button is re-enabled directly,
     * without checking the question length, until calculationQuestions runs again.
     */
    @EvtNormal("S.UI.close_publish_problem_activity")
    public void onSubmitFinished(AosData data) {
        if (data instanceof CheckBean) {
            boolean correct = ((CheckBean) data).correct;
            if (correct) {
                ToastUtils.show(getResources().getString(R.string.str_text_post_success));
                finishWithAnimation();


            } else {
                posting = false;
                tvPost.setEnabled(true);
            }
        }
    }


    /**
     * This only returns true; the back and post actions are bound through the ActOnClick
     * annotations instead.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
