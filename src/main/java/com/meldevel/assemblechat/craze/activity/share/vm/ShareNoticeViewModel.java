/*
 * Loads one page of share notices, and the current user, for a notice screen. findShareNoticeList
 * shows loading and asks ShareModel for the page. The handler for the same event name hides
 * loading, then either toasts the CheckBean error or reads the list that DataBus holds under that
 * name and posts it.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShareNoticeViewModel extends BaseViewModel {

    private MutableLiveData<UserInfo> mUserInfo  = new MutableLiveData<>();


    private MutableLiveData<List<ShareNoticeBean>> mShareNoticeListLiveData= new MutableLiveData<>();

    public LiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<List<ShareNoticeBean>> getShareNoticeListState() {
        return mShareNoticeListLiveData;
    }


    // 初始化用户信息
    public void initUserInfo() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        mUserInfo.postValue(userInfo);
    }

    // 获取共享通知列表
    public void findShareNoticeList(int nowPage,int pageSize) {
        // Loading stays visible until onFindShareNoticeListFinish runs.
        mShowLoadingDialogLiveData.postValue(true);
        ShareModel.getInstance().findShareNoticeList( nowPage, pageSize);
    }


    /**
     * 根据条件查询通知列表
     * @param event
     */
    @EvtNormal("S.Data.findShareNoticeList")
    public void onFindShareNoticeListFinish(AosData event) {
        mShowLoadingDialogLiveData.postValue(false);
        if (event instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) event;
            mToastShowTipLiveData.postValue(checkBean.error);
            return;
        }
        // The event only signals completion; the list is read from DataBus under the same key and
        // posted even if it is null.
        ArrayList<ShareNoticeBean> beanList = DataBus.getBeanListAll("S.Data.findShareNoticeList", ShareNoticeBean.class);
        mShareNoticeListLiveData.postValue(beanList);
    }



}
