/*
 * Backs the privacy settings page. It reads the logged-in user from DataBus key
 * "S.Data.User_info", exposes that user through LiveData, and applies each switch change in three
 * places: the flag on that shared user object, a SettingModel.updateUserInfo call that carries the
 * new value in one argument position, and a save through DbHelper. The do-not-disturb switch also
 * records the switch state and unregisters or re-initialises push.
 */
package com.meldevel.assemblechat.craze.activity.setting.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.module_common.base.BaseViewModel;

public class PrivacySettingViewModel extends BaseViewModel {

    //隐私设置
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
     * statusType selects which flag a switch controls, from 0 to 5. Any other value changes no
     * flag, but the unchanged user is still saved at the end.
     */
    public void doSetSettingOption(int statusType,boolean status) {
        UserInfo userInfo = getUserInfo();
        switch (statusType) {
            case 0:
                // Case 0 changes the same flag as case 1, but only locally: no server call is
                // made.
                userInfo.userInfo.isLookAddressBook = status ? 1 : 0;
                break;
            case 1:
                userInfo.userInfo.isLookAddressBook = status ? 1 : 0;
                SettingModel.getInstance().updateUserInfo("", "", "", "", status?1:0, "", "", "", "", "", -1, -1, -1, -1);
                break;
            case 2:
                // This flag is stored inverted. status true gives isReceiveStranger = 0, and false
                // gives 1.
                int differentStatus = status ? 0 : 1;
                userInfo.userInfo.isReceiveStranger = differentStatus;
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", differentStatus, -1, -1, -1);
                break;
            case 3:
                //发现@我
                userInfo.userInfo.isRecommendUser = status ? 1 : 0;
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, -1, status?1:0);
                break;
            case 4:
                //通讯录添加好友
                userInfo.userInfo.isRecommendMe = status ? 1 : 0;
                // Unlike the other cases, this call passes a fifteenth argument of 1.
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, -1, status?1:0, -1,1);
                break;
            case 5:
                userInfo.userInfo.isRecommendGroup = status ? 1 : 0;
                SettingModel.getInstance().updateUserInfo("", "", "", "", -1, "", "", "", "", "", -1, status?1:0, -1, -1);
                break;
        }
        // Saves the same object that DataBus returned, so both the database copy and the shared
        // in-memory user reflect the change.
        DbHelper.getInstance().saveUserInfo(userInfo);
    }

    public void doSetPushNodisturbing(boolean status) {

        // The switch state is recorded before any server or push call, whatever their outcome.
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
        // The do-not-disturb state is kept locally in isRecommendation (1 when on, 0 when off).
        userInfo.userInfo.isRecommendation = status ? 1 : 0;
        DbHelper.getInstance().saveUserInfo(userInfo);
    }

    /**
     * 获取用户信息
     */
    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
