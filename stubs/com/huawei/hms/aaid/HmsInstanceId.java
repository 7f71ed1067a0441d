// Stand-in for Huawei HMS (com.huawei.hms.aaid.HmsInstanceId). Without HMS Core no push token is
// issued, so getToken answers with an empty token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }
}
