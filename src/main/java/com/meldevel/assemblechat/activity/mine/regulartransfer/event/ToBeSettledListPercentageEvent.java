/*
 * Controller for ToBeSettledListPercentageActivity, the percentage list awaiting settlement.
 * delete and generate decide which hint popup the activity opens, code 2 from delete and code 1
 * from generate. The tab handlers forward only while srlTobesettledlist is in RefreshState.None.
 * This controller has no initListener, so it attaches no watchers.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.ToBeSettledListPercentageActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 待结算列表的控制层 比例的
 */
public class ToBeSettledListPercentageEvent extends ActController<ToBeSettledListPercentageActivity> {

    public ToBeSettledListPercentageEvent(ToBeSettledListPercentageActivity activity) {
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
     * 返回
     */
    public void back(View v) {
        that.finishWithAnimation();
    }

    /**
     * 取消
     */
    public void cancel(View v) {
        that.etSearch.setText("");
    }

    /**
     * 删除
     */
    public void delete(View v) {
        // With nothing selected in the adapter, a toast asks the user to choose accounts and no
        // popup opens; one or more selections open hint popup 2.
        if (that.adapter.getSelectData().size() == 0) {
            ToastUtils.show("请选择删除的账户");
            return;
        }
        that.openHintCenterPop(2);
    }

    /**
     * 确认结算
     */
    public void confirmsettlement(View v) {
        that.openPopupConfirmSettlement();
    }

    /**
     * 生成
     */
    public void generate(View v) {
        // generate continues only when CheckFastClickUtil.isFastClick returns true, on top of the
        // performClick check; after that the list must be idle and tempList non-null.
        if (!CheckFastClickUtil.isFastClick()) {
            return;
        }
        if (that.srlTobesettledlist.getState() != RefreshState.None) {

            return;
        }
        if (that.tempList == null) {
            return;
        }
        // A non-empty tempList shows hint popup 1 first, while an empty one goes straight to
        // openPopupGenerate: 3 pending items give the hint, 0 give the generate popup.
        if (that.tempList.size() != 0) {
            that.openHintCenterPop(1);
        } else {
            that.openPopupGenerate();
        }
    }

    /**
     * 现金
     */
    public void cash(View v) {
        if (that.srlTobesettledlist.getState() != RefreshState.None) {
            return;
        }
        that.clickCash();
    }

    /**
     * 积分/券
     */
    public void integral(View v) {
        if (that.srlTobesettledlist.getState() != RefreshState.None) {
            return;
        }
        that.clickIntegral();
    }

    /**
     * 代金券
     */
    public void voucher(View v) {
        if (that.srlTobesettledlist.getState() != RefreshState.None) {
            return;
        }
        that.clickVoucher();
    }

}
