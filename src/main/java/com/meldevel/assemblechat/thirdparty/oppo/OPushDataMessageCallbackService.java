/*
 * OPPO data-message service that passes each message to the superclass and then logs that an OPPO
 * push arrived, without reading its content.
 */
package com.meldevel.assemblechat.thirdparty.oppo;

import android.content.Context;

import com.meldevel.module_common.utils.LogUtil;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OPushDataMessageCallbackService extends DataMessageCallbackService {

    private static final String TAG = "推送";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        LogUtil.i("推送OPPO推送OPushDataMessageCallbackService ----- 收到OPPO推送消息");
    }
}
