/*
 * Controller bound to the announcement editor. Its init and back handlers are empty, so the click
 * debounce gate is its only behavior.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.EditGroupAnnouncementsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class EditGroupAnnouncementsEvent extends ActController<EditGroupAnnouncementsActivity> {

    public EditGroupAnnouncementsEvent(EditGroupAnnouncementsActivity act) {
        super(act);
    }

    @EvtNormal("S.Init.Edit_GroupAnnouncements")
    public void initListener(AosData data) {
    }

    public void back(View view) {
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check, so a click that check flags reports false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
