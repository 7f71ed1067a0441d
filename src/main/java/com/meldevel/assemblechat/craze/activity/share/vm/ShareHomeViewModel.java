/*
 * Loads a paged list of share projects and the unread notice count. Each load fires a ShareModel
 * request, and an annotated event handler receives the answer and pushes it into LiveData. mPage
 * and mRefreshType are kept between findDatas and its handler, so a failed load-more can roll the
 * page back. Both requests switch the shared loading dialog on, and their handlers switch it off.
 */
package com.meldevel.assemblechat.craze.activity.share.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.activity.share.entity.ShareProjectBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.List;

public class ShareHomeViewModel extends BaseViewModel {

    /**
     * These are per-instance fields, not constants; mRefreshType starts as REFRESH_FIRST, but
     * findDatas only ever assigns REFRESH_INIT or REFRESH_MORE.
     */
    public int REFRESH_INIT = 0;
    public int REFRESH_FIRST = 1;
    public int REFRESH_MORE = 2;
    public int mPage=1;
    public int mPageSize=20;
    public int mRefreshType=REFRESH_FIRST;  //0 初始化 1 刷新 2 加载更多
    public int mNoticeNum=0; //记录未读消息数量

    private MutableLiveData<List<ShareProjectBean>> mListLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> mShareNoticeNumLiveData=new MutableLiveData<>();


    public LiveData<List<ShareProjectBean>> getShareProjectListState(){
        if (mListLiveData==null){
            mListLiveData=new MutableLiveData<>();
        }
        return mListLiveData;
    }

    public LiveData<Integer> getShareNoticeNumState(){
        if (mShareNoticeNumLiveData==null){
            mShareNoticeNumLiveData=new MutableLiveData<>();
        }
        return mShareNoticeNumLiveData;
    }

    public void findShareNoticeNum() {
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().findShareNoticeNum();
    }

    @EvtNormal("S.Data.Share_ShareNoticeNum")
    public void onFindShareNoticeNumFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean tmpBean = (CheckBean) data;
            if (tmpBean.correct) {
                // The server returns the count in CheckBean.type; it is kept in mNoticeNum and
                // posted for observers.
                mNoticeNum = tmpBean.type;
                mShareNoticeNumLiveData.setValue(tmpBean.type);
            } else {
                mToastShowTipLiveData.setValue(tmpBean.error);
            }
        }
    }

    public void findDatas(boolean loadMore){
        if (loadMore){
            // For example, after the first page (mPage=1), a load-more requests page 2 with 20
            // rows.
            mPage++;
            mRefreshType=REFRESH_MORE;
        }else {
            mPage=1;
            mRefreshType=REFRESH_INIT;
        }
        mShowLoadingDialogLiveData.setValue(true);
        ShareModel.getInstance().findShareProjectList(mPage,mPageSize);
    }

    @EvtNormal("S.Data.Share_project_list")
    public void onFIndShareProjectListFinish(AosData data) {
        mShowLoadingDialogLiveData.setValue(false);
        if (data instanceof CheckBean) {
            CheckBean mCheckBean = (CheckBean) data;
            // Any CheckBean here is treated as a failure, and correct is not checked.
            mToastShowTipLiveData.setValue(mCheckBean.error);
            // Undoes the increment from findDatas, so a failed request for page 2 leaves mPage at
            // 1 and the next load-more asks for page 2 again.
            if (mRefreshType == REFRESH_MORE && mPage > 1) {
                mPage--;
            }
            return;
        }
        List<ShareProjectBean> shareProjectBeans = DataBus.getObject("S.Data.Share_project_list");
        // Posts only the page just fetched; merging it with earlier pages is left to the observer.
        mListLiveData.setValue(shareProjectBeans);
    }
}
