/*
 * Click controller for a single post's detail screen. On init, the title bar's left button closes
 * the screen. The other handlers open the delete dialog, the like-and-comment popup, the poster's
 * info, or the shared page chosen by the activity's mShareType and mShareUUid. Every click first
 * goes through AntiShake.check.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.CourseDetailActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleDetailActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class FriendCircleDetailEvent extends ActController<FriendCircleDetailActivity> {
    public FriendCircleDetailEvent(FriendCircleDetailActivity activity) {
        super(activity);
    }

    @EvtNormal("S.Init.Friend_Circle_Detail")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> {
            that.finishWithAnimation();
        });
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }


    public void deleteCircle(View v) {
        that.openDeleteDialog();
    }

    public void openLikeAndComment(View v) {
        // Passes index 0, since the detail screen shows a single post, together with the clicked
        // view so the popup can anchor to it.
        that.showMorePopup(0, v);
    }

    public void onGoSharePage(View view) {
        // mShareType picks the target: 2 opens an answer, while 1 and 0 both open a course and
        // pass the value on as its mode. Any other value opens nothing.
        switch (that.mShareType) {
            case 2:
                AnswerDetailActivity.start(that, that.mShareUUid);
                break;
            case 1:
                CourseDetailActivity.start(that, that.mShareUUid, 1);
                break;
            case 0:
                CourseDetailActivity.start(that, that.mShareUUid, 0);
                break;
            default:
        }
    }

    public void onGoImMemberInfo(View v) {
        that.goImMemberInfo();
    }

    @Override
    public boolean performClick(View v) {
        // The inverse of AntiShake.check decides whether the click is handled, which stops rapid
        // repeated taps.
        return !AntiShake.check(v);
    }
}
