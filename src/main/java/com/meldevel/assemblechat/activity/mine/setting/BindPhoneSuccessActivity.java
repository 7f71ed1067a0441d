/*
 * Confirms a successful phone rebinding and closes itself after a short countdown. initView sets
 * the hint text and wires the back button. It then starts a CountDownUtil whose runTask updates
 * the back label on each call and finishes the screen when the count reaches 0.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SucceedPhoneEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.CountDownUtil;

/**
 * Describe：更换绑定手机成功
 */
@BindAction(SucceedPhoneEvent.class)
@BindLayout(R.layout.activity_setting_succeed_phone)
public class BindPhoneSuccessActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_succeed_back)
    public TextView tv_succeed_back;//返回
    @BindView(R.id.tv_succeed_hint)
    public TextView tv_succeed_hint;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindPhoneSuccessActivity.class),
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // Back closes the screen at once, without waiting for the countdown.
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        tv_succeed_hint.setText("更换绑定成功");

        // Built with no payload and the arguments 3 and 1000. runTask treats cmdSuccess as the
        // seconds left, e.g. 2 renders "2s后自动返回".
        CountDownUtil countDownUtil = new CountDownUtil(null, 3, 1000) {
            @Override
            public void runTask(AosData dto, int cmdSuccess) {
                tv_succeed_back.setText(cmdSuccess + "s后自动返回");
                //等0s时直接关闭
                if (cmdSuccess == 0) {
                    // Reaching 0 closes the screen the same way as the back button.
                    finishWithAnimation();
                }
            }
        };
        countDownUtil.start();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

}
