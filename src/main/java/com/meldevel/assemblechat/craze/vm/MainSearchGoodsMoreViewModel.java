/*
 * Runs a paged goods search through MainModel and publishes each returned page through LiveData.
 * The keyword comes from MainCrazeActivity.keyWord on create, with no search when it is empty.
 * Later keywords come from CheckBean.error on the S.Data.Get_Main_search_content event. findDatas
 * only sends the request, and the page arrives later as the S.Data.get_main_search_goods_data
 * event, read from DataBus under that key. The class does not listen for the clear-view event, so
 * a posted page stays until the next result.
 */
package com.meldevel.assemblechat.craze.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.MainModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.List;

public class MainSearchGoodsMoreViewModel extends BaseViewModel {
    //页面刷新状态的改变
    public int REFRESH_INIT = 0;  //初始刷新
    public int REFRESH_FIRST = 1; //第一次刷新
    public int REFRESH_MORE = 2;  //加载更多

    /**
     * Page number for the next request, reset to 1 by each new search.
     */
    public int mPage = 1; //页数
    public int mPageSize = 20; //每页条数

    /**
     * findDatas sets this to REFRESH_INIT or REFRESH_MORE. REFRESH_FIRST is only the starting
     * value.
     */
    public int mRefreshType = REFRESH_FIRST; //页面状态变化

    public String content;  //搜索内容
    private MutableLiveData<List<MainAllSearchBean.GoodsBean>> mListLiveData = new MutableLiveData();

    public LiveData<List<MainAllSearchBean.GoodsBean>> getSearchListLiveData() {
        if (mListLiveData == null){
            mListLiveData = new MutableLiveData<>();
        }
        return mListLiveData;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        this.content = MainCrazeActivity.keyWord;
        if (TextUtils.isEmpty(content)){
            return;
        }
        findDatas(false);
    }


    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {
        if(data instanceof CheckBean) {
            this.content = ((CheckBean) data).error;
            findDatas(false);
        }
    }

    public void findDatas(boolean isLoadMore){
        // A search followed by two load-more calls gives mPage 3, which is sent with page size 20.
        if(isLoadMore){
            mPage++;
            mRefreshType = REFRESH_MORE;
        }else {
            mPage = 1;
            mRefreshType = REFRESH_INIT;
        }
        // The request is asynchronous, so results are posted only by the goods data handler.
        MainModel.getInstance().queryAllGoodsSearch(content, mPage, mPageSize);
    }

    @EvtNormal("S.Data.get_main_search_goods_data")
    public void onqueryAllFriendSearchFinished(AosData data) {
        // The payload is ignored and the stored list is cast unchecked to a GoodsBean list. Each
        // page replaces the posted value instead of being appended to it.
        List<MainAllSearchBean.GoodsBean> list = (List<MainAllSearchBean.GoodsBean>) DataBus.getObject("S.Data.get_main_search_goods_data");
        mListLiveData.setValue(list);
    }
}
