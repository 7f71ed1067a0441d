/*
 * Controls ShareParticipationActivity. Init wires the title bar, where back closes the screen and
 * the right button opens AdvertisingActivity, and limits the share amount and code fields to
 * digits. getCode checks the activity's phone, disables the tapped view and starts a countdown
 * that feeds refreshCodeUI. It then requests a code from ShareModel. participation hands over to
 * the activity's partakeButton.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.share.AdvertisingActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareParticipationActivity;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

public class ParticipationEvent extends ActController<ShareParticipationActivity> {

    public ParticipationEvent(ShareParticipationActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_Participation")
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
                AdvertisingActivity.start(that);
            }
        });
        // TYPE_CLASS_NUMBER brings up a digit keyboard for both the share amount and the
        // verification code.
        that.etShareparticipation.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    }


    /**
     * 获取验证码
     *
     * @param view
     */
    public void getCode(View view) {
        String phone = that.phone;
        // An invalid phone stops here with a toast, before the view is disabled and before any
        // code is requested.
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        view.setEnabled(false);
        // 最后一次获取验证码时间
        int lastTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // 现在时间，单位为秒
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        // 计算验证码倒计时秒数
        int second = 60 - (nowTime - lastTime);
        // second is the time left from the last saved request; a new request starts a full 60.
        // Example: saved 1000, now 1030 gives 30; now 1200 gives 60.
        if (second <= 0 || second > 60) {
            second = 60;
        }

        // Ticks every 1000 ms from second downward, and each tick passes the remaining count to
        // refreshCodeUI.
        new CountDownUtil(null, second, 1000) {
            @Override
            public void runTask(AosData data, int second) {
                that.refreshCodeUI(second);
            }
        }.start();
        // The code request goes out right after the countdown starts, not when it ends.
        ShareModel.getInstance().getCode(phone);
    }

    /**
     * 参与共享
     *
     * @param view
     */
    public void participation(View view) {
        // All validation and submission for joining happen inside the activity's partakeButton.
        that.partakeButton();
    }


    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }
}
