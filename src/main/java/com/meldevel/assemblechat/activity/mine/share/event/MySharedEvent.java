/*
 * Drives MySharedActivity. The title bar's left button closes the screen and its right button
 * opens the trading record list. A radio group picks a profit type, recolors its buttons and
 * reloads share data for the user's phone through ShareModel. quit and participation both open
 * TransferOrSelloutActivity and differ only in the integer mode they pass, 0 or 1. shareViewMore
 * defers to the activity.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.MySharedActivity;
import com.meldevel.assemblechat.activity.mine.share.TradingRecordActivity;
import com.meldevel.assemblechat.activity.mine.share.TransferOrSelloutActivity;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

import java.util.ArrayList;

public class MySharedEvent extends ActController<MySharedActivity> {
    private ArrayList priceTrend;

    public MySharedEvent(MySharedActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_my")
    public void initListener(AosData data) {

        /**
         * 头部通用标题的点击监听事件处理
         */
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                TradingRecordActivity.start(that);
            }
        });
        // Every child of the group is cast to RadioButton, so the group must hold nothing else.
        that.radio_group.setOnCheckedChangeListener((group, checkedId) -> {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                // Only the checked button sends the request and gets the highlight color, and
                // every other child gets the second color. Since a RadioGroup checks one button, a
                // change sends one request.
                if (button.isChecked()) {
                    // Recent maps to 1 and activities maps to 2. Any other id keeps the previous
                    // typeProfit but still sends the request.
                    switch (checkedId) {
                        case R.id.rb_btn_my_recently:
                            that.typeProfit = 1;
                            break;
                        case R.id.rb_btn_my_activities:
                            that.typeProfit = 2;
                            break;
                    }
                    ShareModel.getInstance().shareMine(that.getPhone(), that.typeProfit);
                    button.setTextColor(Color.parseColor("#ff3a74fe"));

                } else {
                    button.setTextColor(Color.parseColor("#ff979797"));
                }
            }

        });

    }

    /**
     * 退出并转让
     *
     * @param view
     */
    public void quit(View view) {
        // Mode 0 with a null first argument and an empty string. participation below sends mode 1
        // with the same other arguments.
        TransferOrSelloutActivity.start(that, null, 0, "");
    }

    public void participation(View view) {
        TransferOrSelloutActivity.start(that, null, 1, "");
    }

    /**
     * 查看还有更多
     *
     * @param view
     */
    public void shareViewMore(View view) {
        that.openViewMore();
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }
}
