// Stand-in for Honor push (com.hihonor.push.sdk.HonorInstanceId). Without the Honor push service
// no token is issued, so getPushToken answers with an empty token.
package com.hihonor.push.sdk;

import android.content.Context;

import com.hihonor.push.sdk.common.data.ApiException;

public class HonorInstanceId {
    private HonorInstanceId() {
    }

    public static HonorInstanceId getInstance(Context context) {
        return new HonorInstanceId();
    }

    public String getPushToken() throws ApiException {
        return "";
    }
}
