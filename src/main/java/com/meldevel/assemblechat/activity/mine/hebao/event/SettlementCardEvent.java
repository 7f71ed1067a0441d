/*
 * Controls SettlementCardActivity. Clicks pass only when AntiShake.check returns false, and the
 * S.Init.Settlement_Card handler wires nothing. Both the back and the save tap finish the activity
 * with its animation.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.SettlementCardActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class SettlementCardEvent extends ActController<SettlementCardActivity> {

    public SettlementCardEvent(SettlementCardActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Settlement_Card")
    public void initListener(AosData data) {

    }

    public void back(View view) {
        that.finishWithAnimation();
    }

    public void save(View view) {
        // Nothing is stored before closing, so this tap behaves exactly like back.
        that.finishWithAnimation();
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
