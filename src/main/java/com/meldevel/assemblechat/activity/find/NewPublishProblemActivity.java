/*
 * Lets the user post a question with an optional description through FindModel.getQuestionPublish.
 * Text watchers keep both character counters current and enable posting once the untrimmed
 * question reaches 15 characters. A click trims both fields, requires a non-empty question and
 * sets posting, so later text edits cannot enable the button again. The
 * S.UI.close_publish_problem_activity event either closes the screen on success or clears posting
 * and enables the button again.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.hjq.toast.ToastUtils;

@BindLayout(R.layout.activity_find_college_postquestions)
public class NewPublishProblemActivity extends ACBaseActivity {
    @BindView(R.id.iv_btn_postquestions_back)
    public ImageView ivBack;

    @BindView(R.id.et_input_postquestions_questions)
    public EditText etQuestions;

    @BindView(R.id.tv_postquestions_questionsnum)
    public TextView tvQuestionsnum;

    @BindView(R.id.et_input_postquestions_describe)
    public EditText etDescribe;

    @BindView(R.id.tv_postquestions_describenum)
    public TextView tvDescribenum;

    @BindView(R.id.tv_btn_postquestions_post)
    public TextView tvPost;

    /**
     * Minimum untrimmed question length, in characters, that enables the post button; the 60 and
     * 200 maxima are only displayed in the counters.
     */
    private final int CAN_POST_NUM = 15;
    private final int QUESTIONS_MAX_NUM = 60;
    private final int DESCRIBE_MAX_NUM = 200;
    /**
     * True from a post click until a failed CheckBean reply, which clears it; while true, text
     * changes keep the post button disabled.
     */
    private boolean posting = false;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, NewPublishProblemActivity.class);
        activity.startActivityForResult(starter, 0x3f3);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        etQuestions.addTextChangedListener(new NormalTextWatchaer(etQuestions, s -> calculationQuestions()));
        etDescribe.addTextChangedListener(new NormalTextWatchaer(etDescribe, s -> calculationDescribe()));

        ivBack.setOnClickListener(view -> finishWithAnimation());

        tvPost.setOnClickListener(view -> {
            // The description may be empty; only the trimmed question is required.
            String trim = etQuestions.getText().toString().trim();
            String trim1 = etDescribe.getText().toString().trim();
            if (TextUtils.isEmpty(trim)){
                ToastUtils.show("请输入发布的问题");
                return;
            }
            // The flag and the button are both set before the request, so a second tap cannot send
            // another one while the first is pending.
            posting = true;
            tvPost.setEnabled(false);
            FindModel.getInstance().getQuestionPublish(trim,trim1);
        });
    }

    @Override
    protected void initData() {

    }




    public void calculationQuestions(){
        String fcontent = etQuestions.getText().toString();
        tvQuestionsnum.setText(fcontent.length() + "/" + QUESTIONS_MAX_NUM);
        // A 14-character question keeps the button off; 15 characters turns it on unless a post is
        // pending.
        if (fcontent.length() >= CAN_POST_NUM && !posting)
            tvPost.setEnabled(true);
        else tvPost.setEnabled(false);
    }
   public void calculationDescribe(){
        String fcontent = etDescribe.getText().toString();
        // Description length only updates its own counter and never affects whether posting is
        // allowed.
        tvDescribenum.setText(fcontent.length() + "/" + DESCRIBE_MAX_NUM);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable throwable) {

    }

    @EvtNormal("S.UI.close_publish_problem_activity")
    public void onSubmitFinished(AosData e) {
        // Payloads that are not a CheckBean are ignored and leave posting set and the button
        // disabled.
        if (e instanceof CheckBean ){
            if (((CheckBean) e).correct){
                ToastUtils.show(getResources().getString(R.string.str_text_post_success));
                finishWithAnimation();
            } else {
                posting = false;
                tvPost.setEnabled(true);
            }
        }

    }



    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
