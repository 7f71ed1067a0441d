/*
 * Drives the course-detail screen: title-bar back and share, the content and comment tabs, and the
 * jump to the evaluation page. The share callback routes targets much as the answer screen does.
 * Here, though, it uses the activity's own url and derives a WeChat argument from the activity's
 * type. That same type also picks the string code passed to CourseEvaluateActivity. The tab clicks
 * only delegate to the activity's indicator methods.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseEvaluateActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.ShareUntil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.entity.ShareItemBean;
import com.hjq.toast.ToastUtils;

public class CourseDetaiEvent extends ActController<CourseDetailActivity> {
    public CourseDetaiEvent(CourseDetailActivity aosActivity) {
        super(aosActivity);
    }

    @EvtNormal("S.Init.Find_Business_Knowledge_CourseDetail")
    public void initListener(AosData data) {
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
                DialogHelper.getInstance().showShareDialog(that, type -> {

                    // flag is computed inside the callback from that.type at the moment a target
                    // is chosen. Type 1 gives 0, and any other type, such as 2, gives 1. Only the
                    // WeChat and WeChat Moments branches read it.
                    int flag;
                    if (that.type==1){
                        flag = 0;
                    }else {
                        flag =1;
                    }

                    // JuXin opens group-chat creation with 5, JuXinMoments defers to the activity,
                    // and unlisted targets show a toast.
                    if (type == ShareItemBean.ShareToType.JuXin) {
                        InitiateGroupChatActivity.start(that, 5);

                    }else if (type == ShareItemBean.ShareToType.JuXinMoments) {
                        that.shareShowTogether();
                    } else if (type == ShareItemBean.ShareToType.QQ) {
                        ShareUntil.getInstance().
                                shareToQQ(that, that, that.title , that.content , that.url);
                    } else if (type == ShareItemBean.ShareToType.QQZone) {
                        ShareUntil.getInstance().
                                shareToQQZone(that, that, that.title,that.content , that.url);
                    } else if (type == ShareItemBean.ShareToType.WeChat) {
                        ShareUntil.getInstance().shareWechat(that , that.title,that.content ,that.url,flag);
                    } else if (type == ShareItemBean.ShareToType.WeChatMoments) {
                        ShareUntil.getInstance().shareWechatMoments(that , that.title,that.content,that.url, flag);

                    } else {
                        ToastUtils.show("功能暂未开放");
                    }
                });
            }
        });
    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }


    public void onClickCourseContent(View view){
        // Each tab click just delegates to the activity.
        that.showContentIndicator();
    }

    public void onClickComment(View view){
        that.showCommentIndicator();
    }

    public void toEvaluate(View view){
        // Type 1 sends the code "3" and any other type sends "2". The id and the raw type pass
        // through unchanged, so type 2 yields ("2", 2).
        if (that.type == 1){
            CourseEvaluateActivity.start(that,that.id,"3",that.type);
        }else {
            CourseEvaluateActivity.start(that,that.id,"2",that.type);
        }
    }
}
