/*
 * Loads the service-charge rules and the user's share count for one project. initData stores the
 * project id and then fires both requests. The @EvtNormal handlers publish each reply to its own
 * LiveData as it arrives, in whatever order the replies come.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareNumBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

public class ShareTransferenceViewModel extends BaseViewModel {

    private MutableLiveData<ShareNumBean> mHaveShareLiveData = new MutableLiveData<ShareNumBean>();

    private MutableLiveData<ShareServiceChargeBean> mShareServiceChargeLiveData = new MutableLiveData<ShareServiceChargeBean>();

    public LiveData<ShareNumBean> getHaveShareState() {
        if (mHaveShareLiveData == null) {
            mHaveShareLiveData = new MutableLiveData<>();
        }
        return mHaveShareLiveData;
    }

    public LiveData<ShareServiceChargeBean> getShareServiceChargeState() {
        return mShareServiceChargeLiveData;
    }

    /**
     * Set only by initData; findOwnShareInfo reads it, so initData must run before any share-count
     * request.
     */
    private String mProjectID;

    public void initData(String id) {
        this.mProjectID = id;

        findShareServiceCharge();
        findOwnShareInfo();
    }

    private void findShareServiceCharge() {
        ShareModel.getInstance().queryShareParamRule();
    }

    @EvtNormal("S.Data.Share_Service_Charge")
    public void onQueryShareParamRuleFinish(AosData data) {
        ShareServiceChargeBean s = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        // The rules are read from DataBus under the event key; the data argument is not used.
        mShareServiceChargeLiveData.setValue(s);
    }

    private void findOwnShareInfo() {
        UserInfo userInfo = getUserInfo();
        // Shown here and hidden in onShareNumValue when the share-count reply arrives.
        mShowLoadingDialogLiveData.setValue(true);
        // Uses the account field of the cached user info, with the stored project id.
        ShareModel.getInstance().shareNum(userInfo.account, mProjectID);
    }

    @EvtNormal("S.Data.Share_shareNum")
    public void onShareNumValue(AosData data) {
        // Loading is hidden before the type checks, so a payload that is neither type still clears
        // it but publishes nothing.
        mShowLoadingDialogLiveData.setValue(false);
        // A CheckBean here means an error: its text is toasted and the method returns without
        // touching the share LiveData.
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        if (data instanceof ShareNumBean) {
            ShareNumBean s = (ShareNumBean) data;
            mHaveShareLiveData.setValue(s);
        }
    }

    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
