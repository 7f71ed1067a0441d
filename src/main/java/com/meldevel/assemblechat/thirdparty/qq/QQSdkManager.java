/*
 * Wraps the QQ SDK for login and sharing behind one lazily created singleton. sdkInit must run
 * first: it builds the Tencent instance and the two IUiListener objects that later login, share
 * and activity-result calls hand to the SDK. A login goes from login to sdkLogin, and its result
 * reaches loginIUiListener, which stores openid and token on the Tencent instance and then calls
 * getUserInfo. That profile callback sends the nickname and avatar URL to every registered
 * QQLoginListener, and share results reach every registered QQShareListener. Results arrive only
 * when the host forwards onActivityResult to onSuccessActivityResult.
 */
package com.meldevel.assemblechat.thirdparty.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录、分享封装
 * 在要做分享的Activity的onActivityResult函数中调用onSuccessActivityResult接口
 */

public class QQSdkManager {
    /**
     * share2QQ compares shareType only with Share_QQ, so any other value, Share_QQ_Zone or not,
     * shares to Qzone.
     */
    public static final int Share_QQ = 0;
    public static final int Share_QQ_Zone = 1;
    private QQSdkManager() {
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and the JVM's
     * class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static final QQSdkManager instance = new QQSdkManager();
    }

    public static QQSdkManager getInstance() {
        return QQSdkManager.SingletonHolder.instance;
    }

    /**
     * Null until sdkInit runs; login checks for null, but share2QQ and logout use it without a
     * check, so sdkInit must come first.
     */
    private Tencent mTencent;//qq sdk

    /**
     * Each listener is created once in sdkInit and reused for every request, so a callback reaches
     * whichever listeners are registered at that moment, not only the caller of the latest
     * request.
     */
    private IUiListener loginIUiListener, shareIUiListener;//登录回调、分享回调

    /**
     * Listeners are de-duplicated with contains and stay registered until unRegisterLoginListener,
     * so every later login outcome is broadcast to all of them.
     */
    private List<QQLoginListener> mLoginListeners = new ArrayList<>();

    private List<QQShareListener> mShareListeners = new ArrayList<>();

    private final int LoginCode_Success = 0;//登录成功
    private final int LoginCode_Start = 1;//登录开始
    private final int LoginCode_Error = -1;//登录错误
    private final int LoginCode_H5 = 2;//使用H5登录或者显示下载页面

    /**
     * sdk初始化
     *
     * @param context
     */
    public void sdkInit(Context context) {
        Tencent.setIsPermissionGranted(true, Build.MODEL);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        loginIUiListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // getString throws JSONException if openid, access_token or expires_in is missing,
                // and that exception goes to every login listener as onFailed.
                JSONObject loginResultJson =  (JSONObject)response;       String openID;
                try {
                    openID = loginResultJson.getString("openid");
                    String accessToken = loginResultJson.getString("access_token");
                    String expires = loginResultJson.getString("expires_in");
                    // The openid and token are stored on the Tencent instance before getUserInfo
                    // runs, because getUserInfo builds its QQToken from mTencent.getQQToken().
                    mTencent.setOpenId(openID);
                    mTencent.setAccessToken(accessToken, expires);
                    // Listeners are not told of success here; onSuccess fires only after the
                    // profile request in getUserInfo completes.
                    getUserInfo(context);
                } catch (JSONException e) {
                    e.printStackTrace();
                    for (QQLoginListener loginListener : mLoginListeners) {
                        loginListener.onFailed(e.toString());
                    }
                }
            }

            @Override
            public void onError(UiError uiError) {
                // SDK errors and cancellation both reach listeners as onFailed with a message,
                // because QQLoginListener has no separate cancel callback.
                LogUtil.e(uiError.errorMessage);
                for (QQLoginListener loginListener : mLoginListeners) {
                    loginListener.onFailed(uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.e("取消登录");
                for (QQLoginListener loginListener : mLoginListeners) {
                    loginListener.onFailed("取消登录");
                }
            }

            @Override
            public void onWarning(int i) {

            }
        };

        // Completion maps to onSuccess, while errors and cancellation both map to onFailed;
        // warnings are only logged.
        shareIUiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                LogUtil.d("分享成功");
                for (QQShareListener shareListener : mShareListeners) {
                    shareListener.onSuccess();
                }
            }

            @Override
            public void onError(UiError uiError) {
                LogUtil.d("分享失败" + uiError.errorMessage);
                for (QQShareListener shareListener : mShareListeners) {
                    shareListener.onFailed(uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                LogUtil.d("分享取消");
                for (QQShareListener shareListener : mShareListeners) {
                    shareListener.onFailed("取消分享");
                }
            }

            @Override
            public void onWarning(int i) {
                LogUtil.d("分享警告" + i);
            }
        };

    }

    /**
     * QQ分享
     *
     * @param activity 分享发起的Activity
     * @param title    标题
     * @param desc     简介
     * @param url      分享的链接
     */
    public void share2QQ(Activity activity, String title, String desc, String url, int shareType, QQShareListener shareListener) {
        // This check runs before registration, so without QQ a toast appears, the listener is not
        // added and no callback ever fires.
        if (!AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("请先安装QQ");
            return;
        }

        // Keeps a listener passed to repeated shares from being added twice and getting duplicate
        // callbacks.
        if (!mShareListeners.contains(shareListener)) {
            mShareListeners.add(shareListener);
        }
        if (shareType == Share_QQ) {
            shareToQQ(activity, title, desc, url);
        } else {
            shareToQQZone(activity, title, desc, url);
        }
    }

