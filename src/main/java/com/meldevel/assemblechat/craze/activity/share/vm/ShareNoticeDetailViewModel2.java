/*
 * Backs a fund-use detail screen. It reads the signed-in user from DataBus, starts a fund review
 * fetch or an approve/reject submission through ShareModel, and takes each result in an @EvtNormal
 * handler matched by event name. Each request posts loading as true. Its handler posts false, then
 * either toasts the CheckBean error or posts the result to LiveData that the screen observes. The
 * approve/reject handler reads the type saved by SubmitForFundReview, so a second submission made
 * before the first returns changes the message the first one shows.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectApplyInfo;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

public class ShareNoticeDetailViewModel2 extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();

    private MutableLiveData<ShareProjectApplyInfo> mShareProjectApplyInfo = new MutableLiveData<>();

    private MutableLiveData<Boolean> mCloseProjectApplication = new MutableLiveData<>();

    /**
     * Set by each SubmitForFundReview call and read only when its result arrives, to pick the
     * success message.
     */
    private String type;

    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<ShareProjectApplyInfo> getShareProjectApplyInfo() {
        return mShareProjectApplyInfo;
    }

    /**
     * Becomes true only after an approval or rejection succeeds; nothing ever posts false.
     */
    public LiveData<Boolean> getmCloseProjectApplication() {
        return mCloseProjectApplication;
    }

    // 初始化用户信息
    public void initUserInfo() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // postValue lets this run off the main thread; observers get the user on the main thread
        // later.
        mUserInfo.postValue(userInfo);
    }

    // 申请用款
    public void ShareApplyMoney(String applyId) {
        mShowLoadingDialogLiveData.postValue(true);
        ShareModel.getInstance().ShareUseFundReview(applyId);

    }


    /**
     * 申请用款——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.Data_ShareUseFundReview")
    public void onShareProjectApplyInfoFinished(AosData event) {
        mShowLoadingDialogLiveData.postValue(false);
        // In this handler a CheckBean means failure: its error is toasted and no apply info is
        // posted.
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }
        // Any event that is not a CheckBean must be a ShareProjectApplyInfo, or this cast throws.
        ShareProjectApplyInfo shareProjectApplyInfo = (ShareProjectApplyInfo) event;
        if (mShareProjectApplyInfo != null) {
            mShareProjectApplyInfo.postValue(shareProjectApplyInfo);
        }

    }

    // 审批（申请用款）
    public void SubmitForFundReview(String applyId,String type) {
        mShowLoadingDialogLiveData.postValue(true);
        this.type = type;
        ShareModel.getInstance().SubmitForFundReview(applyId,type);
    }

    // 审批（申请用款）
    @EvtNormal("S.Data.Http_SubmitForFundReview")
    public void getSubmitForFundReviewFinished(AosData event) {
        mShowLoadingDialogLiveData.postValue(false);
        // Only CheckBean results are handled here; any other event is dropped after loading is
        // hidden.
        if (!(event instanceof CheckBean))
            return;
        CheckBean checkBean = (CheckBean) event;
        if (checkBean.correct) {
            // Example: type "1" shows the pass message; "2", null or any other value shows the
            // reject message.
            if ("1".equals(type)) {
                mToastShowTipLiveData.postValue("通过成功");
            } else {
                mToastShowTipLiveData.postValue("驳回成功");
            }
            mCloseProjectApplication.postValue(true);

        } else {
            mToastShowTipLiveData.postValue(checkBean.error);
        }
    }

}
