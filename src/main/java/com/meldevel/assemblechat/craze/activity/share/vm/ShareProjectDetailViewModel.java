/*
 * Backs a project detail screen with four separate ShareModel queries: project detail, the share
 * list, the user's own share, and the user's own gift details. Each query has a matching
 * @EvtNormal handler. The handler treats a CheckBean event as failure and toasts its error.
 * Otherwise it reads the payload from DataBus under the key equal to the event name and posts it,
 * skipping nulls so observers keep their last value. No loading dialog is toggled. The queries
 * share no state and may run in any order; initUserInfo fills the user LiveData separately.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareAllValueBean;
import com.meldevel.assemblechat.entity.ShareCloseDataBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShareProjectDetailViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();

    private MutableLiveData<ShareProjectBean> mShareProjectBean = new MutableLiveData<>();

    /**
     * Holds only the HourListDTO entries from the share list query, not a whole ShareAllValueBean.
     */
    private MutableLiveData<List<ShareAllValueBean.HourListDTO>> mShareListLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareAllValueBean> mMyShareLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareCloseDataBean> mMyCloseShareLiveData = new MutableLiveData<>();


    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<ShareProjectBean> getShareProjectBean() {
        return mShareProjectBean;
    }

    public LiveData<List<ShareAllValueBean.HourListDTO>> getShareListState() {
        return mShareListLiveData;
    }

    public LiveData<ShareAllValueBean> getMyShareState() {
        return mMyShareLiveData;
    }

    public LiveData<ShareCloseDataBean> getMyCloseShareState() {
        return mMyCloseShareLiveData;
    }

    // 初始化用户信息
    public void initUserInfo() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mUserInfo.postValue(userInfo);
    }


    // 根据项目ID查询 项目详情
    public void findDetailProjectID(String id) {
        // Returns at once; the detail arrives later through
        // onfindDetailProjectIDByProjectIDFinish.
        ShareModel.getInstance().findDetailProjectID(id);
    }

    /**
     * 根据项目ID查询 项目详情——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.data_findDetailProjectID")
    public void onfindDetailProjectIDByProjectIDFinish(AosData event) {
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }
        // The payload comes from DataBus, not from the event; a null bean is dropped without a
        // toast.
        ShareProjectBean shareProjectBean = DataBus.getBean("S.Data.data_findDetailProjectID", ShareProjectBean.class);
        if (shareProjectBean != null) {
            mShareProjectBean.postValue(shareProjectBean);
        }

    }

    // 根据项目ID查询共享列表
    public void findShareListByProjectID(String id) {
        ShareModel.getInstance().findShareListByProjectID(id);
    }

    /**
     * 根据项目ID查询共享列表——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.findShareListByProjectID")
    public void onFindShareListByProjectIDFinish(AosData event) {
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }

        // List items are read as HourListDTO; a null list posts nothing.
        ArrayList<ShareAllValueBean.HourListDTO> beanList = DataBus.getBeanListAll("S.Data.findShareListByProjectID", ShareAllValueBean.HourListDTO.class);
        if (beanList != null) {
            mShareListLiveData.postValue(beanList);
        }

    }


    // 根据项目ID查询我的共享
    public void findMyShareByProjectID(String id, String account) {
        // A fixed 1 goes before the id and account. The result arrives under
        // "S.Data.Share_MyAllValue_Mine", a name that differs from this method's name.
        ShareModel.getInstance().findMyShareByProjectID(1, id, account);
    }

    /**
     * 根据项目ID查询我的共享——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.Share_MyAllValue_Mine")
    public void onFindMyShareByProjectIDFinish(AosData event) {
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }

        ShareAllValueBean shareProjectBean = DataBus.getBean("S.Data.Share_MyAllValue_Mine", ShareAllValueBean.class);
        if (shareProjectBean != null) {
            mMyShareLiveData.postValue(shareProjectBean);
        }

    }

    // 根据项目ID查询自己赠送详情
    public void findMyCloseShareByProjectID(String id, String account) {
        ShareModel.getInstance().findMyCloseShareByProjectID(id, account);
    }

    /**
     * 根据项目ID查询自己赠送详情——请求结束
     *
     * @param event
     */
    @EvtNormal("S.Data.findMyCloseShareByProjectID")
    public void onFindMyCloseShareByProjectIDFinish(AosData event) {
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }
        ShareCloseDataBean shareCloseDataBean = DataBus.getBean("S.Data.findMyCloseShareByProjectID", ShareCloseDataBean.class);
        if (shareCloseDataBean != null) {
            // Posted only when both the bean and its give list are non-null; otherwise the screen
            // gets neither data nor a toast.
            if (shareCloseDataBean.getGiveList() != null) {
                mMyCloseShareLiveData.postValue(shareCloseDataBean);
            }
        }

    }

}
