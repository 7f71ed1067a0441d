/*
 * Controller for the withdrawal-record screen that adds no listeners on init. It only filters
 * clicks through the anti-shake check and ignores exceptions raised by its event handlers.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.share.WithdrawalRecordActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class WithdrawalRecordEvtent extends ActController<WithdrawalRecordActivity> {

    public WithdrawalRecordEvtent(WithdrawalRecordActivity that) {
        super(that);
    }

    /**
     * 点击间隔触发
     */
    @Override
    public boolean performClick(View view) {
        // A view flagged by AntiShake.check gets false here.
        return !AntiShake.check(view);
    }

    @EvtNormal("S.Init.Shared_Earnings_WithdrawalRecord")
    public void initListener(AosData arg) {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }


}
