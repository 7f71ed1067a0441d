/*
 * Click handlers for the personal registration screen, each acting on the RegisterActivity held in
 * that. Picking a head image or an area is handed back to the activity, and the real-name and
 * business-scope steps open other activities. The code button starts a countdown based on a stored
 * timestamp, then asks AppModel for a code. Registration runs the activity's own validation, then
 * either submits at once with no head URL or starts an upload of the chosen head image.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.init.login.RegisterActivity;
import com.meldevel.assemblechat.activity.mine.setting.BusinessScopeActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterEvent extends ActController<RegisterActivity> {

    public RegisterEvent(RegisterActivity that) {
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

    public void onChooseBusinessScope(View view)
    {
        BusinessScopeActivity.start(that);
    }

    public void onShowArea(View view) {
        that.chooseArea();
    }

    public void onGetCode(View view) {
        String newNumber = that.et_phone.getText().toString().trim();
        // Only a trimmed entry of exactly 11 characters passes; anything else shows a toast and
        // leaves the button enabled.
        if (TextUtils.isEmpty(newNumber) ||
                newNumber.length() != 11) {
            that.showToast("请输入正确手机号");
            return;
        }
        // The button is disabled before the countdown starts, and nothing in this method turns it
        // back on.
        view.setEnabled(false);
        int lastTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int time = (int) (System.currentTimeMillis() / 1000);
        // Seconds left of the 60-second cooldown since the stored time, or a full 60 once it has
        // passed: stored 1000 and now 1030 gives 30, now 1200 gives 60.
        int elapsed = time - lastTime;
        lastTime = elapsed >= 60 ? 60 : 60 - elapsed;
        // Each countdown callback hands its count to renderGetVerifyCode so the activity can draw
        // it.
        new CountDownUtil(null, lastTime, 1000) {
            @Override
            public void runTask(AosData data, int count) {
                that.renderGetVerifyCode(count);
            }
        }.start();
        // The code request goes out right away and does not wait for the countdown.
        AppModel.getInstance().getCode(newNumber);
    }

    public void onUserKnow(View view) {
        DialogHelper.getInstance()
                .showAgreement(that, 4);
    }


    public void onRegister(View view) {
        // Continues only when isFastClick returns true.
        if (!CheckFastClickUtil.isFastClick())
            return;
        String nickName = that.et_nick_name.getText().toString().trim();
        String phone = that.et_phone.getText().toString().trim();
        String password = that.et_password.getText().toString().trim();
        String code = that.et_code.getText().toString().trim();
        String invitationCode = that.et_invitation_code.getText().toString().trim();
        // The fields are read before validation, so checkParames alone decides whether anything is
        // sent.
        if (!that.checkParames())
            return;
        // With no head image chosen, registration is submitted directly with an empty head URL.
        if (TextUtils.isEmpty(that.mHeadUrl))
            that.submitRegister("", nickName, phone,
                    password, code, invitationCode);
        else {
            List<String> paths = new ArrayList<>();
            paths.add(that.mHeadUrl);
            // Otherwise the local head path is uploaded under the userHead label with the activity
            // passed along, and submitRegister is not called on this path.
            AliYunUploadManager.getInstance().uploadFiles(paths,
                    "userHead",
                    0,
                    that);
        }
    }

    @Override
    public boolean performClick(View view) {
        // Returns true only when AntiShake.check reports false for this view.
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String event, AosData args, Throwable e) {

    }
}
