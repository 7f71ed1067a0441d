/*
 * Honor push service that logs new tokens and incoming data messages and takes no further action
 * on either.
 */
package com.meldevel.assemblechat.thirdparty.honor;

import android.text.TextUtils;

import com.meldevel.module_common.utils.LogUtil;
import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.bean.DataMessage;

public class MyHonorMessageService extends HonorMessageService {
    private static final String TAG = "华为honor推送：";

    @Override
    public void onNewToken(String token) {
        LogUtil.i(TAG,"onNewToken token=" + token);
        // The token is logged before this check, so empty tokens are logged too, and nothing
        // follows the return, so both paths end the same way.
        if (TextUtils.isEmpty(token)) {
            return;
        }
    }

    @Override
    public void onMessageReceived(DataMessage message) {
        super.onMessageReceived(message);
        LogUtil.i(TAG,"onMessageReceived message=" + message);
    }

}
