/*
 * Test screen for user data and an HTTP response. test(View) reads the UserInfo stored in DataBus
 * and opens TestVoiceActivity. onTesting handles the event named "S.Http. Add_Friend" by passing
 * its data to HttpResponseManager. A success logs the response string, and a failure shows its
 * message as a toast.
 */
package com.meldevel.assemblechat.activity.func;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.TestImageEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.hjq.toast.ToastUtils;

/**
 * @des: 测试界面
 */
@BindAction(TestImageEvent.class)
@BindLayout(R.layout.test_layout)
public class TestImageActivity extends ACBaseActivity {

    /**
     * Unlike the other screens, opening this one applies no enter animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TestImageActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.tv)
    TextView mTextView;
    @BindView(R.id.verify_pwd)
    MNPasswordEditText verifyPwd;

    /**
     * Takes a View and is public, so it fits the signature of a click handler that takes the
     * clicked view.
     */
    public void test(View view) {

        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);

        startActivity(new Intent(TestImageActivity.this, TestVoiceActivity.class));

    }

    /**
     * The event name is matched exactly as written, including the space after "S.Http.".
     */
    @EvtNormal("S.Http. Add_Friend")
    public void onTesting(AosData data) {
        // The callback is typed to String, so the response reaches onSuccess as a string.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {

            @Override
            public void onSuccess(String response) {
                Log.e("接口测试", response);
            }

            @Override
            public void onFail(String info) {
                ToastUtils.show(info);
            }

        });
    }

    /**
     * Claims every click as handled.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }


    @Override
    public void onEventException(String strEvtName, AosData data, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
