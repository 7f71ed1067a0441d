/*
 * Holds the state of the pay/receive QR page and republishes a fresh PayOrReceiveState whenever
 * the mode or the fixed amount changes, so observers can redraw the code. Two fields back this:
 * mIsPaymentState, which starts true, and mSettingMoney, which starts empty. initData must run to
 * push the first values. The set/clear action opens the set-amount page when no amount is set, and
 * otherwise clears the amount.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.payqrcode.state.PayOrReceiveState;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.base.BaseViewModel;

public class ReceivePaymentViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mCollectionMoneyLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean>mIsPaymentSateLiveData = new MutableLiveData<>();
    private MutableLiveData<PayOrReceiveState>mPayOrReceiveStateLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true; it is the signal to open the set-amount page.
     */
    private MutableLiveData<Boolean>mOpenSetMoneyPageOrClearMoneyLiveData = new MutableLiveData<>();

    private boolean mIsPaymentState = true;
    private String mSettingMoney = "";


    @Override
    public void initData() {
        // Observers get nothing until this runs; the user info is read from DataBus again here and
        // on every state rebuild.
        mIsPaymentSateLiveData.setValue(mIsPaymentState);
        mUserInfoLiveData.setValue(getUserInfo());
        mPayOrReceiveStateLiveData.setValue(getPORState());

    }

    /**
     * 设置二维码的总收款金额
     * @param money
     */
    public void setCollectionMoney(String money){
        // The plain field is kept in step with the LiveData because getPORState and
        // doSetOrClearMoneyState read the field.
        mSettingMoney = money;
        mCollectionMoneyLiveData.setValue(money);
        mPayOrReceiveStateLiveData.setValue(getPORState());//设置二维码
    }

    public void setPaymentState(){
        // Flips the mode: true becomes false and the reverse, then both the flag and a new state
        // are published.
        mIsPaymentState = !mIsPaymentState;
        mIsPaymentSateLiveData.setValue(mIsPaymentState);
        mPayOrReceiveStateLiveData.setValue(getPORState());//设置二维码
    }

    /**
     * 进入设置金额页面或者清空金额
     */
    public void doSetOrClearMoneyState(){
        // Empty or null opens the set page. Otherwise, for example with "12.00",
        // setCollectionMoney("") publishes an empty amount and a new state, and the next call
        // opens the page.
        if(TextUtils.isEmpty(mSettingMoney)){
            //进入设置页
            mOpenSetMoneyPageOrClearMoneyLiveData.setValue(true);
        }else{
            //清空金额并且更新
            setCollectionMoney("");
        }
    }

    public LiveData<UserInfo> getUserInfoLiveData(){
        if (mUserInfoLiveData == null) {
            mUserInfoLiveData = new MutableLiveData<>();
        }
        return mUserInfoLiveData;
    }

    public LiveData<String>getCollectionMoney(){
        if (mCollectionMoneyLiveData == null) {
            mCollectionMoneyLiveData = new MutableLiveData<>();
        }
        return mCollectionMoneyLiveData;
    }

    public LiveData<Boolean>getIsPaymentSate(){
        if(mIsPaymentSateLiveData == null){
            mIsPaymentSateLiveData = new MutableLiveData<>();
        }
        return mIsPaymentSateLiveData;
    }

    public LiveData<PayOrReceiveState>getPayOrReceiveSate(){
        if(mPayOrReceiveStateLiveData == null){
            mPayOrReceiveStateLiveData = new MutableLiveData<>();
        }
        return mPayOrReceiveStateLiveData;
    }

    public LiveData<Boolean>getOpenSetMoneyPageOrClearMoneySate(){
        return mOpenSetMoneyPageOrClearMoneyLiveData;
    }

    private UserInfo getUserInfo(){
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }

    private PayOrReceiveState getPORState(){
        // Each call builds a new object from the current field values.
        return new PayOrReceiveState(getUserInfo(),mIsPaymentState,mSettingMoney);
    }
}
