/*
 * Controller for SelectBackgroundActivity: onBack closes the screen, and accomplish reads the
 * chosen background path from the activity and hands it to settingChatBg. The init and exception
 * hooks are empty.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SelectBackgroundEvent extends ActController<SelectBackgroundActivity> {

    public SelectBackgroundEvent(SelectBackgroundActivity owner) {
        super(owner);
    }

    public void onBack(View v) {
        that.finishWithAnimation();
    }

    public void accomplish(View v) {
        //完成
        String bgPath = that.getSelectBgPath();
        // The path is passed on without a null or empty check, so settingChatBg must cope with
        // whatever getSelectBgPath returns.
        that.settingChatBg(bgPath);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.Select_Background")
    public void initListener(AosData args) {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
