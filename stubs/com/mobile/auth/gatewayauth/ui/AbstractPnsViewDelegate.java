// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate): gets
// the app's own layout once the auth page has inflated it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
