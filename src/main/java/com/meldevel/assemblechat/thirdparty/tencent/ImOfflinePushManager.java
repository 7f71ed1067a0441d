/*
 * Keeps the device push token and registers it with the IM SDK's offline push service, picking a
 * business ID from the phone vendor checks in RomUtils. setPushToken has to run before
 * initOfflinePushListener, because registration returns silently while the token is empty.
 * doBackground and doForeground tell the SDK when the app leaves or returns to the foreground, and
 * only log the outcome.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.text.TextUtils;

import com.meldevel.assemblechat.utils.RomUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class ImOfflinePushManager {

    private static class SingletonHolder {
        private static final ImOfflinePushManager instance = new ImOfflinePushManager();
    }

    private final String TAG = "ImOfflinePushManager";
    /**
     * Set from outside through setPushToken; null until then.
     */
    private String pushToken;

    public static ImOfflinePushManager getInstance() {
        return ImOfflinePushManager.SingletonHolder.instance;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
    public String getPushToken() {
        return pushToken;
    }

    public void initOfflinePushListener() {
        // Checks run in order and the first match wins, so a device matching two checks gets the
        // earlier value; HONOR and Google share one value, and any unmatched ROM gets the same
        // value as the Xiaomi branch.
        long businessID = 0;
        if (RomUtils.isXiaomi()){
            businessID = 21584L;
        }else if (RomUtils.isHuawei()){
            businessID = 24773L;
        }else if (RomUtils.isHONOR()||RomUtils.isGoogle()){
            businessID = 19706L;
        }else if (RomUtils.isMeizu()){
            businessID = 19707L;
        }else if (RomUtils.isOppo()){
            businessID = 21588L;
        }else if (RomUtils.isVivo()){
            businessID = 19709L;
        }else {
            businessID = 21584L;
        }
        // Reads the singleton's token, which is this object's token when the method is called
        // through getInstance.
        String pushToken = getInstance().getPushToken();
        // With a null or empty token nothing is registered and no callback runs.
        if (TextUtils.isEmpty(pushToken))return;
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessID, pushToken,false);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("离线推送设置成功！");
            }

            @Override
            public void onError(int code, String desc) {
                // Code and description are joined with no separator, e.g. 6 and "x" log as "6x".
                LogUtil.i("离线推送设置失败："+code+desc);
            }
        });
    }

    /**
     * 通知 IMSDK app 已退到后台，并传入未读总数
     */
    public void doBackground(int totalUnreadCount){
        LogUtil.d(TAG+"IMSDK 推送管理，app 退到后台 开始设置。。。");
        // The unread total is passed to the SDK along with the background notice.
        V2TIMManager.getOfflinePushManager().doBackground(totalUnreadCount,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d(
                                TAG+"IMSDK 推送管理，app 退到后台成功");
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtil.d(
                                TAG+"IMSDK 推送管理，app 退到后台失败" + errorMsg);
                    }

                });
    }

    /**
     * 通知 IMSDK app 已返回前台
     */
    public void doForeground(){
        LogUtil.d(TAG,"IMSDK 推送管理，app 返回前台 开始设置。。。");
        // Only the outcome is logged; no state in this class changes.
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d(TAG+"IMSDK 推送管理，app 返回前台成功");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e(TAG+"IMSDK 推送管理，app 返回前台失败："+desc);
            }
        }
        );
    }

}
