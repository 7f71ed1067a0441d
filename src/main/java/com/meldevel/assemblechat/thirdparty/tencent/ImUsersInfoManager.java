/*
 * Wraps Tencent IM SDK calls for login, logout, login status and user profiles behind one shared
 * instance. setUserFullInfoToMemory caches the logged-in user's V2TIMUserFullInfo in DataBus under
 * S.IM.IM_V2TIMUserFullInfo. setAllowType and updateUserAvatar read that cache, so it must be
 * filled first or they stop without calling the SDK. Profile lookups hand converted ImUserInfoBean
 * lists to ImUserInfoCallBack.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * @Description : 用户信息管理类
 */
public class ImUsersInfoManager {
    public static ImUsersInfoManager getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * 登录
     *
     * @param id       用户ID
     * @param usersig  用户密钥
     * @param callback 回调
     */
    public void login(String id, String usersig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(id, usersig, callback);
    }

    /**
     * 注销
     *
     * @param callback 回调
     */
    public void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }

    public int getLoginState() {
        return V2TIMManager.getInstance().getLoginStatus();
    }

    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }


    /**
     * 根据用户id获取用户信息
     *
     * @param userIDList ：用户id的集合
     * @param callBack   ：返回用户信息对象的集合
     */
    public void getUserInfo(List<String> userIDList, final ImUserInfoCallBack callBack) {
        // Only success reaches callBack, after ImMessageUtil converts the SDK profiles; on error
        // the failure is only logged and callBack is never invoked.
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                callBack.onSuccess(ImMessageUtil.changeImUserList(v2TIMUserFullInfos));
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("获取用户信息失败：code=" + code + ";msg=" + desc);
            }
        });

    }

    /**
     * 将当前登录的人的个人信息放入内存
     */
    public void setUserFullInfoToMemory(List<String> userIDList) {
        V2TIMManager.getInstance().getUsersInfo(userIDList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Only the first returned profile is cached, so the logged-in user's ID belongs
                // first in userIDList; an empty result leaves the cache unchanged.
                if (v2TIMUserFullInfos.size() > 0) {
                    try{
                        DataBus.putObject("S.IM.IM_V2TIMUserFullInfo", v2TIMUserFullInfos.get(0));
                        LogUtil.i("已将当前登录人V2TIMUserFullInfo 放入内存");
                    }catch (NullPointerException e){
                        // 忽略
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("获取用户信息失败：code=" + code + ";msg=" + desc);
            }
        });

    }

    //修改是否允许添加好友
    public void setAllowType(int allowType, final SetImUserInfoCallBack callBack) {
        // Reads the cached profile; if none was cached, the callback gets a failure and the SDK is
        // not called.
        V2TIMUserFullInfo fullInfo = (V2TIMUserFullInfo) DataBus.getObject("S.IM.IM_V2TIMUserFullInfo");
        if (fullInfo == null) {
            callBack.onFail("当前用户信息未缓存");
            return;
        }
        // The allow type is set on the object read from the cache before the request is sent, and
        // nothing here resets it if the request fails.
        fullInfo.setAllowType(allowType);
        V2TIMManager.getInstance().setSelfInfo(fullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onFail("code=" + code + "；错误信息：" + desc);
            }
        });
    }

    /**
     * 修改腾讯管理的用户头像
     */
    public void updateUserAvatar(String url) {
        // Without a cached profile the avatar change is skipped silently.
        V2TIMUserFullInfo v2TIMUserFullInfo = (V2TIMUserFullInfo) DataBus.getObject("S.IM.IM_V2TIMUserFullInfo");
        if (v2TIMUserFullInfo == null) {
            return;
        }
        v2TIMUserFullInfo.setFaceUrl(url);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("修改腾讯头像成功");
                // On success the updated profile is cached again and S.UI.RefreshUserInfo is
                // posted; the error branch does nothing.
                DataBus.putObject("S.IM.IM_V2TIMUserFullInfo", v2TIMUserFullInfo);
                EventBus.postEvent("S.UI.RefreshUserInfo", null);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public interface SetImUserInfoCallBack {
        void onSuccess();

        void onFail(String reason);
    }

    public interface ImUserInfoCallBack {
        void onSuccess(List<ImUserInfoBean> imUserInfoBeans);
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call.
     */
    private static class SingletonHolder {
        private final static ImUsersInfoManager instance = new ImUsersInfoManager();
    }
}
