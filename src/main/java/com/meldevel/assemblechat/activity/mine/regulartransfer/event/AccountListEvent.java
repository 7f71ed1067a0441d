/*
 * Controller for AccountListActivity that keeps no state of its own. It reaches the activity
 * through the inherited that field: back closes the screen with finishWithAnimation, and
 * accomplish hands over to the activity's finishData.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.AccountListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 设置账号设置的控制层
 */
public class AccountListEvent extends ActController<AccountListActivity> {

    public AccountListEvent(AccountListActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View v) {
        // Returns the negation of AntiShake.check(v), so a true check yields false for this click.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String viewEvt, AosData aosData, Throwable throwable) {
    }

    /**
     * 初始化监听
     */
    @EvtNormal("S.Init.Time_AccountList")
    public void initListener(AosData aosData) {
    }

    /**
     * 返回
     */
    public void back(View v) {
        that.finishWithAnimation();
    }

    /**
     * 完成
     */
    public void accomplish(View v) {
        that.finishData();
    }

}
