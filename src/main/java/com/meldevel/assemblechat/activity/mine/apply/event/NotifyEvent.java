/*
 * Controller for NotifyActivity: it filters repeated taps through AntiShake and, from its init
 * handler, makes the title bar's left button close the page with an animation.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.apply.NotifyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class NotifyEvent extends ActController<NotifyActivity> {

	public NotifyEvent(NotifyActivity that) {
		super(that);
	}

	@Override
	public boolean performClick(View v) {
		return !AntiShake.check(v);
	}

	@EvtNormal("S.Init.Notify")
	public void initListener(AosData dat) {
		// The left title-bar button simply finishes the activity.
		that.tbTop.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
	}

	@Override
	public void onEventException(String evtnm, AosData dat, Throwable e) {
	}
}
