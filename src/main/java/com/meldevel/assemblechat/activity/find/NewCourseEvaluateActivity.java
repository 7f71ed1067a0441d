/*
 * Collects a star rating and review text for one course and submits them through
 * FindModel.addCoComment. The launcher passes the course id, a category string and an integer
 * course type. The submit button stays disabled until the text is non-empty, and each click checks
 * the rating and the trimmed text again. The screen closes only when a
 * S.UI.close_course_evaluate_activity event carries a correct CheckBean.
 */
package com.meldevel.assemblechat.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.RatingBar;
import com.hjq.toast.ToastUtils;

@BindLayout(R.layout.activity_find_college_course_evaluate)
public class NewCourseEvaluateActivity extends ACBaseActivity{
    @BindView(R.id.tb_top)
    public ACTitleBar titleBar;
    @BindView(R.id.et_evaluate_content)
    public EditText et_evaluate_content;
    @BindView(R.id.tv_evaluate_number)
    public TextView tv_evaluate_number;
    @BindView(R.id.rbar_evaluate)
    public RatingBar rbar_evaluate;
    @BindView(R.id.tv_btn_submit)
    public TextView tv_btn_submit;
    private String mId;
    /**
     * Category string from key_Type, sent unchanged; NewCourseDetailActivity passes "2" or "3".
     */
    private String mType;

    /**
     * Integer course type from key_Type2, 0 when absent.
     */
    private int courseType;

    /**
     * Current star count. It starts at 1, so a user who never touches the stars can still submit,
     * and it is updated on every star change, whether or not the user made it.
     */
    float mNumber = 1;
    /**
     * Uses the same 0x3f3 request code as the other launchers in this package.
     */
    public static void start(Activity activity,String id,String type,int courseType) {
        Intent starter = new Intent(activity, NewCourseEvaluateActivity.class);
        starter.putExtra("key_Parames_1",id);
        starter.putExtra("key_Type",type);
        starter.putExtra("key_Type2",courseType);
        activity.startActivityForResult(starter, 0x3f3);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    @Override
    protected void initView() {
        mId = getIntent().getStringExtra("key_Parames_1");
        mType = getIntent().getStringExtra("key_Type");
        courseType = getIntent().getIntExtra("key_Type2", 0);

        initListener();
    }
    private void initListener() {
        // Every text change refreshes the counter and the submit button state through calculation.
        et_evaluate_content.addTextChangedListener(new NormalTextWatchaer(et_evaluate_content, s -> calculation()));

        titleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });
        rbar_evaluate.setOnStarChangeListener((changeNumber, fromUser) -> mNumber = changeNumber);

        tv_btn_submit.setOnClickListener(view -> {
            // A rating of 0 is rejected with a toast before the text is checked.
            if (mNumber == 0){
                ToastUtils.show(getResources().getString(R.string.str_tip_score));
                return;
            }
            // Trimmed text is checked again because calculation enables the button for
            // whitespace-only input, such as three spaces.
            String content = et_evaluate_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                ToastUtils.show(getResources().getString(R.string.str_input_evaluate_hint));
                return;
            }
            getCommentLesson(mNumber,content);

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void calculation(){
        String fcontent = et_evaluate_content.getText().toString();
        // Shows the raw length over 200, for example 45/200; the 200 is only displayed, not
        // enforced here.
        tv_evaluate_number.setText(fcontent.length()+"/200");
        if (fcontent.length() > 0)
            tv_btn_submit.setEnabled(true);
        else tv_btn_submit.setEnabled(false);
    }

    public void getCommentLesson(float rating,String content){
        FindModel.getInstance().addCoComment(mId,mType, rating,content, courseType);
    }

    @EvtNormal("S.UI.close_course_evaluate_activity")
    public void onSubmitFinished(AosData e) {
        // Payloads that are not a CheckBean, and failures, are ignored, so the form stays open for
        // another try.
        if (e instanceof CheckBean && ((CheckBean) e).correct){
            ToastUtils.show(getResources().getString(R.string.str_tip_evaluation_success));
            finishWithAnimation();
        }
    }
}
