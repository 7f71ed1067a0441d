package com.meldevel.assemblechat.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Bound by the call screens to hear about phone calls: every change of the telephone call state
 * (TelephonyManager.CALL_STATE_*) goes to the listener, so a call screen can hang up when a phone
 * call is answered. From Android 12 on, the state is only heard with READ_PHONE_STATE granted.
 */
public class PhoneListenService extends Service {

    public interface CallStateListener {
        void onCallStateChanged(int state);
    }

    public class PhoneBinder extends Binder {
        public PhoneListenService getService() {
            return PhoneListenService.this;
        }
    }

    private CallStateListener mInterface;
    private TelephonyManager mTelephonyManager;

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (mInterface != null) {
                mInterface.onCallStateChanged(state);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mTelephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PhoneBinder();
    }

    public void setmInterface(CallStateListener listener) {
        mInterface = listener;
    }

    @Override
    public void onDestroy() {
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }
}
