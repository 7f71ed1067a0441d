/*
 * Handles input setup and button actions for the share-transfer screen by reading and driving
 * fields on the ShareSharedActivity it controls. When the framework fires the init event, three
 * text fields are limited to numeric input. Tapping the code button checks the phone number, runs
 * a per-second countdown through the activity's refreshCodeUI and asks ShareModel to send a code.
 * Share and date-picking taps go straight to activity methods, and every click first passes
 * through an anti-shake check.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.share.ShareSharedActivity;
import com.meldevel.assemblechat.entity.RealNameBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareEvent extends ActController<ShareSharedActivity> {

    private RealNameBean realNameBean;

    public ShareEvent(ShareSharedActivity that) {
        super(that);
    }

    /**
     * 输入框只允许数字
     */
    @EvtNormal("S.Init.Shared_Share")
    public void initListener(AosData arg) {
        that.etOppositephone.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etSharenum.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 验证手机号是否正确
     */
    public static boolean isPhone(String phone) {
        // The whole string must be eleven digits: a three-digit prefix from the listed groups,
        // then eight digits. For example, 13000000000 matches but 12000000000 does not.
        String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        boolean isMatch = m.matches();
        return isMatch;
    }

    /**
     * 开始交易
     */
    public void share(View v) {
        that.bnShare();
    }

    /**
     * 获取验证码
     */
    public void getCode(View v) {
        String phone = that.phone;
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        // The view is disabled before the countdown starts, so a repeat tap cannot launch a second
        // countdown.
        v.setEnabled(false);
        int previous = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // Seconds remaining of 60 since the stored time, capped at 60. Stored 20 s ago gives a
        // 40-tick countdown; 60 s or more ago gives 60.
        int elapsed = ((int) (System.currentTimeMillis() / 1000)) - previous;
        // If the stored time is later than now, elapsed is negative, so 60 - elapsed exceeds 60
        // and the min caps it back to 60.
        int count = elapsed < 60 ? Math.min(60 - elapsed, 60) : 60;
        new CountDownUtil(null, count, 1000) {
            @Override
            public void runTask(AosData data, int value) {
                that.refreshCodeUI(value);
            }
        }.start();
        ShareModel.getInstance().getCode(phone); // 获取验证码
    }

    /**
     * 选择时间
     */
    public void timePickerPopup(View v) {
        that.openTimePickerPopup();
    }

    /**
     * 点击间隔触发
     */
    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }


}
