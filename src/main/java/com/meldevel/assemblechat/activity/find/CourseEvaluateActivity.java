/*
 * Collects a star rating and a written comment for one course and submits them through
 * FindModel.addCoComment. start passes the course id, a type string and an int course type as
 * extras, and initView copies them into fields that the submit request uses. calculation keeps the
 * character counter and the submit button's enabled state in step with the text. The result
 * arrives as the close_course_evaluate_activity event, which closes the screen on success.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.event.CourseEvaluateEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.FindModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RatingBar;
import com.hjq.toast.ToastUtils;

@BindLayout(R.layout.activity_find_college_course_evaluate)
@BindAction(value = CourseEvaluateEvent.class)
public class CourseEvaluateActivity extends ACBaseActivity {

    /**
     * Uses request code 1011, the same code the course detail screen is started with.
     */
    public static void start(Activity v, String id, String type, int type2) {
        Intent intent = new Intent(v, CourseEvaluateActivity.class);
        intent.putExtra("key_Parames_1", id);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", type2);
        v.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(v);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar titleBar;

    @BindView(R.id.rbar_evaluate)
    public RatingBar rbar_evaluate;

    @BindView(R.id.et_evaluate_content)
    public EditText et_evaluate_content;

    @ActOnClick(value = R.id.tv_btn_submit, method = "submit")
    public TextView tv_btn_submit;

    @BindView(R.id.tv_evaluate_number)
    public TextView tv_evaluate_number;


    private String mId;

    private String mType;

    /**
     * Comes from the key_Type2 extra and defaults to 0 when absent; mType holds the separate
     * string key_Type extra.
     */
    private int courseType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Find_Business_Knowledge_CourseEvaluate", null);
    }

    @Override
    protected void initView() {
        mId = getIntent().getStringExtra("key_Parames_1");
        mType = getIntent().getStringExtra("key_Type");
        courseType = getIntent().getIntExtra("key_Type2", 0);
    }

    @Override
    protected void initData() {

    }

    /**
     * Recomputes the counter label and the button state from the whole text on each call. For
     * example, "abc" shows 3/200 and enables submit, while empty text shows 0/200 and disables it.
     */
    public void calculation() {
        String myStr = et_evaluate_content.getText().toString();
        tv_evaluate_number.setText(myStr.length() + "/200");
        if (myStr.length() > 0)
            tv_btn_submit.setEnabled(true);
        else
            tv_btn_submit.setEnabled(false);
    }

    /**
     * number is the rating and comment is the text; both are sent in one request together with
     * mId, mType and courseType.
     */
    public void getCommentLesson(float number, String comment) {
        FindModel.getInstance().addCoComment(mId, mType, number, comment, courseType);
    }

    @EvtNormal(value = "S.UI.close_course_evaluate_activity")
    public void onSubmitFinished(AosData d) {
        // A null or non-CheckBean payload counts as failure, and a failure leaves the screen open
        // with no message.
        CheckBean editBean = d instanceof CheckBean ?
                (CheckBean) d : null;
        if (editBean != null && editBean.correct) {
            ToastUtils.show(getResources().getString(R.string.str_tip_evaluation_success));
            finishWithAnimation();
        }

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventString, AosData aosData, Throwable ex) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
