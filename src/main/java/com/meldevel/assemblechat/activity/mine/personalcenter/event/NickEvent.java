/*
 * Event controller for NickNameActivity, which edits either the nickname or the signature
 * depending on the activity's mType. back closes the screen, onSave sends the trimmed text to
 * SettingModel, and clicks are filtered through AntiShake.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.personalcenter.NickNameActivity;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class NickEvent extends ActController<NickNameActivity> {

    public NickEvent(NickNameActivity that) {
        super(that);
    }

    public void back(View view) {
        that.finishWithAnimation();
    }

    /**
     * With mType 0 the text goes to updateUserInfo as the nickname, with empty strings and −1 for
     * every other field. Any other mType updates the signature instead.
     */
    public void onSave(View view) {
        String strNewNickname = that.etSign.getText().toString().trim();
        if (that.mType == 0) {//昵称
            SettingModel.getInstance().updateUserInfo("", strNewNickname, "", "", -1, "", "", "", "", "", -1, -1, -1, -1);
        } else {//签名
            SettingModel.getInstance().updateSignByUserId(strNewNickname);
        }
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
        // A repeated click caught by AntiShake is refused.
        return !AntiShake.check(v);
    }

    @EvtNormal(value = "S.Init.Nick")
    public void initListener(AosData data) {

    }

}
