/*
 * Controls ApplicationHistoryFragment but defines no init event and no click handlers. Its only
 * effect is filtering clicks through AntiShake.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.fragment.ApplicationHistoryFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ApplicationHistoryFragmentEvent extends ActController<ApplicationHistoryFragment> {

    public ApplicationHistoryFragmentEvent(ApplicationHistoryFragment t) {
        super(t);
    }

    @Override
    public boolean performClick(View v) {
        // A view that AntiShake.check flags makes this return false.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable throwable) {

    }
}
