/*
 * Controller for ToBeSettledListFixedAmountActivity, the fixed-amount list awaiting settlement.
 * back, confirm settlement and delete forward to the activity, and cancel empties the search
 * field. The cash, integral and voucher tabs forward only while the refresh layout
 * srlTobesettledlist is in RefreshState.None.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.ToBeSettledListFixedAmountActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 待结算列表的控制层
 */
public class ToBeSettledListEvent extends ActController<ToBeSettledListFixedAmountActivity> {

    public ToBeSettledListEvent(ToBeSettledListFixedAmountActivity activity) {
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
    @EvtNormal("S.Init.Time_ToBeSettledList")
    public void initListener(AosData aosData) {
        that.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
            }
        });
    }

    /**
     * 返回
     */
    public void back(View v) {
        that.finishWithAnimation();
    }

    /**
     * 确认结算
     */
    public void confirmsettlement(View v) {
        that.openPopup();
    }

    /**
     * 删除
     */
    public void delete(View v) {
        that.delete();
    }

    /**
     * 取消
     */
    public void cancel(View v) {
        // Only the text is cleared; this class stores no search value and starts no list reload
        // here.
        that.etSearch.setText("");
    }

    /**
     * 现金
     */
    public void cash(View v) {
        // Taps are ignored unless the refresh layout is in RefreshState.None, so a tab switch
        // cannot overlap a running refresh or load-more; integral and voucher use the same check.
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
