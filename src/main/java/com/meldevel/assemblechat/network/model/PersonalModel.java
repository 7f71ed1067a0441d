/*
 * Refreshes the login token and then reloads the user info, reporting the outcome to registered
 * listeners. refreshTokenByToken registers a listener and sends the stored token. The background
 * handler saves the new token and chains the user info request. That request's background handler
 * saves the user and posts an event handled on the main thread, which calls every listener's
 * onSuccess. A failure at either step calls every listener's onFail from the background handler.
 */
package com.meldevel.assemblechat.network.model;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.LoginNetwork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PersonalModel extends EvtController {


    /**
     * Listeners stay registered across refreshes until removeRefreshToken is called. The
     * copy-on-write list lets a listener remove itself during iteration without a
     * ConcurrentModificationException.
     */
    private List<RefreshTokenGetUserInfoInterface> mRefreshTokenInterfaceList = new CopyOnWriteArrayList<>();


    private PersonalModel() {
    }


    public static PersonalModel getInstance() {
        return SingletonHolder.instance;
    }


    private static class SingletonHolder {
        private static final PersonalModel instance = new PersonalModel();
    }


    @Override
    public void onEventException(String code, AosData data, Throwable tx) {
    }


    @Override
    public boolean performClick(View v) {
        return false;
    }


    public void refreshTokenByToken() {
        // Registers no listener, but listeners added by earlier calls are still notified of this
        // refresh's result.
        refreshTokenByToken(null);
    }

    public void refreshTokenByToken(RefreshTokenGetUserInfoInterface rtguii) {
        addRefreshTokenCallBack(rtguii);
        // Reads the token stored under S.Data.Token at call time and sends it as the refresh
        // credential.
        LoginNetwork.updateRefreshToken(DataBus.getString("S.Data.Token"), "S.Http.doOnlyRefreshToken");
    }

    @EvtNormal(value = "S.Http.doOnlyRefreshToken", thread = TaskType.BG)
    public void onRefreshTokenFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                HttpParams hp = ((HttpParams) data);
                // The new token is saved before the user info request starts, keeping the two
                // steps in order.
                LoginModel.getInstance().setTokenData(obj);
                getUserInfoByToken();
            }

            @Override
            public void onFail(String res) {
                doCallBackFail(res);
                LogUtil.e(res);
            }
        });
    }


    public void getUserInfoByToken() {
        LoginNetwork.getUserInfoByToken(3, "S.Http.doOnlyRefreshTokenGetUserInfo");
    }

    @EvtNormal(value = "S.Http.doOnlyRefreshTokenGetUserInfo", thread = TaskType.BG)
    public void onGetUserInfoByTokenFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                UserInfo userInfo = JsonUtils.toModel(obj, UserInfo.class);
                LoginModel.getInstance().saveUserInfo(userInfo);
                // hand the result back to the main thread
                EventBus.postEvent("S.Event.REFRESH_TOKEN_GET_USERINFO_CHANGE_2_MAIN_THREAD", null);
            }

            @Override
            public void onFail(String res) {
                doCallBackFail(res);
                LogUtil.e(res);
            }
        });
    }

    @EvtNormal(value = "S.Event.REFRESH_TOKEN_GET_USERINFO_CHANGE_2_MAIN_THREAD")
    public void onGetUserInfoByTokenOnMainThread(AosData data) {
        // This handler has no BG thread setting, so success listeners are called from this event
        // rather than from the background handler.
        doCallBackSuccess();
    }


    private void doCallBackFail(String res) {
        for (RefreshTokenGetUserInfoInterface rtguii : mRefreshTokenInterfaceList) {
            rtguii.onFail(res);
        }
    }

    private void doCallBackSuccess() {
        for (RefreshTokenGetUserInfoInterface rtguii : mRefreshTokenInterfaceList) {
            rtguii.onSuccess();
        }
    }

    private void addRefreshTokenCallBack(RefreshTokenGetUserInfoInterface rtguii) {
        // Null is ignored and a listener already in the list is not added twice, so each listener
        // gets at most one call per result.
        if (rtguii == null) {
            return;
        }
        if (!mRefreshTokenInterfaceList.contains(rtguii)) {
            mRefreshTokenInterfaceList.add(rtguii);
        }
    }

    public void removeRefreshToken(RefreshTokenGetUserInfoInterface rtguii) {
        mRefreshTokenInterfaceList.remove(rtguii);
    }


    public interface RefreshTokenGetUserInfoInterface {
        void onSuccess();

        void onFail(String res);

        void removeCallBack();
    }


}
