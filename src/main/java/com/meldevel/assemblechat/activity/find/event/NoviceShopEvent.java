/*
 * Handles the novice-shop fragment's one action: quiz starts PublishProblemActivity from the
 * fragment's host activity. Clicks pass the AntiShake gate, the exception hook does nothing, and
 * no init handler is declared.
 */
package com.meldevel.assemblechat.activity.find.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.find.PublishProblemActivity;
import com.meldevel.assemblechat.activity.find.fragment.NoviceShopFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class NoviceShopEvent extends ActController<NoviceShopFragment> {

    public NoviceShopEvent(NoviceShopFragment aosFragment) {
        super(aosFragment);
    }

    @Override
    public void onEventException(String evtFunc, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }


    public void quiz(View view){
        PublishProblemActivity.start(that.getActivity());
    }
}
