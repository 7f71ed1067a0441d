// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.CustomInterface): click on a view
// the app added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
