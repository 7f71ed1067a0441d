/*
 * Controller for joining a group from a code. initListener attaches a title bar listener whose
 * left button closes the screen, and the join tap hands off to the activity's onSubmit. tb_top is
 * dereferenced at init, so it must be bound before that event fires.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.CodeAddGroupActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class CodeAddGroupEvent extends ActController<CodeAddGroupActivity> {
    public CodeAddGroupEvent(CodeAddGroupActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Group_CodeAddGroup")
    public void initListener(AosData data) {
        // Only the left button reacts; right and title taps are no-ops.
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }
        });
    }

    public void immediatelyjoin(View view) {
        that.onSubmit();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the clicked view, so a flagged click reports
     * false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
