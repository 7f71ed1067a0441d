/*
 * Controls the result page: S.Init.Result wires nothing, and the accomplish tap just finishes the
 * activity with its animation. performClick passes a click only when AntiShake.check returns false
 * for the view.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.hebao.ResultActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

/**
 * desc   : 结果页
 */
public class ResultEvent extends ActController<ResultActivity> {

    public ResultEvent(ResultActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }


    /**
     * 初始化
     */
    @EvtNormal("S.Init.Result")
    public void initListener(AosData data) {

    }

    public void accomplish(View view) {
        that.finishWithAnimation();
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
