/*
 * Event controller tied to CashFragment through its @BindAction annotation, built with that
 * fragment as target.
 */
package com.meldevel.assemblechat.activity.mine.hebao.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.fragment.CashFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class CashEvent extends ActController<CashFragment> {
    public CashEvent(CashFragment target) {
        super(target);
    }

    @Override
    public boolean performClick(View view) {
        // The result is the negation of AntiShake.check, so a view the check flags gives false.
        return !AntiShake.check(view);
    }

    /**
     * Exceptions from event handling are ignored here.
     */
    @Override
    public void onEventException(String eventKey, AosData data, Throwable err) {

    }
}
