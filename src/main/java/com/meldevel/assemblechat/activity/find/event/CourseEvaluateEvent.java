/*
 * Collects a star rating and a written evaluation, checks both, and hands them to the activity's
 * getCommentLesson. The rating is kept in the controller field mNumber, which the rating bar's
 * listener updates. Each text edit calls the activity's calculation method. submit reads both
 * values at click time.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.CourseEvaluateActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

public class CourseEvaluateEvent extends ActController<CourseEvaluateActivity> {
    /**
     * Starts at 1, so a user who never touches the stars submits a score of 1. Only a listener
     * report of 0 makes submit refuse.
     */
    float mNumber = 1;
    public CourseEvaluateEvent(CourseEvaluateActivity aosActivity) {
            super(aosActivity);
        }
        @EvtNormal("S.Init.Find_Business_Knowledge_CourseEvaluate")
        public void initListener(AosData data){

            that.et_evaluate_content.addTextChangedListener(new NormalTextWatchaer(that.et_evaluate_content, s -> that.calculation()));
            that.titleBar.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
                @Override
                public void onLeftClick(View v) {
                    that.finishWithAnimation();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {

                }
            });

            // The lambda parameter shadows the field, so the explicit CourseEvaluateEvent.this is
            // needed to store the new rating.
            that.rbar_evaluate.setOnStarChangeListener((mNumber, isIntDirty) -> CourseEvaluateEvent.this.mNumber = mNumber);

        }

        @Override
        public void onEventException(String evtFunc, AosData data, Throwable e) {

        }

        @Override
        public boolean performClick(View v) {
            return !AntiShake.check(v);
        }


        public void submit(View view){
            // This is an exact float comparison with 0, so a rating of 0.5 passes.
            if (mNumber == 0){
                ToastUtils.show(that.getResources().getString(R.string.str_tip_score));
                return;
            }

            // Whitespace-only text trims to empty and is rejected before any request, after the
            // rating check.
            String content  = that.et_evaluate_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)){
                ToastUtils.show(that.getResources().getString(R.string.str_input_evaluate_hint));
                return;
            }

            that.getCommentLesson(mNumber,content);
        }
    }
