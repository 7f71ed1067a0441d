/*
 * Starts the IM SDK, records whether that worked and posts the result as an event. The connection
 * listener is added before initSDK, and on each connect success it registers the message, group
 * and friend listeners through initMsgListener. Being kicked offline clears the login data,
 * removes those listeners and shows a dialog to exit or log in again. An expired signature posts a
 * timeout event and logs in again with the stored account when one exists.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.content.Context;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.craze.activity.login.LoginActivityV2;
import com.meldevel.assemblechat.entity.AppRunningBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class ImSDKManager {

    private static class SingletonHolder {
        /**
         * Created once, on the first getInstance call.
         */
        private static ImSDKManager instance = new ImSDKManager();
    }

    public static ImSDKManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Stored by initImSDK and used later by the listener callbacks; null before initImSDK runs.
     */
    private Context mContext;

    /**
     * Result of the latest initSDK call; unInit leaves it unchanged.
     */
    private boolean isInitSDK;

    public void initImSDK(Context context){
        mContext = context;
        // 初始化 SDK
        // 创建 V2TIMSDKConfig 对象
        initImSDKListener();
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        // 设置 SDK 的初始化选项
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
        boolean result = V2TIMManager.getInstance().initSDK(context, ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID, config);
        if (result){
            LogUtil.e("IM SDK 初始化完成。已连接至腾讯 服务器！");
            isInitSDK = true;
            // Subscribers learn the outcome from the CheckBean flag, true here and false in the
            // else branch.
            EventBus.postEvent("S.IM.IM_INIT_SDK", new CheckBean(true));
        }else {
            isInitSDK = false;
            EventBus.postEvent("S.IM.IM_INIT_SDK", new CheckBean(false));
        }

    }

    public boolean isInitSDK() {
        return isInitSDK;
    }

    /**
     * Runs on every onConnectSuccess callback as well as when called directly.
     */
    public void initMsgListener(Context context){
        ImAdvancedMsgManager.getInstance().initAdvancedMsgListener();
        ImGroupManager.getInstance().initGroupListener(context);
        ImFriendManager.getInstance().initFriendListener();
    }

    private void unInitMsgListener(){
        ImAdvancedMsgManager.getInstance().unInitAdvancedMsgListener();
        ImGroupManager.getInstance().unInitGroupListener();
        ImFriendManager.getInstance().unInitFriendListener();
    }

    private void initImSDKListener() {
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                super.onConnecting();
                LogUtil.i("腾讯云初始化,正在连接到腾讯云服务器.....");
            }

            @Override
            public void onConnectSuccess() {
                super.onConnectSuccess();
                LogUtil.i("腾讯云初始化,已经成功连接到腾讯云服务器");
                initMsgListener(mContext);
            }

            @Override
            public void onConnectFailed(int error, String errorMsg) {
                super.onConnectFailed(error,errorMsg);
                LogUtil.i("腾讯云初始化,连接腾讯云服务器失败,code="+error+",error="+errorMsg);
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                // Clears the stored login, then the callback in clearLoginInfo removes the
                // listeners and asks the user what to do.
                clearLoginInfo();
            }

            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // The timeout event is posted first; a new login happens only when the stored user
                // has a non-empty account, reusing that bean's userSig.
                EventBus.postEvent("S.App.Login_timeout",new AppRunningBean(1,"登录超时"));
                UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
                if (bean!=null&&!TextUtils.isEmpty(bean.account)){
                    ImManagerUtil.getInstance().loginIm(mContext, bean.account, bean.userSig, null);
                }
            }

            @Override
            public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
                super.onSelfInfoUpdated(info);
            }
        });
    }

    private void clearLoginInfo() {
        AppUtils.clearLoginData(new ImManagerUtil.LogoutImInterface() {
            @Override
            public void onLogoutImEnd(String phone) {
                // Removes itself from ImManagerUtil so that this callback stays registered only
                // for the one logout.
                ImManagerUtil.getInstance().removeLogoutImInterface(this);

                ImSDKManager.this.unInit();
                // "退出" ends the process; "重新登录" closes every activity and opens LoginActivityV2.
                DialogHelper.getInstance().showVerifyDialog(ActivityManagerUtil.getInstance().getCurrentActivity(), "异地登录", "退出",  "重新登录", false, new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        ActivityManagerUtil.getInstance().removeAllActivityAndKillProcess();
                    }

                    @Override
                    public void onRightClick() {
                        ActivityManagerUtil.removeAllActivity();
                        LoginActivityV2.start(ActivityManagerUtil.getInstance().getCurrentActivity());
                    }
                });
            }
        });
    }

    /**
     * Only removes the message, group and friend listeners; the SDK stays initialized and
     * isInitSDK keeps its value.
     */
    public void unInit() {
         unInitMsgListener();

    }

}
