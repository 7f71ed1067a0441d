/*
 * Holds the observable state for a share trading screen: project lists, the chosen project,
 * service-charge rules, trade lists, a transfer result and the current share price. Request
 * methods pass work to ShareModel or ShareNetwork. Results come back through the @EvtNormal
 * handlers, keyed by event name. Each handler reads its payload from the AosData argument or from
 * DataBus and pushes it into one of the LiveData fields. Several handlers also clear the loading
 * flag inherited from BaseViewModel, so a loading dialog shown for a request is hidden when its
 * reply arrives.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.ShareTradingBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.ShareNetwork;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShareTradingPollViewModel extends BaseViewModel {

    /**
     * Written by both project-list handlers, so observers of this field update whether or not the
     * dialog variant replied.
     */
    private MutableLiveData<ArrayList<ShareProjectBean>> mShareProjectListLiveData = new MutableLiveData<ArrayList<ShareProjectBean>>();


    /**
     * Set only by the dialog variant of the project-list handler, in the same step as the plain
     * list.
     */
    private MutableLiveData<ArrayList<ShareProjectBean>> mShareProjectListWithDialogLiveData = new MutableLiveData<ArrayList<ShareProjectBean>>();

    /**
     * Set only by onChooseCurrentProject; the first element carries the caller's forceRefresh flag
     * and the second carries the chosen project.
     */
    private MutableLiveData<Pair<Boolean, ShareProjectBean>> mCurrentProjectLiveData = new MutableLiveData<Pair<Boolean, ShareProjectBean>>();

    private MutableLiveData<ShareServiceChargeBean> mShareServiceChargeLiveData = new MutableLiveData<ShareServiceChargeBean>();

    private MutableLiveData<List<ShareTradingBean>> mShareTradingListLiveData = new MutableLiveData<List<ShareTradingBean>>();

    private MutableLiveData<Boolean> mTransferToCompanyLivedata = new MutableLiveData<Boolean>();

    private MutableLiveData<String> mNowSharePriceLiveData = new MutableLiveData<String>();

    public LiveData<ArrayList<ShareProjectBean>> getShareProjectListState() {
        return mShareProjectListLiveData;
    }

    public LiveData<ArrayList<ShareProjectBean>> getShareProjectListWithDialogLiveData() {
        return mShareProjectListWithDialogLiveData;
    }

    public LiveData<Pair<Boolean, ShareProjectBean>> getCurrentProjectState() {
        return mCurrentProjectLiveData;
    }

    public LiveData<ShareServiceChargeBean> getShareServiceChargetState() {
        return mShareServiceChargeLiveData;
    }

    public LiveData<List<ShareTradingBean>> getShareTradingListLiveData() {
        return mShareTradingListLiveData;
    }

    public LiveData<Boolean> getTransferToCompanyLivedata() {
        return mTransferToCompanyLivedata;
    }

    public LiveData<String> getNowSharePriceState() {
        return mNowSharePriceLiveData;
    }

    public void findHasTradingPollShareProjectList(boolean isShowLoading) {
        // The member account comes from the user info cached on DataBus under the user-info key,
        // not from a parameter.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        ShareModel.getInstance().findHasTradingPollShareProjectList(userInfo.getMemberAccount(), isShowLoading);
    }

    @EvtNormal("S.UI.findHasTradingPollShareProjectList")
    public void onFindHasTradingPollShareProjectListFinish(AosData data) {
        // Loading is hidden before the payload is checked, so it clears on success, on error and
        // on a payload that is not a CheckBean.
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean response = (CheckBean) data;
            if (response.correct) {
                // On success the projects are read from response.list and cast to an ArrayList; on
                // failure the error text is shown as a toast.
                mShareProjectListLiveData.setValue((ArrayList<ShareProjectBean>) response.list);
            } else {
                mToastShowTipLiveData.setValue(response.error);
            }
        }

    }

    @EvtNormal("S.UI.findHasTradingPollShareProjectListWithDialog")
    public void onFindHasTradingPollShareProjectListFinishWithDialog(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean response = (CheckBean) data;
            if (response.correct) {
                // This reply reads response.data, and the same list object goes to both the plain
                // and the dialog LiveData.
                mShareProjectListLiveData.setValue((ArrayList<ShareProjectBean>) response.data);
                mShareProjectListWithDialogLiveData.setValue((ArrayList<ShareProjectBean>) response.data);
            } else {
                mToastShowTipLiveData.setValue(response.error);
            }
        }

    }

    @EvtNormal("S.UI.Share_transferToCompany")
    public void onShareTransferToCompanyFinished(AosData data) {
        // Only a correct CheckBean emits true; a failed transfer emits nothing and shows no toast.
        if (data instanceof CheckBean) {
            CheckBean res = (CheckBean) data;
            if (res.correct) {
                mTransferToCompanyLivedata.setValue(true);
            }
        }
    }

    @EvtNormal("S.Data.Share_selectAll")
    public void onShareIncomingWithdrawalInfoFinished(AosData data) {


        // The payload is read from DataBus under the same key as the event, and the data argument
        // is ignored.
        ArrayList<ShareTradingBean> ShareTradingBeanList = DataBus.getBeanListAll("S.Data.Share_selectAll", ShareTradingBean.class);
        mShareTradingListLiveData.setValue(ShareTradingBeanList);


    }

    public void findNowSharePriceByProjectID(String projectId) {
        // The second argument names the HTTP event under which this request is issued.
        ShareNetwork.getHourPrice(projectId, "S.Http.Share_getHourPrice");
    }

    /**
     * 股权领域  拍卖公司
     */

    public void shareAuctionCompany(String projectId, String memberAccount, String shareCount, String price, String securityCode, String invUnit, String invTotal) {
        ShareModel.getInstance().selectAll(projectId, memberAccount, shareCount, price, securityCode, invUnit, invTotal);
    }


    @EvtNormal("S.UI.Share_getHourPrice")
    public void onFindNowSharePriceByProjectIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean res = (CheckBean) data;
            if (res.correct) {
                // On success the price arrives as text in the error field; new BigDecimal throws
                // NumberFormatException if that text is not numeric.
                String nowSharePrice = res.error;
                //分转元
                BigDecimal bigDecimal = new BigDecimal(nowSharePrice);
                // For example, "1250" divided by 100 gives 12.5, which scaleDivide formats as a
                // string.
                nowSharePrice = BigDecimalUtils.scaleDivide(bigDecimal, 100);
                mNowSharePriceLiveData.setValue(nowSharePrice);
            } else {
                mToastShowTipLiveData.setValue(res.error);
                // On failure observers still get a value, a fixed display string, so the price
                // view never keeps an old price.
                mNowSharePriceLiveData.setValue("0.00元/份");
            }
        }
    }

    public void onChooseCurrentProject(boolean forceRefresh, ShareProjectBean shareProjectBean) {
        // Pair.create keeps the flag and the project together, so observers get both in one
        // emission.
        mCurrentProjectLiveData.setValue(Pair.create(forceRefresh, shareProjectBean));
    }

    public void queryShareParamRule() {
        ShareModel.getInstance().queryShareParamRule();
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void onQueryShareParamRuleFinish(AosData data) {
        // Loading is cleared, and the rule bean is read from DataBus under the event key and
        // published as it is, whatever the data argument holds.
        mShowLoadingDialogLiveData.setValue(false);

        ShareServiceChargeBean s = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        mShareServiceChargeLiveData.setValue(s);
    }
}
