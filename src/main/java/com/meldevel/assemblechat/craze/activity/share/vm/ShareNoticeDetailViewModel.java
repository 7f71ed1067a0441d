/*
 * Backs the notice-detail screen for joining a project. It fetches the fee rules, computes the
 * cost for a chosen pay duration and submits the payment. Each public method starts a ShareModel
 * request, and the matching event handler either shows a CheckBean error or publishes the stored
 * result. Its event keys are also handled by ShareJoin2PayViewModel and ShareMineViewModel. All
 * LiveData updates use postValue.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

public class ShareNoticeDetailViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<ShareComputeBean> mShareComputeBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShare2PayResultLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareServiceChargeBean> mShareServiceChargeBean = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<ShareComputeBean> getShareComputeBeanLiveData() {
        return mShareComputeBeanLiveData;
    }

    public LiveData<Boolean> getShare2PayResultLiveData() {
        return mShare2PayResultLiveData;
    }

    public LiveData<ShareServiceChargeBean> getShareServiceChargeBean() {
        return mShareServiceChargeBean;
    }

    /**
     * @aos.func 我的个人信息
     */
    public void initUserInfo() {
        // Publishes whatever user info DataBus holds at the time of the call; nothing updates it
        // later.
        mUserInfo.postValue(DataBus.getBean("S.Data.User_info", UserInfo.class));
    }

    /**
     * @aos.func 查询 共赢费用信息
     */
    public void queryShareParamRule() {
        ShareModel.getInstance().queryShareParamRule();
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void onQueryShareParamRuleFinish(AosData data) {
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        // The bean is read back from DataBus by class, and a null result leaves the previous value
        // in place.
        ShareServiceChargeBean bean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if (bean != null) {
            mShareServiceChargeBean.postValue(bean);
        }
    }


    /**
     * @param projectId
     * @param partnerMobile
     * @param payTimeLength 支付时长
     * @aos.func 计算成就梦想费用
     */
    public void computeMoney(String projectId, String partnerMobile, int payTimeLength) {
        // The loading dialog is hidden in onComputeFinished on both success and error.
        mShowLoadingDialogLiveData.postValue(true);
        ShareModel.getInstance().computeMoney(projectId, partnerMobile, payTimeLength);
    }

    /**
     * @aos.func 计算金额
     */
    @EvtNormal("S.Data.Share_compute")
    public void onComputeFinished(AosData data) {
        mShowLoadingDialogLiveData.postValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        ShareComputeBean bean = DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
        // A null result is skipped, so observers keep the last computed cost.
        if (bean != null) {
            mShareComputeBeanLiveData.postValue(bean);
        }
    }

    /**
     * @param partnerMobile 合启人手机号
     * @param partakeMobile 邀请人手机号
     * @param payTimeLength 支付时长
     * @aos.func 参与成就梦想
     */
    public void share2Pay(String partnerMobile, String partakeMobile, int payTimeLength,
                          String account, String mobile, String bankNo, String payway) {
        ShareModel.getInstance().share2Pay(partnerMobile, partakeMobile, payTimeLength,
                account, mobile, bankNo, payway);
    }

    @EvtNormal("S.UI.ui_Share_afterpay")
    public void onShare2PayFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The CheckBean's error text is shown for success as well as failure, followed by the
            // correct flag.
            mToastShowTipLiveData.postValue(checkBean.error);
            mShare2PayResultLiveData.postValue(checkBean.correct);
        }
    }

}
