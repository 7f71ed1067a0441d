/*
 * Backs the general settings page. It publishes the logged-in user from DataBus key
 * "S.Data.User_info" on initData. It also handles the do-not-disturb switch the same way the
 * privacy page does: record the switch state, send the flag to the server, unregister or
 * re-initialise push, then store the flag on the shared user and save it.
 */
package com.meldevel.assemblechat.craze.activity.setting.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.module_common.base.BaseViewModel;

public class SettingGeneralViewModel extends BaseViewModel {

    //通用设置
    private MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfoLiveData() {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<UserInfo>();
        }
        return mUserInfoLiveData;
    }
    @Override
    public void initData() {
        // Uses setValue, so this must be called on the main thread.
        mUserInfoLiveData.setValue(getUserInfo());
    }

    /**
     * Turning the switch on unregisters push and turning it off initialises it again, so the push
     * state follows the last toggle.
     */
    public void doSetPushNodisturbing(boolean status) {

        ClickedEventRecordUtil.saveSwitchState("S.Event.Push_NoDisturb", status);

        if (status) {
            // 开启免打扰要注销push，并且要调用接口修改后台的
            SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, -1, -1, 1, 1, -1, -1, 1);
            PushHelper.getInstance().unRegisterPush(AppApplication.getInstance());
        } else {
            // 关闭免打扰要初始化push，并且要调用接口修改后台的
            SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, -1, -1, 1, 0, -1, -1, 1);
            PushHelper.getInstance().init(AppApplication.getInstance());
        }
        UserInfo userInfo = getUserInfo();
        // Stores the state in isRecommendation on the DataBus user before saving, so later reads
        // of that bean see it.
        userInfo.userInfo.isRecommendation = status ? 1 : 0;
        DbHelper.getInstance().saveUserInfo(userInfo);
    }

    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    @EvtNormal("S.UI.refresh_update_userinfo_push")
    public void onUpdatePushFinished(AosData aosData) {
    }
}