    /**
     * 分享内容到QQ
     *
     * @param activity
     * @param title
     * @param desc
     * @param url
     */
    private void shareToQQ(Activity activity, String title, String desc, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);// 分享的类型：图文
        bundle.putString("title", title);
        bundle.putString("summary", desc);
        bundle.putString("targetUrl", url);
        bundle.putString("appName", "聚信人和");
        mTencent.shareToQQ(activity, bundle, shareIUiListener);
    }

    /**
     * 分享到QQ空间
     *
     * @param activity
     * @param title
     * @param desc
     * @param url
     */
    private void shareToQQZone(Activity activity, String title, String desc, String url) {
        // Same bundle as shareToQQ except that it has no appName entry.
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);// 分享的类型：图文
        bundle.putString("title", title);
        bundle.putString("summary", desc);
        bundle.putString("targetUrl", url);
        mTencent.shareToQzone(activity, bundle, shareIUiListener);
    }

    /**
     * 登录
     *
     * @param activity Activity
     * @param listener 登录回调
     */
    public void login(Activity activity, QQLoginListener listener) {
        // A null listener or a missing sdkInit makes login a silent no-op, and nothing is reported
        // to anyone.
        if (listener == null || mTencent == null) {
            return;
        }
        if (!AppUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
            ToastUtils.show("请先安装QQ");
            return;
        }
        if (!mLoginListeners.contains(listener)) {
            mLoginListeners.add(listener);
        }
        // A valid session is logged out before sdkLogin, so every call runs a fresh authorization
        // instead of reusing the old token.
        if (!mTencent.isSessionValid()) {
            sdkLogin(activity);
        } else {
            logout(activity);
            sdkLogin(activity);
        }
    }

    private void sdkLogin(Activity activity) {
        // The return code only tells how the flow started; the real result arrives later in
        // loginIUiListener through onSuccessActivityResult.
        int loginStatus = mTencent.login(activity, "all", loginIUiListener);
        //0。登陆成功；1。登陆开始；-1。登陆错误；2。使用H5登陆或者显示下载页面
        switch (loginStatus) {
            case LoginCode_Success:
                LogUtil.d("登录成功");
                break;
            case LoginCode_Start:
                LogUtil.d("登录开始");
                break;
            // On -1 the session is cleared, but no listener is notified from this switch.
            case LoginCode_Error:
                LogUtil.d("登录错误");
                logout(activity);
                break;
            case LoginCode_H5:
                LogUtil.d("使用H5登陆或显示下载页面");
                break;
            default:
                LogUtil.d("其他未知问题");
        }
    }

    /**
     * QQ登录获取个人信息
     *
     * @param context Context
     */
    private void getUserInfo(Context context) {
        // Uses the openid and access token set in loginIUiListener.onComplete, which the token
        // carries into the UserInfo request.
        QQToken mQQToken = mTencent.getQQToken();
        UserInfo mUserInfo = new UserInfo(context, mQQToken);
        mUserInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject json = (JSONObject)response;
                String nickName;
                String profile_pic_url;
                String sex;
                try {
                    // If nickname, figureurl_qq_2 or gender is missing, getString throws before
                    // the loop, and every listener gets onFailed instead. An exception thrown by a
                    // listener's onSuccess also lands in this catch, so one login can produce both
                    // callbacks.
                    nickName = json.getString("nickname");//昵称
                    profile_pic_url = json.getString("figureurl_qq_2");//头像链接
                    sex = json.getString("gender");//性别
                    for (QQLoginListener loginListener : mLoginListeners) {
                        // The openid comes from mTencent, where loginIUiListener stored it, not
                        // from this profile response.
                        loginListener.onSuccess(mTencent.getOpenId(), nickName, profile_pic_url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i("login--QQ登录失败" + e.getMessage());
                    for (QQLoginListener loginListener : mLoginListeners) {
                        loginListener.onFailed(e.toString());
                    }
                }
            }

            @Override
            public void onError(UiError uiError) {
                LogUtil.i("getUserInfo--QQ登录失败" + uiError.toString());
                for (QQLoginListener loginListener : mLoginListeners) {
                    loginListener.onFailed(uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                for (QQLoginListener loginListener : mLoginListeners) {
                    loginListener.onFailed("取消登录");
                }
            }

            @Override
            public void onWarning(int i) {
                LogUtil.d("QQ登录警告：" + i);
            }
        });


    }

    /**
     * 判断QQ是否安装
     */
    private void judgeInstallQQ(Context context) {
        // Only shows a toast; it returns nothing, so it cannot stop a caller the way the checks in
        // share2QQ and login do.
        if (!AppUtils.isAppInstalled(context, "com.tencent.mobileqq")) {
            ToastUtils.show("请先安装QQ");
        }
    }

    /**
     * 调用qq返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // 11101：登录
        if (requestCode == 11101) {
            // Starts the chain in which loginIUiListener stores the token and then fetches the
            // profile.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginIUiListener);
        }
        // 10103、10104、11103：分享
        if (requestCode == 10103 || requestCode == 10104 || requestCode == 11103) {
            // The two checks are independent; any request code outside both sets is ignored.
            Tencent.handleResultData(data, shareIUiListener);
        }
    }

    /**
     * The singleton keeps listeners across calls, so a listener that is never removed gets
     * broadcasts from every later login.
     */
    public void unRegisterLoginListener(QQLoginListener listener) {
        mLoginListeners.remove(listener);
    }

    public void unRegisterShareListener(QQShareListener listener) {
        mShareListeners.remove(listener);
    }

    /**
     * Uses mTencent without a null check, so sdkInit is required; login and the -1 case in
     * sdkLogin also call it.
     */
    public void logout(Context context) {
        mTencent.logout(context);
    }
}
