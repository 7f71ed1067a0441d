/*
 * Supplies the account-security screen with the current user, read from DataBus under
 * "S.Data.User_info". On request it publishes whether that user already has a login password, so
 * the view can open the set page or the change page.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.base.BaseViewModel;

public class AccountSecurityViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfoData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsSetLoginPwdLiveData = new MutableLiveData<>();

    public LiveData<UserInfo> getCuttenUserInfo(){
        return mUserInfoData;
    }

    public LiveData<Boolean> getIsSetLoginPwdState() {
        return mIsSetLoginPwdLiveData;
    }

    /**
     * Reads the user from DataBus again instead of reusing the value initData stored.
     */
    public void doOpenSetPwdOrUpdatePwdPage() {
        UserInfo userInfo = getUserInfo();
        mIsSetLoginPwdLiveData.setValue(userInfo.isSetLoginPwd());
    }

    @Override
    public void initData() {
        mUserInfoData.setValue(getUserInfo());
    }

    private UserInfo getUserInfo(){
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
