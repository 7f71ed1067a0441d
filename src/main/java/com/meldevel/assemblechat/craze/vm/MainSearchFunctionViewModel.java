/*
 * Asks FunctionBean.getFunctionList for the functions that fit the search keyword and publishes
 * them through LiveData. On create it reads MainCrazeActivity.keyWord. When that keyword is
 * non-empty, it searches and then requests the current user's account through AccountModel. Later
 * keywords in CheckBean.error, from the S.Data.Get_Main_search_content event, trigger only a new
 * search. A clear event posts an empty list.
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
import com.meldevel.assemblechat.craze.entity.FunctionBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainSearchFunctionViewModel extends BaseViewModel {
    //页面刷新状态的改变
    public int REFRESH_INIT = 0;  //初始刷新
    public int REFRESH_FIRST = 1; //第一次刷新
    public int REFRESH_MORE = 2;  //加载更多

    public int mPage = 1; //页数
    public int mPageSize = 20; //每页条数

    public int mRefreshType = REFRESH_FIRST; //页面状态变化

    public String content;  //搜索内容
    private MutableLiveData<List<FunctionBean>> mListLiveData = new MutableLiveData();

    public LiveData<List<FunctionBean>> getSearchListLiveData() {
        if (mListLiveData == null){
            mListLiveData = new MutableLiveData<>();
        }
        return mListLiveData;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        this.content = MainCrazeActivity.keyWord;
        // An empty keyword also skips the account request, because initPouchData is called only
        // after this check.
        if (TextUtils.isEmpty(content)){
            return;
        }
        findDatas(false);
        // Sent after the function list is posted, and only at creation, never on later keyword
        // events.
        initPouchData();
    }

    private void initPouchData() {
        // The user is read from DataBus under S.Data.User_info, and no request is made when none
        // is stored. roleType goes out as its string form, for example an int 2 becomes "2".
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null) {
            AccountModel.getInstance().getMyAccount(userInfo.account, String.valueOf(userInfo.roleType));
        }
    }

    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {
        if(data instanceof CheckBean) {
            // The new keyword is stored first because findDatas reads content.
            this.content = ((CheckBean) data).error;
            findDatas(false);
        }
    }

    /**
     * The result depends only on content, and each call replaces the posted list with the full set
     * for that keyword.
     */
    public void findDatas(boolean isLoadMore){
        // The match list is posted, or an empty list when nothing matches. The list is built
        // twice per call.
        if(FunctionBean.getFunctionList(content).size() > 0){
            mListLiveData.setValue(FunctionBean.getFunctionList(content));
        } else {
            mListLiveData.setValue(new ArrayList<>());
        }
    }

    @EvtNormal("S.UI.clearMainSearchView")
    public void onClearMainSearchView(AosData data) {
        if(data instanceof CheckBean) {
            // Only the posted list is emptied, while content keeps the last keyword.
            ArrayList list = new ArrayList();
            mListLiveData.setValue(list);
        }
    }

}
