/*
 * Event controller for PersonCenterActivity that turns taps into navigation or pickers. Edit
 * actions first ask the activity's judgmentRoleType and show a toast instead when it returns
 * false. The nickname edit also requires judgmentRoleManufacturers, while the QR and invite-QR
 * entries have no check.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.mine.personalcenter.HeaderActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.InviteQcodeActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.NickNameActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.PersonCenterActivity;
import com.meldevel.assemblechat.activity.mine.personalcenter.QRcodeActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class PersonCenterEvent extends ActController<PersonCenterActivity> {

    public PersonCenterEvent(PersonCenterActivity that) {
        super(that);
    }

    /**
     * Wires the title bar back button once the activity posts its init event.
     */
    @EvtNormal(value = "S.Init.Person_Center")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> that.finishWithAnimation());
    }

    public void headimg(View view) {
        if(!that.judgmentRoleType()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        HeaderActivity.start(that);
    }

    public void QRcode(View view) {
        // Opens the user's own code, not a group code, so no group ID is passed.
        QRcodeActivity.start(that,false,null);
    }
    public void onInviteQRcode(View view) {
        InviteQcodeActivity.start(that);
    }

    public void nicknamesign(View view) {
        if(!that.judgmentRoleType()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        if(!that.judgmentRoleManufacturers()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        // mType 0 makes NickNameActivity edit the nickname.
        NickNameActivity.start(that, that.mUserInfo.nickName, 0);
    }

    public void onUpdateSign(View view) {
        if(!that.judgmentRoleType()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        // mType 1 makes NickNameActivity edit the signature; it reads
        // mUserInfo.userInfo.signature.
        NickNameActivity.start(that, that.mUserInfo.userInfo.signature, 1);
    }

    public void changeSex(View view) {
        if(!that.judgmentRoleType()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        that.chooseSexPopup();
    }

    public void choseAddress(View view) {
        if(!that.judgmentRoleType()){
            ToastUtils.show("该身份禁止修改用户信息");
            return;
        }
        that.showPickerView();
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
}
