/*
 * Publishes the user record stored on DataBus under S.Data.User_info through LiveData. initData
 * sets it once, so observers see the record as it was when initData ran until something sets it
 * again.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.base.BaseViewModel;

public class PhoneBindSuccessViewModel extends BaseViewModel {
    private MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfoLiveData() {
        if (mUserInfoLiveData == null){
            mUserInfoLiveData = new MutableLiveData<>();
        }
        return mUserInfoLiveData;
    }

    @Override
    public void initData() {
        // The field is created at construction, so this works even if the getter has not been
        // called yet.
        mUserInfoLiveData.setValue(getUserInfo());
    }

    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
