/*
 * Invite QR code screen with no bound event controller. start opens it with request code 1011 and
 * the shared enter animation, and initData asks ApplyModel for the invite code. Results, views and
 * event errors get no handling here, and performClick returns false for every view.
 */
package com.meldevel.assemblechat.activity.mine.personalcenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindLayout(R.layout.activity_invite_qrcode)
public class InviteQcodeActivity extends ACBaseActivity {
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity,  InviteQcodeActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        // Only issues the request; nothing in this class reads the returned code or fills a view
        // with it.
        ApplyModel.getInstance().getInviteCode();
    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String eventKey, AosData data, Throwable err) {

    }
}
