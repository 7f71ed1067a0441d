/*
 * Searches the stored applet list by name and publishes the matches through LiveData for the main
 * search screen. On create it takes the keyword from MainCrazeActivity.keyWord and searches only
 * when it is non-empty. Later keywords arrive in CheckBean.error with the
 * S.Data.Get_Main_search_content event. The applets are read from DbHelper into allAppList and
 * filtered in memory on later searches. A clear event posts an empty list.
 */
package com.meldevel.assemblechat.craze.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MainSearchAppViewModel extends BaseViewModel {
    //页面刷新状态的改变
    public int REFRESH_INIT = 0;  //初始刷新
    public int REFRESH_FIRST = 1; //第一次刷新
    public int REFRESH_MORE = 2;  //加载更多

    public int mPage = 1; //页数
    public int mPageSize = 20; //每页条数

    public int mRefreshType = REFRESH_FIRST; //页面状态变化

    public String content;  //搜索内容
    private MutableLiveData<List<JuxinAppletBean>> mListLiveData = new MutableLiveData();

    /**
     * Cache of the applets read from the database. Each search filters it again, and it is
     * reloaded only while it holds no items.
     */
    private List<JuxinAppletBean> allAppList = new ArrayList<>();

    public LiveData<List<JuxinAppletBean>> getSearchListLiveData() {
        if (mListLiveData == null){
            mListLiveData = new MutableLiveData<>();
        }
        return mListLiveData;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        this.content = MainCrazeActivity.keyWord;
        // With no keyword nothing is posted, so the LiveData keeps its current value, which is
        // none at first.
        if (TextUtils.isEmpty(content)){
            return;
        }
        findDatas(false);
    }


    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {
        if(data instanceof CheckBean) {
            // The search text travels in the CheckBean's error field.
            this.content = ((CheckBean) data).error;
            findDatas(false);
        }
    }

    /**
     * Matching is a case-insensitive substring test on each name. With content "we", the name
     * "WeChat Pay" matches because both sides are lowered to "wechat pay" and "we". An empty
     * keyword matches every applet.
     */
    public void findDatas(boolean isLoadMore){
        // The list returned by DbHelper replaces the cache before filtering.
        if(allAppList.size() == 0){
            allAppList = DbHelper.getInstance().findAllJuxinAppletList();
            List<JuxinAppletBean> result = allAppList.stream().filter(item -> item.getName().toLowerCase().contains(content.toLowerCase())).collect(Collectors.toList());
            // LiveData.setValue must run on the main thread, so findDatas and the event handlers
            // are expected to be called there.
            mListLiveData.setValue(result);
        }else{
            List<JuxinAppletBean> result = allAppList.stream().filter(item -> item.getName().toLowerCase().contains(content.toLowerCase())).collect(Collectors.toList());
            mListLiveData.setValue(result);
        }
    }

    @EvtNormal("S.UI.clearMainSearchView")
    public void onClearMainSearchView(AosData data) {
        if(data instanceof CheckBean) {
            // Only the posted results are emptied. The cache and keyword stay, so the next search
            // filters without reading the database.
            ArrayList list = new ArrayList();
            mListLiveData.setValue(list);
        }
    }

}
