/*
 * Opens with request code 1011 and posts an init event on creation, as the other wallet screens
 * do. Its own view, data, result and exception overrides are empty, and it lays out the shared
 * test_layout.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.VerificationBankCardEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindAction(VerificationBankCardEvent.class)
@BindLayout(R.layout.test_layout)
public class VerificationBankCardActivity extends ACBaseActivity {

    public static void start(Activity activity) {
        Intent intent  = new Intent(activity,VerificationBankCardActivity.class);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Signals the action class bound through BindAction that this screen is starting; no data
        // is passed.
        EventBus.postEvent("S.Init.Verification_BankCard", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int port, Intent data) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String event, AosData ad, Throwable e) {

    }

    /**
     * Returns true for every view without doing anything else.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
