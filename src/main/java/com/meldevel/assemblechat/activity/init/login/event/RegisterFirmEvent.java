/*
 * Click handlers for the firm registration screen, acting on the RegisterFirmActivity held in
 * that. The code button uses the same stored-timestamp countdown as personal registration before
 * it requests a code from AppModel. The next button validates through the activity, packs the
 * entered fields and head URL into a RegisterSumbitBean, and opens FirmApplyActivity with that
 * bean and the real-name data. No account is submitted in this file.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.entity.RegisterSumbitBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;

public class RegisterFirmEvent extends ActController<RegisterFirmActivity> {

    public RegisterFirmEvent(RegisterFirmActivity that) {
        super(that);
    }

    public void onHead(View view) {
        that.chooseHeadImage();
    }

    public void onRealName(View view) {
        SecurityRealNameRecognitionActivity.start(that,
                1,
                1,
                that.mRealNameSubmitBean);
    }

    public void onGetCode(View view) {
        String newNumber = that.et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(newNumber) ||
                newNumber.length() != 11) {
            that.showToast("请输入正确手机号");
            return;
        }
        // The button is disabled here, and nothing in this handler re-enables it.
        view.setEnabled(false);
        int lastTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int time = (int) (System.currentTimeMillis() / 1000);
        // Seconds left of the 60-second wait since the stored time; for example, 45 seconds elapsed gives 15.
        int elapsed = time - lastTime;
        // An elapsed value of zero or less, such as a stored time ahead of the clock, gives a full
        // 60, and so does 60 or more.
        lastTime = (elapsed > 0 && elapsed < 60) ? 60 - elapsed : 60;
        // Each countdown callback passes its count to renderGetVerifyCode.
        new CountDownUtil(null, lastTime, 1000) {
            @Override
            public void runTask(AosData data, int count) {
                that.renderGetVerifyCode(count);
            }
        }.start();
        AppModel.getInstance().getCode(newNumber);
    }

    public void onNext(View view) {
        String newNumber = that.et_phone.getText().toString().trim();
        String password = that.et_password.getText().toString().trim();
        String nick_name = that.et_nick_name.getText().toString().trim();
        String code = that.et_code.getText().toString().trim();
        // The head URL is passed on as it is, with no upload in this handler.
        String headUrl = that.mHeadUrl;
        String invitationCode = that.et_invitation_code.getText().toString().trim();
        // The values are already read, but nothing is built or started unless checkParames passes.
        if (!that.checkParames())
            return;
        RegisterSumbitBean bean = new RegisterSumbitBean();
        bean.nickName = nick_name;
        bean.phone = newNumber;
        bean.password = password;
        bean.code = code;
        bean.headUrl = headUrl;
        bean.invitationCode = invitationCode;
        // The invitation code goes both inside the bean and as its own argument.
        FirmApplyActivity.start(that,
                1,
                that.mRealNameSubmitBean,
                bean,
                invitationCode);
    }

    @Override
    public boolean performClick(View view) {
        // True only when AntiShake.check returns false for the view.
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData args, Throwable e) {

    }
}
