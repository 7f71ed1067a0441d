/*
 * Publishes the logged-in user, read from DataBus key "S.Data.User_info", to the main settings
 * page when initData runs.
 */
package com.meldevel.assemblechat.craze.activity.setting.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {

    //常规设置
    private MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfoLiveData() {
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<UserInfo>();
        }
        return mUserInfoLiveData;
    }
    @Override
    public void initData() {
        // Uses setValue, so initData must run on the main thread.
        mUserInfoLiveData.setValue(getUserInfo());
    }

    /**
     * 获取用户信息
     */
    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
