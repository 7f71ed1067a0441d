/*
 * Screen class that inherits its behaviour from ACBaseActivity and leaves each overridden hook
 * empty, including result and event-exception handling.
 */
package com.meldevel.assemblechat.activity.find.live;

import android.content.Intent;
import android.view.View;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.base.ACBaseActivity;

public class LiveShopWarehouseActivity extends ACBaseActivity {
    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onEventException(String key, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        // False means that clicks on this screen are never treated as handled.
        return false;
    }
}
