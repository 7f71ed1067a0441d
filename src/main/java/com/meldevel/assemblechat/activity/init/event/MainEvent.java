/*
 * Click handlers for MainActivity's update prompt. One handler starts the app update check with
 * the activity, and the other records a dismissal of the prompt under a fixed data key.
 */
package com.meldevel.assemblechat.activity.init.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.init.MainActivity;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;

public class MainEvent extends ActController<MainActivity> {
    public MainEvent(MainActivity mainActivity) {
        super(mainActivity);
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData intent, Throwable e) {
    }

    public void openUpdateDialog(View v) {
        AppUpdateUtil.getInstance().checkToUpdate(that);
    }

    public void ignoreUpdateDialog(View v) {
        // The record is stored under exactly this key string, so renaming it here alone would
        // write the dismissal somewhere else.
        ClickedEventRecordUtil.ignoreUpdateTip("S.Data.Ignor_update_dialog_date", 1);
    }
}
