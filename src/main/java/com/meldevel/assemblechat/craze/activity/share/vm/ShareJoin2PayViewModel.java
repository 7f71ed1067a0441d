/*
 * Backs the screen for joining a shared project and paying for it. initData stores the project id
 * and reads the cached user info. It then fires three requests: current price, service charge and
 * remaining shares. Each reply arrives as an event whose handler either turns a CheckBean into
 * toast text or reads the result from DataBus under the event's key and publishes it to a
 * LiveData. The screen later calls findBankList, findPayTimeLength, partakeButton, computeMoney
 * and join2Pay; join2Pay sends mProjectID, so initData must run first.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShareJoin2PayViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<List<PaymentTypeBean>> mPayMentListLiveData = new MutableLiveData<>();
    private MutableLiveData<String> mHourPrice = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCheckShareCodeLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareComputeBean> mShareComputeBean = new MutableLiveData<>();
    private MutableLiveData<Boolean> mJoin2PayLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareServiceChargeBean> mServiceChargeLiveData = new MutableLiveData<>();
    /**
     * Set only by initData and sent by join2Pay, so it stays null if join2Pay is called before
     * initData.
     */
    private String mProjectID;

    /**
     * Remaining share count; it falls back to 0 when the request fails or the reply cannot be
     * parsed as a number.
     */
    private MutableLiveData<Long> mRediusNumLiveData = new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<List<PaymentTypeBean>> getPayMentListState() {
        return mPayMentListLiveData;
    }

    public LiveData<String> getHourPrice() {
        return mHourPrice;
    }

    public LiveData<Boolean> getCheckShareCodeState() {
        return mCheckShareCodeLiveData;
    }

    public LiveData<ShareComputeBean> getShareComputeBean() {
        return mShareComputeBean;
    }

    public LiveData<Boolean> getJoin2PayState() {
        return mJoin2PayLiveData;
    }

    public LiveData<ShareServiceChargeBean> getServiceChargeState() {
        return mServiceChargeLiveData;
    }

    public LiveData<Long> getRediusNumState() {
        return mRediusNumLiveData;
    }

    /**
     * The four calls only start requests, and their replies may come back in any order through the
     * event handlers below.
     */
    public void initData(String mProjectID) {
        this.mProjectID = mProjectID;
        initUserInfo();
        findNowSharePriceByProjectID(mProjectID);
        findShareServiceCharge();
        findProjectResidueNumByProjectID(mProjectID);

    }


    /**
     * @aos.func 成就梦想服务费
     */
    private void findShareServiceCharge() {
        // If DataBus already holds the charge rules, they are published at once and no request is
        // sent; otherwise the reply comes through onFindShareServiceChargeFinish.
        ShareServiceChargeBean data = DataBus.getObject("S.Data.Share_Service_Charge");
        if (data != null) {
            mServiceChargeLiveData.setValue(data);
        } else {
            ShareModel.getInstance().queryShareParamRule();
        }
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void onFindShareServiceChargeFinish(AosData data) {
        // A CheckBean payload means the request failed, so only its error text is shown and the
        // previous charge value is kept.
        if (data instanceof CheckBean){
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        // The result is read back from DataBus rather than from the payload, which relies on the
        // model storing it under the same key as the event.
        ShareServiceChargeBean shareServiceChargeBean = DataBus.getObject("S.Data.Share_Service_Charge");
        if (shareServiceChargeBean != null) {
            mServiceChargeLiveData.setValue(shareServiceChargeBean);
        }
    }

    /**
     * @aos.func 查询剩余份数
     */
    private void findProjectResidueNumByProjectID(String mProjectID) {
        ShareModel.getInstance().findProjectResidueNumByProjectID(mProjectID);
    }

    @EvtNormal("S.Data.findProjectResidueNumByProjectID")
    public void onFindProjectResidueNumByProjectIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            // Publishing 0 on failure gives the screen a definite count instead of leaving it
            // unset.
            mRediusNumLiveData.setValue(0L);
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        String findProjectResidueNumByProjectID = DataBus.getObject("S.Data.findProjectResidueNumByProjectID");
        // Stays 0 when parsing fails: a reply of "12" gives 12, while "abc" or null throws
        // NumberFormatException, which is caught, so 0 is published.
        long residueNum = 0;
        try {
            residueNum = Long.valueOf(findProjectResidueNumByProjectID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mRediusNumLiveData.setValue(residueNum);


    }


    /**
     * @aos.func 我的个人信息
     */
    public void initUserInfo() {
        mUserInfo.setValue(DataBus.getBean("S.Data.User_info", UserInfo.class));
    }

    public void findBankList(String account) {
        AccountModel.getInstance().getBankCardList(account);
    }

    /**
     * @aos.func 获取银行卡列表
     */
    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onfindBankListFinished(AosData data) {
        ArrayList<BankCardBean> beans = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0);
        // The bank cards are combined with extra payment options by BankCardList before being
        // published as the payment list.
        List<PaymentTypeBean> paymentTypeBeans = BankCardList.getInstance().getAddWeiXinCash(beans);
        mPayMentListLiveData.setValue(paymentTypeBeans);
    }

    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData data) {
        // When the card list fails, a fallback list is still published, so the screen always gets
        // a payment list.
        List<PaymentTypeBean> mLists = BankCardList.getInstance().getAddOther("现金", 7);
        mPayMentListLiveData.setValue(mLists);
    }

    private void findNowSharePriceByProjectID(String mProjectID) {
        // Shows the loading dialog, which is hidden again in onShareProjectApplyInfoFinished on
        // both success and error.
        mShowLoadingDialogLiveData.postValue(true);
        ShareModel.getInstance().findNowSharePriceByProjectID(mProjectID);
    }

    /**
     * @aos.func 项目的实时时单价
     */
    @EvtNormal("S.UI.findNowSharePriceByProjectID")
    public void onShareProjectApplyInfoFinished(AosData data) {
        mShowLoadingDialogLiveData.postValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            // On error the price is reset to "0"; an empty price in a successful reply leaves the
            // previous value in place.
            mHourPrice.setValue("0");
            return;
        }
        String hourPrice = DataBus.getString("S.UI.findNowSharePriceByProjectID");
        if (!TextUtils.isEmpty(hourPrice)) {
            mHourPrice.setValue(hourPrice);
        }
    }

    public void findPayTimeLength(String projectID) {
        ShareModel.getInstance().findPayTimeLength(projectID);
    }

    //获取支付时长
    @EvtNormal("S.UI.refresh_getVerifyCode")
    public void onfindPayTimeLengthFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            if (!mCheckBean.correct) {
                mToastShowTipLiveData.postValue(mCheckBean.error);
            }
        }
    }

    public void partakeButton(String merchantsPass, String projectID) {
        ShareModel.getInstance().partakeButton(merchantsPass, projectID);
    }

    /**
     * @aos.func 传递邀请码成功后
     */
    @EvtNormal("S.UI.Share_partakeButton")
    public void onTransferToCompanyFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            // Both outcomes are published, so observers see false for a rejected invitation code
            // as well as true for an accepted one.
            mCheckShareCodeLiveData.postValue(mCheckBean.correct);

        }
    }

    public void computeMoney(String shareCode, String payTimeLength) {
        // The third argument is always 1 here.
        ShareModel.getInstance().computeMoney(shareCode, payTimeLength, 1);
    }

    /**
     * @aos.func 计算金额
     */
    @EvtNormal("S.Data.Share_compute")
    public void onComputeFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            mToastShowTipLiveData.postValue(mCheckBean.error);
            return;
        }
        ShareComputeBean bean = DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
        mShareComputeBean.postValue(bean);
    }

    public void join2Pay(String account, String mobile, String bankNo, String payway, int payType, String remark) {
        // The project id comes from the field set by initData, not from the caller.
        ShareModel.getInstance().carUpdate(account, mobile, bankNo, payway, payType, remark, mProjectID);
    }

    @EvtNormal("S.UI.Share_carUpdate")
    public void onJoin2PayFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The result is published whether or not it is correct, but a toast appears only on
            // success; a failure's error text is not shown here.
            mJoin2PayLiveData.postValue(checkBean.correct);
            if (checkBean.correct) {
                mToastShowTipLiveData.postValue("参与成功");
            }
        }
    }
}
