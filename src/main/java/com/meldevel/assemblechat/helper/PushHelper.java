/*
 * Registers the device with one vendor push service chosen by ROM checks in init, and passes the
 * resulting token to ImOfflinePushManager for offline message delivery. The Firebase, Huawei,
 * Honor and Vivo paths get their token here and always call setPushToken before
 * initOfflinePushListener; the OPPO, Meizu and Xiaomi paths only register and pass no token to
 * ImOfflinePushManager in this class. The context given to init is kept in mContext and used by
 * every later step, including unRegisterPush, so init must run first. ROM checks run in a fixed
 * order and the first match wins, with Xiaomi push as the fallback.
 */
package com.meldevel.assemblechat.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.meldevel.assemblechat.thirdparty.oppo.OPPOPushImpl;
import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;
import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorInstanceId;
import com.hihonor.push.sdk.HonorMessaging;
import com.hihonor.push.sdk.common.data.ApiException;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.IOException;
import java.util.List;

public class PushHelper {
    /**
     * Prefix on every log line written by this class.
     */
    private static final String TAG = "推送初始化：";

    /**
     * Set by init and read by each init path, the token threads and unRegisterPush; null until
     * init runs.
     */
    private Context mContext;
    /**
     * Log label overwritten by initOPPONotification; only the OPPO unsupported message reads it.
     */
    private String WHO = "小米推送 --- ";

    /**
     * Returns the single shared instance created by the holder class.
     */
    public static PushHelper getInstance() {
        return PushHelper.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final PushHelper instance = new PushHelper();
    }

    /**
     * First matching check wins, so Huawei is tested before Honor and Google before the other
     * vendors.
     */
    public void init(Context context) {
        mContext = context;
        if (RomUtils.isHuawei()) {
            initHMS();
        } else if (RomUtils.isHONOR()) {
            initHonor();
        } else if (RomUtils.isGoogle()) {
            initGoogle();
        } else if (RomUtils.isVivo()) {
            initVIVONotification();
        } else if (RomUtils.isOppo()) {
            initOPPONotification();
        } else if (RomUtils.isMeizu()) {
            initMeiZuNotification();
        } else if (RomUtils.isXiaomi()) {
            initMiNotification();
        } else { //其他手机用小米推送
            // Any device matching none of the checks falls back to Xiaomi push.
            initMiNotification();
        }
    }

