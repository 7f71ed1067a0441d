/*
 * Shows the screen that follows a bank card being added, built from the add-succeed layout and
 * linked to AddResultEvent. A caller opens it through start, which launches it for a result with
 * request code 1011 and plays the enter animation. On creation it posts "S.Init.Add_Result", and
 * view setup only tints the status bar white.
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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.AddResultEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

/**
 * 添加结果页
 */

@BindAction(AddResultEvent.class)
@BindLayout(R.layout.activity_pouch_addsucceed)
public class AddResultActivity extends ACBaseActivity {

    /**
     * Clicks on this button are tied by name to the accomplish action through the annotation.
     */
    @ActOnClick(method = "accomplish", value = R.id.tv_btn_addsucceed_accomplish)
    public TextView tvAccomplish;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddResultActivity.class);
        // It is opened for a result, so the opener's result callback runs when it closes;
        // BankCardAddActivity finishes itself when a child returns result code 1021.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Add_Result", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
