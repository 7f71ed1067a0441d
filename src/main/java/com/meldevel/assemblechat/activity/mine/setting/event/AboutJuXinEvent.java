/*
 * Handles the About screen. The back button closes it, and tap handlers start an update check or
 * open version history, the about-us page or the feedback editor. Every tap first passes through
 * performClick, which lets it through only when AntiShake.check returns false for that view.
 */
package com.meldevel.assemblechat.activity.mine.setting.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.setting.AboutJuXinActivity;
import com.meldevel.assemblechat.activity.mine.setting.AboutUsActivity;
import com.meldevel.assemblechat.activity.mine.setting.FeedbackEditActivity;
import com.meldevel.assemblechat.activity.mine.setting.VersionHistoryActivity;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class AboutJuXinEvent extends ActController<AboutJuXinActivity> {

    public AboutJuXinEvent(AboutJuXinActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Setting_About_JuXin")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    public void checkUpdate(View view) {
        // The flag is set before the request starts, so it is already true by the time the
        // request's result can be handled.
        that.isClick = true;
        AppModel.getInstance().findVersionInfo(false, 1);
    }

    public void onUpdateHistory(View view) {
        VersionHistoryActivity.start(that);
    }

    public void onAboutUs(View view) {
        AboutUsActivity.start(that);
    }

    public void onComplain(View view) {
        // The feedback editor is opened with null as its second argument.
        FeedbackEditActivity.start(that, null);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }
}
