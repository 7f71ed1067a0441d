/*
 * Backs a trade detail screen where the user pays for a share. It publishes the share details, the
 * wallet balance, the SMS code result and the payment result. share2Pay and findPouchData send
 * requests through ShareModel and AccountModel. Their results, along with detail lookup and SMS
 * code events started elsewhere, arrive in @EvtNormal handlers that hide loading and set LiveData.
 * Every update uses setValue, so these handlers and callers must run on the main thread.
 * getUserInfo both returns and publishes the stored user, and findPouchData relies on it for the
 * account and role type.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareTradingDetailsBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

public class ShareTradingPollDetailViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> mShare2PayResultLiveData = new MutableLiveData<>();

    private MutableLiveData<Boolean> mSendCodeState = new MutableLiveData<>();

    private MutableLiveData<UserInfo> mUserInfoLivedata = new MutableLiveData<>();

    private MutableLiveData<ShareTradingDetailsBean> mShareTradingDetailsState = new MutableLiveData<>();

    private MutableLiveData<AccountBean> mPouchBalanceLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getShare2PayResultState() {
        return mShare2PayResultLiveData;
    }

    public LiveData<Boolean> getSendCodeState() {
        return mSendCodeState;
    }

    public LiveData<UserInfo> getUserInfoLivedata() {
        return mUserInfoLivedata;
    }

    public LiveData<ShareTradingDetailsBean> getShareTradingDetailsState() {
        return mShareTradingDetailsState;
    }

    public LiveData<AccountBean> getPouchBalanceLiveData() {
        return mPouchBalanceLiveData;
    }


    // 获取用户信息
    public UserInfo getUserInfo() {
        // Reads the user from DataBus, publishes it and also returns it so callers can use it at
        // once.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mUserInfoLivedata.setValue(userInfo);
        return userInfo;
    }

    // 发起交易
    public void share2Pay(String id, String uuid, int money, String paymentPassword, String remark, String smsNo) {
        mShowLoadingDialogLiveData.setValue(true);
        // A fixed "1" is passed after the money argument; callers cannot change it. The result
        // arrives as "S.UI.ui_Share_afterpay".
        ShareModel.getInstance().share2Pay(id, uuid, money, "1", paymentPassword, remark, smsNo);
    }

    /**
     * 发起交易——请求结束
     *
     * @param event
     */
    @EvtNormal("S.UI.ui_Share_afterpay")
    public void onShare2PayFinish(AosData event) {
        mShowLoadingDialogLiveData.setValue(false);
        // Events that are not a CheckBean are dropped after loading is hidden.
        if (!(event instanceof CheckBean))
            return;
        // The outcome is published for both success and failure; the toast is shown only on
        // failure.
        mShare2PayResultLiveData.setValue(((CheckBean) event).correct);
        if (!((CheckBean) event).correct) {
            mToastShowTipLiveData.setValue(((CheckBean) event).error);
        }
    }

    /**
     * 发送短信验证码---结束
     *
     * @param event
     */
    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData event) {
        mShowLoadingDialogLiveData.setValue(false);
        if (!(event instanceof CheckBean))
            return;
        CheckBean data = (CheckBean) event;
        if (data.correct) {
            // Both outcomes publish a boolean, so observers always learn whether the code was
            // sent.
            mSendCodeState.setValue(true);
        } else {
            mToastShowTipLiveData.setValue(data.error);
            mSendCodeState.setValue(false);
        }
    }


    /**
     * 通过ID查询数据
     *
     * @param event
     */
    @EvtNormal("S.Data.Share_Share_selectByUuId")
    public void onShareSelectByUuIdFinished(AosData event) {
        mShowLoadingDialogLiveData.setValue(false);
        // The event payload is ignored; the details are read from DataBus, and a null result
        // publishes nothing.
        ShareTradingDetailsBean detailsBean = DataBus.getBean("S.Data.Share_Share_selectByUuId", ShareTradingDetailsBean.class);
        if (detailsBean == null) return;
        // If both account fields match, a toast says the share cannot be traded, but the details
        // are still published.
        if (detailsBean.getAccount().equals(detailsBean.getAccount1())) {
            mToastShowTipLiveData.setValue("该笔共享份额为你本人发放的，不可交易");
        }
        mShareTradingDetailsState.setValue(detailsBean);
    }


    // 查询钱包数据
    public void findPouchData() {
        mShowLoadingDialogLiveData.setValue(true);
        // The user must already be in DataBus, or reading its account fails; roleType is sent as a
        // string.
        UserInfo user = getUserInfo();
        AccountModel.getInstance().getMyAccount(user.account, String.valueOf(user.roleType));
    }

    @EvtNormal("S.Data.POUCH_PAGE_DATA")
    public void onGetDataFinished(AosData event) {
        mShowLoadingDialogLiveData.setValue(false);
        // Other event types are ignored with no toast, so a failed balance fetch only hides
        // loading.
        if (event instanceof AccountBean) {
            mPouchBalanceLiveData.setValue((AccountBean) event);
        }
    }


}
