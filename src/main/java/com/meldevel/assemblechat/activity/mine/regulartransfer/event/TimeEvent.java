/*
 * Controller for TimeActivity, the entry screen for transfers and settlement, which stores nothing
 * itself. Each handler starts another screen and passes along values read from the activity: the
 * three balance texts tvCash, tvIntegral and tvVoucher, and the mode field type. The target
 * screens receive the text as it reads at the moment of the tap.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.IntoPouchActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.SettlementListActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.SettlementRecordsActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.ToBeSettledListFixedAmountActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.ToBeSettledListPercentageActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 转账/结算
 */
public class TimeEvent extends ActController<TimeActivity> {

    public TimeEvent(TimeActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String viewEvt, AosData aosData, Throwable throwable) {
    }

    /**
     * 初始化监听
     */
    @EvtNormal("S.Init.Time")
    public void initListener(AosData aosData) {
    }

    /**
     * 转账到账户
     */
    public void transfermoney(View v) {
        // Transfer out and transfer in share IntoPouchActivity and differ only in the first
        // argument: 0 here and 1 in intopouch.
        IntoPouchActivity.start(that, 0, that.tvCash.getText().toString(),
                that.tvIntegral.getText().toString(), that.tvVoucher.getText().toString(),
                that.type);
    }

    /**
     * 转入账户
     */
    public void intopouch(View v) {
        IntoPouchActivity.start(that, 1, that.tvCash.getText().toString(),
                that.tvIntegral.getText().toString(), that.tvVoucher.getText().toString(),
                that.type);
    }

    /**
     * 结算列表
     */
    public void settlementlist(View v) {
        SettlementListActivity.start(that, that.type);
    }

    /**
     * 待结算列表
     */
    public void tobesettledlist(View v) {
        // type 1 opens the percentage list; any other value, for example 0 or 2, opens the
        // fixed-amount list.
        if (that.type == 1) {
            ToBeSettledListPercentageActivity.start(that);
        } else {
            ToBeSettledListFixedAmountActivity.start(that);
        }
    }

    /**
     * 已结算的记录
     */
    public void settlementrecords(View v) {
        SettlementRecordsActivity.start(that, that.type);
    }

}
