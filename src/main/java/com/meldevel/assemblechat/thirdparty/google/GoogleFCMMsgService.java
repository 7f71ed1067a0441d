/*
 * Firebase messaging service that passes each new FCM registration token to the superclass and
 * logs it; the token is neither stored nor forwarded here.
 */
package com.meldevel.assemblechat.thirdparty.google;

import com.meldevel.module_common.utils.LogUtil;
import com.google.firebase.messaging.FirebaseMessagingService;

public class GoogleFCMMsgService extends FirebaseMessagingService {
    private final String TAG = "google推送:::";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtil.i(TAG, "onNewToken google fcm onNewToken : " + s);
    }
}
