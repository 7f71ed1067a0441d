/*
 * Screen bound to the test_layout layout and the RemoveMemberEvent action. Once created, it posts
 * "S.Init.Remove_Member" with no payload; its view, data and result hooks have empty bodies, so
 * what it shows comes from the base class and that event's handlers.
 */
package com.meldevel.assemblechat.activity.find.friendcircle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.event.RemoveMemberEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindLayout(R.layout.test_layout)
@BindAction(RemoveMemberEvent.class)
public class RemoveMemberActivity extends ACBaseActivity {


    @Override
    public boolean performClick(View view) {
        return true;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RemoveMemberActivity.class);
        // Uses request code 1011, the same code as the other screens in this package, so a caller
        // cannot tell their results apart by the code alone.
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Remove_Member", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {}

}
