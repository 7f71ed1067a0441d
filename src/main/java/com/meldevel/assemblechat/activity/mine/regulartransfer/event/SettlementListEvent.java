/*
 * Controller for SettlementListActivity. Typing in the numeric search field is debounced through
 * taskHandler, which copies the text into the activity's search and calls getData once input
 * pauses, while cancel clears the text and reloads at once. Other handlers forward to the activity
 * for sorting, adding an account and switching between cash, integral and voucher. ratiosetting
 * opens BatchRatioSettingActivity with the current payType.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.BatchRatioSettingActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.SettlementListActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 结算列表的控制层
 */
public class SettlementListEvent extends ActController<SettlementListActivity> {

    public SettlementListEvent(SettlementListActivity activity) {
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
    @EvtNormal("S.Init.Time_SettlementList")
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
                // 输入停止 500ms 后再按关键字刷新列表
                taskHandler.removeMessages(1);
                // Removing pending message 1 before posting a new one restarts the wait on each
                // edit: keystrokes at 0, 200 and 400 ms give a single refresh near 900 ms with the
                // final text.
                taskHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        that.etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 返回
     */
    public void back(View v) {
        that.finishWithAnimation();
    }

    /**
     * 比例设置
     */
    public void ratiosetting(View v) {
        BatchRatioSettingActivity.start(that, that.payType);
    }

    /**
     * 添加账号
     */
    public void addaccount(View v) {
        that.startAccountSettlement(1, null);
    }

    /**
     * 取消
     */
    public void cancel(View v) {
        // setText also fires the watcher, so besides the immediate getData with an empty search, a
        // delayed refresh is queued for 500 ms later.
        that.etSearch.setText("");
        that.search = "";
        that.getData();
    }

    /**
     * 排序
     */
    public void sort(View v) {
        that.chooseAccountSort();
    }

    /**
     * 现金
     */
    public void cash(View v) {
        that.clickCash();
    }

    /**
     * 积分/券
     */
    public void integral(View v) {
        that.clickIntegral();
    }

    /**
     * 代金券
     */
    public void voucher(View v) {
        that.clickVoucher();
    }

    private final Handler taskHandler = new Handler(msg -> {
        // While the activity is finishing, the message is consumed without reading etSearch or
        // loading data, so a refresh posted just before leaving does nothing.
        if (that.isFinishing()) {
            return true;
        }
        that.search = that.etSearch.getText().toString();
        that.getData();
        return false;
    });

}
