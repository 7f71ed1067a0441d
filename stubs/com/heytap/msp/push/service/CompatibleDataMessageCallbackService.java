// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.service.CompatibleDataMessageCallbackService): the
// service older push services hand data messages to. Nothing delivers here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
