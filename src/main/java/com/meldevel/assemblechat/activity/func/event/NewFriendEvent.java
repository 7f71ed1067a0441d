/*
 * Controller for the new-friends screen. The title bar's left button closes it with the exit
 * animation, and its right button opens SearchFriendActivity. add picks its destination from the
 * activity's isUpLoad flag, so that flag must be set before the click.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.HomePageActivity;
import com.meldevel.assemblechat.activity.func.NewFriendActivity;
import com.meldevel.assemblechat.activity.func.SearchFriendActivity;
import com.meldevel.assemblechat.activity.func.UploadMailListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class NewFriendEvent extends ActController<NewFriendActivity> {

    public NewFriendEvent(NewFriendActivity that) {
        super(that);
    }

    @EvtNormal(value = "S.Init.New_Friend")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {
                SearchFriendActivity.start(that);
            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    /**
     * With isUpLoad true this opens HomePageActivity with the argument "1"; otherwise it opens
     * UploadMailListActivity.
     */
    public void add(View view) {
        if (that.isUpLoad) {
            HomePageActivity.start(that, "1");
        } else {
            UploadMailListActivity.start(that);
        }
    }

    @Override
    public boolean performClick(View view) {
        // Returns the negation of AntiShake.check for the clicked view.
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
