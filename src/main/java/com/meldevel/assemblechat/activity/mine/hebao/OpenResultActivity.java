/*
 * Shows the result screen after the account is opened. onCreate posts "S.Init.Open_Result" once
 * the base class has finished creating the activity, initView paints the status bar white, and the
 * button tap is sent by @ActOnClick to a method named setsucceed on the bound OpenResultEvent
 * action.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.OpenResultEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/**
 * 和包 - 开通结果
 */
@BindLayout(R.layout.activity_pouch_opensucceed)
@BindAction(OpenResultEvent.class)
public class OpenResultActivity extends ACBaseActivity {

    @BindView(R.id.tv_setsucceed_open)
    public TextView tvOpen;                                                               //设置成功（已开通和包）
    @ActOnClick(method = "setsucceed", value = R.id.tv_btn_setsucceed)
    public TextView tvSetsucceed;                                                         //按钮（去和包里逛逛）


    /**
     * Opens this screen with request code 1011 and plays the shared enter animation on the caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OpenResultActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate, so the event is sent only once the base class has finished
        // its setup.
        EventBus.postEvent("S.Init.Open_Result", null);
    }

    @Override
    protected void initView() {
        // Paints the base class's status bar view white to match this screen.
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    //错误回调
    @Override
    public void onEventException(String key, AosData data, Throwable e) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
