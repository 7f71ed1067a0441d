/*
 * Controller for the group-send screen. The init handler installs a title bar listener whose left
 * button closes the screen with the exit animation; right and title clicks do nothing. next
 * forwards to the activity's nextStep. performClick returns the negation of AntiShake.check for
 * the view.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.GroupSendMessageActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class GroupSendMessageEvent extends ActController<GroupSendMessageActivity> {

	public GroupSendMessageEvent(GroupSendMessageActivity that) {
		super(that);
	}

	@EvtNormal(value = "S.Init.GroupSend_Message")
	public void initListener(AosData data) {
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

	/**
	 * No checks happen here; the step logic belongs to the activity's own nextStep.
	 */
	public void next(View view) {
		that.nextStep();
	}

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
