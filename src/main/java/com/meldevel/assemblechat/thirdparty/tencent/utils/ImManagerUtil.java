/*
 * Logs the IM SDK in and out and ties the app's conversation, signaling and call listeners to that
 * session. loginIm ends in onLoggedIn both after a fresh login and when the SDK already holds the
 * same user. onLoggedIn loads the user's profile into memory and registers the listeners. logout
 * unregisters those listeners before asking the SDK to log out, then hands the result to every
 * registered LogoutImInterface.
 */
package com.meldevel.assemblechat.thirdparty.tencent.utils;

import android.content.Context;

import com.meldevel.assemblechat.thirdparty.tencent.ImConversationManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSignalingManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImUsersInfoManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.AVCallManager;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * IM 登录与退出。退出结束后通知所有已登记的 LogoutImInterface：成功时结果为 ImLogoutSucceed，失败时为错误码。
 */
public class ImManagerUtil {

    public static final String ImLogoutSucceed = "ImLogoutSucceed";

    private static class SingletonHolder {
        private static final ImManagerUtil instance = new ImManagerUtil();
    }

    public static ImManagerUtil getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Kept in registration order. Adding refuses null and duplicates.
     */
    private final List<LogoutImInterface> mLogoutListeners = new ArrayList<>();

    private ImManagerUtil() {
    }

    public interface LogoutImInterface {
        void onLogoutImEnd(String result);
    }

    public void addLogoutImInterface(LogoutImInterface listener) {
        if (listener != null && !mLogoutListeners.contains(listener)) {
            mLogoutListeners.add(listener);
        }
    }

    public void removeLogoutImInterface(LogoutImInterface listener) {
        mLogoutListeners.remove(listener);
    }

    /**
     * 登录 IM。已用同一账号登录时直接回调成功；callBack 可为空。
     */
    public void loginIm(Context context, String account, String userSig, ImLoginCallBack callBack) {
        // Same-account shortcut: the SDK login is skipped, but onLoggedIn still runs, so the setup
        // matches a real login. A null account never matches and goes to the SDK.
        if (account != null && account.equals(V2TIMManager.getInstance().getLoginUser())) {
            onLoggedIn(context);
            if (callBack != null) {
                callBack.onSuccess();
            }
            return;
        }
        V2TIMManager.getInstance().login(account, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("IM 登录成功：" + account);
                onLoggedIn(context);
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("IM 登录失败：" + code + "," + desc);
                if (callBack != null) {
                    callBack.onFail(code);
                }
            }
        });
    }

    /** 会话、信令与通话的监听随登录挂上，随退出摘下 */
    private void onLoggedIn(Context context) {
        // 当前登录人的 IM 资料放入内存：改头像、改加好友方式都从这里取
        ImUsersInfoManager.getInstance().setUserFullInfoToMemory(Collections.singletonList(V2TIMManager.getInstance().getLoginUser()));
        ImConversationManager.getInstance().initConversationListener();
        // Without a context only the profile and the conversation listener are set up. Signaling
        // and the call manager both need the context.
        if (context != null) {
            ImSignalingManager.getInstance().initSignalingListener(context);
            AVCallManager.getInstance().init(context);
        }
    }

    /**
     * 退出 IM，结束后通知监听者。监听者可在回调里移除自己。
     */
    public void logout() {
        // Listeners come off before the SDK call, so they are removed even when the logout fails.
        ImConversationManager.getInstance().unInitConversationListener();
        ImSignalingManager.getInstance().unInitSignalingListener();
        AVCallManager.getInstance().unInit();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                notifyLogoutEnd(ImLogoutSucceed);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("IM 退出失败：" + code + "," + desc);
                // Listeners receive the error code as text, so any result other than
                // ImLogoutSucceed means the logout failed.
                notifyLogoutEnd(String.valueOf(code));
            }
        });
    }

    private void notifyLogoutEnd(String result) {
        // Iterates over a copy, so a listener can remove itself inside its callback without a
        // ConcurrentModificationException on the live list.
        for (LogoutImInterface listener : new ArrayList<>(mLogoutListeners)) {
            listener.onLogoutImEnd(result);
        }
    }
}
