/*
 * Receives broadcasts and compares each intent's action with the app's restart action string.
 */
package com.meldevel.assemblechat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectionReceiver  extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The constant is on the left of equals, so a null action counts as a mismatch and throws
        // nothing.
        if ("com.meldevel.assemblechat.restartapp".equals(action)) {
        }
    }
}
