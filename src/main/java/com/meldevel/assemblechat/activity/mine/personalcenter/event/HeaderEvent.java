/*
 * Event controller for HeaderActivity. Clicks pass only when AntiShake.check reports no repeat.
 * The "S.Init.Header" handler and the exception handler are empty.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.personalcenter.HeaderActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class HeaderEvent extends ActController<HeaderActivity> {
    public HeaderEvent(HeaderActivity that) {
        super(that);
    }

    /***
     * 事件异常处理
     * @param name 事件名称
     * @param data 上一个事件数据
     * @param e 异常信息
     */
    @Override
    public void onEventException(String name, AosData data, Throwable e) {

    }

    /**
     * 点击事件代理，返回false就不会执行loading
     *
     * @param v v
     * @return 是否允许触发onClick
     */
    @Override
    public boolean performClick(View v) {
        // Rejecting a click also skips the loading step, as the doc above notes.
        return !AntiShake.check(v);
    }

    @EvtNormal(value = "S.Init.Header")
    public void initListener(AosData data) {

    }

}
