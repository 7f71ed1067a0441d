// Stand-in for Honor push (com.hihonor.push.sdk.HonorMessageService): the service the push
// service delivers tokens and messages to. Nothing delivers here; the callbacks do nothing.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.bean.DataMessage;

public class HonorMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(DataMessage message) {
    }
}
