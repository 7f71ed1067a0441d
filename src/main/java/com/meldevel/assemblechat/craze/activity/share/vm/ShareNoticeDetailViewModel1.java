/*
 * Backs the screen where a close application is reviewed. ShareProjectApplyInfo loads the
 * application's details, and closeProjectApplication approves or rejects it. Both requests show
 * the loading dialog, and their event handlers hide it again. The type field keeps the last
 * decision sent so that the reply handler can choose its toast text.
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

public class ShareNoticeDetailViewModel1 extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<ShareProjectApplyInfo> mShareProjectApplyInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCloseProjectApplication = new MutableLiveData<>();
    /**
     * Holds the applyStatus of the most recent closeProjectApplication call; if two calls overlap,
     * both replies are read with the later value.
     */
    private String type;

    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<ShareProjectApplyInfo> getShareProjectApplyInfo() {
        return mShareProjectApplyInfo;
    }


    public LiveData<Boolean> getmCloseProjectApplication() {
        return mCloseProjectApplication;
    }

    /**
     * @aos.func 我的个人信息
     */
    public void initUserInfo() {
        mUserInfo.postValue(DataBus.getBean("S.Data.User_info", UserInfo.class));
    }


    //申请详情信息
    public void ShareProjectApplyInfo(String projectApplyId) {
        mShowLoadingDialogLiveData.postValue(true);
        ShareModel.getInstance().ShareProjectApplyInfo(projectApplyId);
    }

    @EvtNormal("S.Data.data_Share_Project_Apply_Info")
    public void onShareProjectApplyInfoFinished(AosData data) {
        mShowLoadingDialogLiveData.postValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        // Unlike the other handlers, the result is taken by casting the event payload itself
        // rather than read from DataBus, so the payload must be a ShareProjectApplyInfo.
        ShareProjectApplyInfo bean = (ShareProjectApplyInfo) data;
        if (mShareProjectApplyInfo != null) {
            mShareProjectApplyInfo.postValue(bean);
        }
    }

    //同意拒绝申请，applyStatus 为 "1" 表示通过
    public void closeProjectApplication(String projectId, String projectApplyId, String reason, String applyStatus) {
        mShowLoadingDialogLiveData.postValue(true);
        this.type = applyStatus;
        ShareModel.getInstance().closeProjectApplication(projectId, projectApplyId, reason, applyStatus);
    }

    @EvtNormal("S.Data.data_Close_Project_Application")
    public void onCloseProjectApplicationFinished(AosData data) {
        mShowLoadingDialogLiveData.postValue(false);

        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            if (mCheckBean.correct) {
                // "1" gives "通过成功"; any other status, including null, gives "驳回成功".
                if ("1".equals(type)) {
                    mToastShowTipLiveData.postValue("通过成功");
                } else {
                    mToastShowTipLiveData.postValue("驳回成功");
                }

                // Only true is ever published; a failure shows the error toast and leaves this
                // LiveData unchanged.
                mCloseProjectApplication.postValue(true);
            } else {
                mToastShowTipLiveData.postValue(mCheckBean.error);
            }
        }
    }

}
