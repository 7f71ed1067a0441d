/*
 * Controller for SettlementRecordsActivity. search forwards straight to searchData, while date
 * filtering and the cash, integral and voucher tabs first check the refresh layout
 * srlSettlementrecords. Those four are ignored unless its state is RefreshState.None, which keeps
 * a new query or tab switch from starting during a refresh or load-more.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.SettlementRecordsActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 已结算账户的控制层
 */
public class SettlementRecordsEvent extends ActController<SettlementRecordsActivity> {

    public SettlementRecordsEvent(SettlementRecordsActivity activity) {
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
    @EvtNormal("S.Init.Time_SettlementRecords")
    public void initListener(AosData aosData) {
    }

    /**
     * 搜索
     */
    public void search(View v) {
        that.searchData();
    }

    /**
     * 日期筛选
     */
    public void date(View v) {
        // Any state other than None, such as Refreshing or Loading, drops the tap instead of
        // queuing it; the three tab handlers below use the same check.
        if (that.srlSettlementrecords.getState() != RefreshState.None) {
            return;
        }
        that.timeQuery();
    }

    /**
     * 现金
     */
    public void cash(View v) {
        if (that.srlSettlementrecords.getState() != RefreshState.None) {
            return;
        }
        that.clickCash();
    }

    /**
     * 积分/券
     */
    public void integral(View v) {
        if (that.srlSettlementrecords.getState() != RefreshState.None) {
            return;
        }
        that.clickIntegral();
    }

    /**
     * 代金券
     */
    public void voucher(View v) {
        if (that.srlSettlementrecords.getState() != RefreshState.None) {
            return;
        }
        that.clickVoucher();
    }

}
