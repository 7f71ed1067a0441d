/*
 * Controller for the bank card list. On its init event the title bar's left button closes the
 * screen, while title and right clicks do nothing. The add action opens the add-card screen with
 * this activity as the starting context, and clicks are filtered through AntiShake.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardAddActivity;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class BankCardListEvent extends ActController<BankCardListActivity> {
    public BankCardListEvent(BankCardListActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.BankCard_list")
    public void initListener(AosData aosData) {
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
             // Only the left button has behavior; the other two callbacks are required by the
             // listener interface.
             that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
    /**
     * Starts BankCardAddActivity from this list; the list itself is not touched here.
     */
    public void add(View view) {
        BankCardAddActivity.start(that);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
