/*
 * Controller for OpenPouchActivity: the S.Init. Open_Pouch event makes the title bar's left button
 * close the screen, and onOpenPochPage starts PouchActivity from this activity. Clicks pass
 * through the inverse of AntiShake.check.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.OpenPouchActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class OpenPouchEvent extends ActController<OpenPouchActivity> {

    public OpenPouchEvent(OpenPouchActivity owner) {
        super(owner);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init. Open_Pouch")
    public void initListener(AosData args) {
        // The listener is attached only when the init event fires, so tb_top must already exist on
        // the activity by then.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
    }

    /**
     * 用户点击打开包
     */
    public void onOpenPochPage(View v) {
        PouchActivity.start(that);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
