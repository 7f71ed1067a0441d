/*
 * Drives the "my shares" screen. initData loads every project the user joined, and the first one
 * becomes the current project. The screen then calls findDatasByProjectID to load that project's
 * income, share count and investment, and exit data. Successful join or pay events reload the
 * whole list; those event keys are shared with the join and notice view models. The user's account
 * is read from DataBus on each request, and closing a project uses whatever project the
 * current-project LiveData holds.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.List;

/**
 * 分享 - 我的
 */
public class ShareMineViewModel extends BaseViewModel {

    private MutableLiveData<List<ShareProjectBean>> mShareProjectListLiveData = new MutableLiveData<>();// 我参与的所有项目
    private MutableLiveData<ShareProjectBean> mCurrentProjectLiveData = new MutableLiveData<>();// 当前选中的项目
    private MutableLiveData<PartnerProfitlnfoBean> mMyProjectIncomeLiveData = new MutableLiveData<>();// 当前选中项目的 - 收益
    private MutableLiveData<ShareAllValueBean> mMyShareInfoLiveData = new MutableLiveData<>();// 当前选中项目的 - 我的份数和投资

    private MutableLiveData<CheckBean> mCloseProjectResultLiveData = new MutableLiveData<>();// 关闭项目结果
    private MutableLiveData<ShareCloseDataBean> mMyCloseShareLiveData = new MutableLiveData<>();// 我的退出数据

    /**
     * Remembered by findDatasByProjectID and used to ignore detail replies that belong to a
     * different project.
     */
    private String mCurrentProjectID;

    public LiveData<List<ShareProjectBean>> getShareProjectListState() {
        if (mShareProjectListLiveData == null) {
            mShareProjectListLiveData = new MutableLiveData<>();
        }
        return mShareProjectListLiveData;
    }

    public LiveData<ShareProjectBean> getCurrentProjectState() {
        if (mCurrentProjectLiveData == null) {
            mCurrentProjectLiveData = new MutableLiveData<>();
        }
        return mCurrentProjectLiveData;
    }

    public LiveData<PartnerProfitlnfoBean> getProjectIncomeState() {
        if (mMyProjectIncomeLiveData == null) {
            mMyProjectIncomeLiveData = new MutableLiveData<>();
        }
        return mMyProjectIncomeLiveData;
    }

    public LiveData<ShareAllValueBean> getMyShareInfoState() {
        if (mMyShareInfoLiveData == null) {
            mMyShareInfoLiveData = new MutableLiveData<>();
        }
        return mMyShareInfoLiveData;
    }

    public LiveData<CheckBean> getCloseProjectResultState() {
        if (mCloseProjectResultLiveData == null) {
            mCloseProjectResultLiveData = new MutableLiveData<>();
        }
        return mCloseProjectResultLiveData;
    }

    public LiveData<ShareCloseDataBean> getMyCloseShareState() {
        return mMyCloseShareLiveData;
    }

    @Override
    public void initData() {
        // 获取 - 我参与的全部项目
        findAllMyShareProjectList();
    }

    /**
     * @aos.func 获取我参与的全部项目列表
     */
    private void findAllMyShareProjectList() {
        // The loading dialog is hidden by the list handler, and also by the income, pay and close
        // handlers when their replies arrive.
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().findAllMyShareProjectList();
    }

