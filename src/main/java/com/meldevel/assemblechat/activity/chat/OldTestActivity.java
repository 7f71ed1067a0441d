/*
 * Bare screen bound to a test layout and to the scan-code-into-group event class. It is launched
 * for a result with request code 1011 and plays the shared enter animation. When created, it posts
 * its init code on the event bus. Its view, data, click and result hooks are all empty.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ScanCodeIntoGroupEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/**
 * description: 旧版本各种测试
 */
@BindAction(ScanCodeIntoGroupEvent.class)
@BindLayout(R.layout.test_layout)
public class OldTestActivity extends ACBaseActivity {
    /**
     * activity启动入口
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OldTestActivity.class);
        // Uses the same request code, 1011, as the other chat screens launched this way.
        activity.startActivityForResult(intent,
                1011);

        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the scan-code init code with no data once the base creation has finished.
        EventBus.postEvent("S.Init.ScanCode_IntoGroup", null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 触摸数据
     * @param v checked view
     */
    @Override
    public boolean performClick(View v) {
        // Consumes every click without any action.
        return true;
    }

    /**
     * 事件异常回调
     * @param busCode 事件通道码
     * @param busData 事件数据
     * @param throwable 异常
     */
    @Override
    public void onEventException(String busCode, AosData busData, Throwable throwable) { }

    /**
     * activity回调处理
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 数据
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
