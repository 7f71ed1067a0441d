/*
 * Event controller tied to BankCardFragment through that fragment's @BindAction annotation, which
 * receives the fragment as its constructor target.
 */
package com.meldevel.assemblechat.activity.mine.hebao.fragment.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.fragment.BankCardFragment;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class BankCardEvent extends ActController<BankCardFragment> {
    public BankCardEvent(BankCardFragment target) {
        super(target);
    }

    @Override
    public boolean performClick(View view) {
        // The result is the negation of AntiShake.check on the clicked view, so a view that the
        // check flags gives false.
        return !AntiShake.check(view);
    }

    /**
     * Event errors are dropped, since the handler has no body.
     */
    @Override
    public void onEventException(String eventKey, AosData data, Throwable err) {

    }
}