    // 获取 - 我参与的全部项目
    @EvtNormal("S.Data.findAllMyShareProjectList")
    public void onFindAllMyShareProjectListFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        List<ShareProjectBean> allShareProjectList = DataBus.getObject("S.Data.findAllMyShareProjectList");
        // An empty list leaves the current project as it was, but the empty list is still
        // published.
        if (allShareProjectList.size() > 0) {
            // Each reload makes the first project current again, replacing any earlier choice made
            // through onChooseCurrentProject.
            mCurrentProjectLiveData.setValue(allShareProjectList.get(0));
        }
        mShareProjectListLiveData.setValue(allShareProjectList);
    }

    //加入共赢一支付返回
    @EvtNormal("S.UI.Share_carUpdate")
    public void onJoin2PayFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                findAllMyShareProjectList();
            }
        }
    }

    @EvtNormal("S.UI.ui_Share_afterpay")
    public void onShare2PayFinish(AosData data) {
        // Hides the loading dialog on every pay reply, even though this view model did not show it
        // for that request.
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                findAllMyShareProjectList();
            }
        }
    }


    /**
     * @aos.func 获取我参与的当前项目的详细数据
     */
    public void findDatasByProjectID(String projectID) {
        // Stored before the requests go out so that onfindDetailProjectIDByProjectIDFinish can
        // match replies; the three requests are independent of each other.
        mCurrentProjectID = projectID;
        findMyProjectIncomeByProjectID(projectID);
        findMyShareInfoByProjectID(projectID);
        findMyCloseShareByProjectID(projectID);
    }

    /**
     * @aos.func 刷新当前项目
     */
    public void findShareProjectByID(String projectID) {
        ShareModel.getInstance().findDetailProjectID(projectID);
    }

    @EvtNormal("S.Data.data_findDetailProjectID")
    public void onfindDetailProjectIDByProjectIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        ShareProjectBean shareProjectBean = DataBus.getBean("S.Data.data_findDetailProjectID", ShareProjectBean.class);
        if (shareProjectBean != null) {
            // A reply is applied only if it matches the remembered id: with "A" current, a reply
            // for "B" is dropped. Before findDatasByProjectID runs, the id is empty and every
            // reply is dropped.
            if (!TextUtils.isEmpty(mCurrentProjectID) && mCurrentProjectID.equals(shareProjectBean.getProjectId())) {
                mCurrentProjectLiveData.setValue(shareProjectBean);
            }
        }
    }

    /**
     * @aos.func 查询合启人收益信息
     */
    private void findMyProjectIncomeByProjectID(String projectID) {
        ShareModel.getInstance().partnerProfitlnfo(projectID);
    }


    @EvtNormal("S.Data.Share_partnerProfitlnfo")
    public void onFindMyProjectIncomeByProjectIDFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        PartnerProfitlnfoBean bean = DataBus.getObject("S.Data.Share_partnerProfitlnfo");
        mMyProjectIncomeLiveData.setValue(bean);
    }

    /**
     * @param projectID
     * @aos.func 根据项目 id查 - 我的份数和投资
     */
    private void findMyShareInfoByProjectID(String projectID) {
        // User info is read fresh from DataBus on each call, and its account is sent along with
        // the project id.
        UserInfo userInfo = getUserInfo();
        ShareModel.getInstance().findMyShareByProjectID(userInfo.account, projectID);
    }

    @EvtNormal("S.Data.Share_MyAllValue")
    public void onFindMyShareInfoByProjectIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.setValue(((CheckBean) data).error);
            return;
        }
        ShareAllValueBean shareAllValueBean = DataBus.getBean("S.Data.Share_MyAllValue", ShareAllValueBean.class);
        mMyShareInfoLiveData.setValue(shareAllValueBean);
    }

    /**
     * @aos.func 申请关闭 / 退出项目
     */
    public void doCloseProject() {
        mShowLoadingDialogLiveData.setValue(true);
        // The project comes from the current-project LiveData, and no request is sent when nothing
        // is selected.
        ShareProjectBean shareProjectBean = getCurrentProjectState().getValue();
        if (shareProjectBean != null) {
            ShareModel.getInstance().doCloseProject(shareProjectBean.getProjectId());
        }
    }

    @EvtNormal("S.Data.doCloseProject")
    public void onDoCloseProjectFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (!checkBean.correct) {
                mToastShowTipLiveData.setValue(checkBean.error);
            } else {
                // On success the server's text is reused as the message, with "申请成功，请等待审核" used
                // only when that text is empty.
                String error = checkBean.error;
                if (TextUtils.isEmpty(error)) {
                    error = "申请成功，请等待审核";
                }
                mToastShowTipLiveData.setValue(error);
            }
            // The CheckBean is published for both success and failure, so observers must check its
            // correct flag.
            mCloseProjectResultLiveData.setValue(checkBean);
        }
    }

    /**
     * @param shareProjectBean
     * @aos.func 选择当前的共赢项目
     */
    public void onChooseCurrentProject(ShareProjectBean shareProjectBean) {
        // Only changes the selection; the project's income, share and exit data are not reloaded
        // until findDatasByProjectID is called.
        mCurrentProjectLiveData.setValue(shareProjectBean);
    }

    /**
     * @param projectID
     * @aos.func 查询 - 我的退出信息
     */
    public void findMyCloseShareByProjectID(String projectID) {
        UserInfo userInfo = getUserInfo();
        ShareModel.getInstance().findMyCloseShareByProjectID(userInfo.account, projectID);
    }

    @EvtNormal("S.Data.findMyCloseShareByProjectID")
    public void onFindMyCloseShareByProjectIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            mToastShowTipLiveData.postValue(((CheckBean) data).error);
            return;
        }
        ShareCloseDataBean shareCloseDataBean = DataBus.getBean("S.Data.findMyCloseShareByProjectID", ShareCloseDataBean.class);
        if (shareCloseDataBean != null) {
            // A null bean leaves the previous exit data in place.
            mMyCloseShareLiveData.postValue(shareCloseDataBean);
        }
    }

    private UserInfo getUserInfo() {
        return DataBus.getBean("S.Data.User_info", UserInfo.class);
    }
}
