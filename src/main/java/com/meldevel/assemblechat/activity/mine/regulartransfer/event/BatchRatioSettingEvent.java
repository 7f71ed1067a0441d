/*
 * Controller for BatchRatioSettingActivity. A watcher on the account-number field keeps the
 * activity's search string in step with the text and reloads the percentage list on every edit.
 * The other handlers forward back, save, reset, sort and use-for-all to the activity. find repeats
 * the same getPercentInfoList call, using the search value already stored.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.regulartransfer.BatchRatioSettingActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * 批量比例设置的控制层
 */
public class BatchRatioSettingEvent extends ActController<BatchRatioSettingActivity> {

    public BatchRatioSettingEvent(BatchRatioSettingActivity activity) {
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
    @EvtNormal("S.Init.Time_BatchRatioSetting")
    public void initListener(AosData aosData) {
        that.etAccountnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // search is written before getPercentInfoList so the reload uses the new text;
                // there is no delay, so typing 123 triggers three reloads, for 1, 12 and 123.
                that.search = text;
                that.getPercentInfoList();
                // The find button is enabled only for non-empty text; clearing the field disables
                // it but still reloads with an empty search.
                that.tvFind.setEnabled(text.length() != 0);
            }
        });
        that.etInputproportion.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 返回
     */
    public void back(View v) {
        that.goSettlementListActivity();
    }

    /**
     * 全部使用
     */
    public void use(View v) {
        that.setUpAllAccounts();
    }

    /**
     * 重置分配
     */
    public void resetallocation(View v) {
        that.resetAllSettlementAccount();
    }

    /**
     * 查找
     */
    public void find(View v) {
        that.getPercentInfoList();
    }

    /**
     * 保存
     */
    public void save(View v) {
        that.updateAllSettlementAccount();
    }

    /**
     * 排序
     */
    public void sort(View v) {
        that.chooseAccountSort();
    }

}
