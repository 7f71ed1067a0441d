// Stand-in for Huawei HMS push (com.huawei.hms.push.HmsMessaging). There is no HMS Core here, so
// every call fails with an ApiException saying so.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class HmsMessaging {
    /** Status code of the failures: HMS Core is not available on this device. */
    public static final int HMS_UNAVAILABLE = 907135000;

    private static HmsMessaging instance;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        return unavailable();
    }

    public Task<Void> unsubscribe(String topic) {
        return unavailable();
    }

    private static Task<Void> unavailable() {
        return Task.forException(new ApiException(HMS_UNAVAILABLE, "HMS Core is not available"));
    }
}
