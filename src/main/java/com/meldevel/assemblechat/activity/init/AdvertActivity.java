/*
 * Shows the activity_advert layout. Every lifecycle and event hook it overrides from
 * ACBaseActivity has an empty body, so the screen does nothing beyond what the base class and the
 * layout provide. Other screens open it through start.
 */
package com.meldevel.assemblechat.activity.init;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindLayout(R.layout.activity_advert)
public class AdvertActivity extends ACBaseActivity {

    /**
     * Runs the shared enter animation on the calling activity right after launching this screen.
     */
    public static void start (Activity activity){
        activity.startActivity(new Intent(activity, AdvertActivity.class));
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {
    }
}
