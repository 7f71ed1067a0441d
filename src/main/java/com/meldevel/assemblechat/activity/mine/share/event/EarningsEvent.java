/*
 * Handles the period switch and the clicks on EarningsActivity. The init event installs a radio
 * listener that stores a period value on the activity, shows the line chart and requests chart
 * data for that value through ShareModel. The withdraw and gross-income clicks open their screens
 * with values the activity already holds.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.EarningsActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareGrossIncomeActivity;
import com.meldevel.assemblechat.activity.mine.share.WithdrawDepositActivity;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;

import java.util.ArrayList;

public class EarningsEvent extends ActController<EarningsActivity> {

    private ArrayList priceTrend;

    public EarningsEvent(EarningsActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_Earnings")
    public void initListener(AosData data) {
        that.rgEarnings.setOnCheckedChangeListener((group, checkedId) -> {
            // 获取选中的 RadioButton 的 ID
            switch (checkedId) {
                // The recent button sets typeProfit to 7 and the month button sets it to 30,
                // before the chart request below.
                case R.id.rb_btn_earnings_recently:
                    that.typeProfit = 7;
                    setChartVisible();
                    break;
                case R.id.rb_btn_earnings_month:
                    that.typeProfit = 30;
                    setChartVisible();
                    break;
            }
            // This runs on every check change. An id matching neither case therefore re-requests
            // with the previous typeProfit.
            ShareModel.getInstance().lineChart(that.typeProfit);
        });
    }

    public void setChartVisible() {
        that.mLineChart.setVisibility(View.VISIBLE);
    }

    /**
     * 提现
     *
     * @param view
     */
    public void withdrawDeposit(View view) {
        // Passes the activity's canUseIncome and a fixed 1 to the withdraw screen.
        WithdrawDepositActivity.start(that, that.canUseIncome, 1);
    }

    public void shareGrossIncome(View view) {
        // Hands over whatever shareAllValueBean the activity holds at click time.
        ShareGrossIncomeActivity.start(that, that.shareAllValueBean);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }

}
