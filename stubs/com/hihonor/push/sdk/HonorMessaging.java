// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessaging). There is no Honor push service
// here, so switching push on or off fails with an ApiException saying so.
package com.hihonor.push.sdk;

import android.content.Context;

import com.hihonor.push.sdk.common.data.ApiException;
import com.hihonor.push.sdk.tasks.Task;

public class HonorMessaging {
    /** Error code of the failures: the push service is not available on this device. */
    public static final int PUSH_UNAVAILABLE = 8001000;

    private static HonorMessaging instance;

    private HonorMessaging() {
    }

    public static synchronized HonorMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HonorMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return Task.forException(new ApiException(PUSH_UNAVAILABLE, "Honor push service is not available"));
    }

    public Task<Void> turnOffPush() {
        return Task.forException(new ApiException(PUSH_UNAVAILABLE, "Honor push service is not available"));
    }
}