    /**
     * The token arrives asynchronously on the Task callback; on failure it only logs, so no token
     * is set and the offline listener is not initialized.
     */
    private void initGoogle() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            LogUtil.w(TAG + "初始化google推送失败：" + task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        LogUtil.i(TAG + "初始化google推送成功，token为：" + token);
                        // Token is set before the listener is initialized, the same order every
                        // token path here uses.
                        ImOfflinePushManager.getInstance().setPushToken(token);
                        ImOfflinePushManager.getInstance().initOfflinePushListener();
                    }
                });
    }

    /**
     * 华为荣耀
     */
    private void initHonor() {
        // Turning push on and fetching the token run independently; the token thread does not wait
        // for this result.
        HonorMessaging.getInstance(mContext).turnOnPush().addOnCompleteListener(new com.hihonor.push.sdk.tasks.OnCompleteListener<Void>() {
            @Override
            public void onComplete(com.hihonor.push.sdk.tasks.Task<Void> task) {
                if (task.isSuccessful()) {
                    LogUtil.i(TAG + "初始化华为honor推送成功");
                } else {
                    LogUtil.i(TAG + "初始化华为honor推送失败：failed." + task.getException());
                }
            }
        });

        // The token is fetched on a new thread, off the caller's thread; an empty token skips the
        // hand-off and only the log remains.
        new Thread(new Runnable() {
            @Override public void run() {
                try {
                    String pushToken = HonorInstanceId.getInstance(mContext).getPushToken();
                    LogUtil.i(TAG + "华为honor推送token:" + pushToken);
                    if (!TextUtils.isEmpty(pushToken)) {
                        ImOfflinePushManager.getInstance().setPushToken(pushToken);
                        ImOfflinePushManager.getInstance().initOfflinePushListener();
                    }
                } catch (ApiException e) {
                    LogUtil.i(TAG + "华为推送获取token失败: " + e);
                }
            }
        }).start();
    }

    /**
     * 华为推送
     */
    private void initHMS() {
        // As with Honor, the switch result is only logged and does not gate the token request
        // below.
        com.huawei.hmf.tasks.Task<Void> task = HmsMessaging.getInstance(mContext).turnOnPush();
        task.addOnCompleteListener(new com.huawei.hmf.tasks.OnCompleteListener<Void>() {
            @Override
            public void onComplete(com.huawei.hmf.tasks.Task<Void> task) {
                if (task.isSuccessful()) {
                    LogUtil.i(TAG + "初始化华为推送成功");
                } else {
                    LogUtil.e(TAG + "初始化华为推送失败: ret=" + task.getException().getMessage());
                }
            }
        });

        new Thread() {
            @Override
            public void run() {
                try {
                    // Reads the app id from the AGConnect configuration and requests an HCM-scope
                    // token with it; an ApiException is logged and no token is set.
                    String appId = AGConnectServicesConfig.fromContext(mContext).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(mContext).getToken(appId, "HCM");
                    LogUtil.i(TAG + "华为推送token:" + token);
                    if (!TextUtils.isEmpty(token)) {
                        ImOfflinePushManager.getInstance().setPushToken(token);
                        ImOfflinePushManager.getInstance().initOfflinePushListener();
                    }
                } catch (com.huawei.hms.common.ApiException e) {
                    LogUtil.e(TAG + "华为推送获取token失败：" + e);
                }
            }
        }.start();
    }

    private void initVIVONotification() {
        LogUtil.i(TAG + "初始化Vivo推送");
        final PushClient pushClient = PushClient.getInstance(mContext);
        pushClient.initialize();
        // state 0 means the switch turned on; only then is the reg id read and handed over,
        // without the emptiness check the Huawei and Honor paths apply.
        pushClient.turnOnPush(state -> {
            if (state == 0) {
                LogUtil.i(TAG + "Vivo打开push开关成功");
                String regId = PushClient.getInstance(mContext).getRegId();
                LogUtil.i(TAG + "Vivo-regId:" + regId);
                ImOfflinePushManager.getInstance().setPushToken(regId);
                ImOfflinePushManager.getInstance().initOfflinePushListener();
            } else {
                LogUtil.i(TAG + "Vivo打开push开关失败");
            }
        });
    }

    private void initOPPONotification() {
        WHO = "OPPO --- ";
        LogUtil.i(TAG + "初始化OPPO推送");
        // The SDK is initialized before isSupportPush and register are called; an unsupported
        // device only logs.
        HeytapPushManager.init(mContext, true);
        boolean isSupport = HeytapPushManager.isSupportPush(mContext);
        if (isSupport) {
            OPPOPushImpl callback = new OPPOPushImpl();
            // The notification channel is created before registering, with the same callback
            // object then passed to register.
            callback.createNotificationChannel(mContext);
            HeytapPushManager.register(mContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", callback);
        } else {
            LogUtil.i(TAG + WHO + "不支持OPPO推送");
        }
    }

    private void initMeiZuNotification() {
        LogUtil.i(TAG + "初始化魅族推送");
        // Registers with the Meizu SDK; no token is passed on from here.
        PushManager.register(mContext, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    }

    private void initMiNotification() {
        LogUtil.i(TAG + "初始化小米推送");
        // Registration is skipped in any process other than the main one, as decided by
        // shouldInit.
        if (shouldInit()) {
            MiPushClient.registerPush(mContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
    }

    // 仅在主进程中注册小米推送
    private boolean shouldInit() {
        // Returns true only if a running process has this pid and a name equal to the package
        // name; a process with any other name, such as one with a suffix, returns false.
        ActivityManager am = ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = mContext.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    //注销推送
    public void unRegisterPush(Context context) {
        // Uses the stored mContext, not the context argument, and the same ROM order as init, so
        // it targets the service init chose.
        if (RomUtils.isHuawei()) {
            HmsMessaging.getInstance(mContext).unsubscribe("YOUR_HMS_APP_ID");
        } else if (RomUtils.isHONOR()) {
            HonorMessaging.getInstance(mContext).turnOffPush();
        } else if (RomUtils.isGoogle()) {
            try {
                FirebaseInstanceId.getInstance().deleteInstanceId();
            } catch (IOException e) {
                // A failed Firebase delete is rethrown unchecked, so the IOException reaches the
                // caller as a RuntimeException.
                throw new RuntimeException(e);
            }
        } else if (RomUtils.isVivo()) {
            // The turnOffPush result state is ignored.
            PushClient.getInstance(mContext).turnOffPush(state -> {

            });
        } else if (RomUtils.isOppo()) {
            HeytapPushManager.unRegister();
        } else if (RomUtils.isMeizu()) {
            PushManager.unRegister(mContext,"YOUR_MEIZU_APP_ID","YOUR_MEIZU_APP_KEY");
        } else if (RomUtils.isXiaomi()) {
            MiPushClient.unregisterPush(mContext);
        } else { //其他手机用小米推送
            MiPushClient.unregisterPush(mContext);
        }
    }
}
