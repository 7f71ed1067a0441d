/*
 * Finds stored chat messages that match the search keyword and publishes them through LiveData for
 * the main search screen. The keyword comes from MainCrazeActivity.keyWord on create, and no
 * search runs when it is empty. Later keywords come from CheckBean.error on the
 * S.Data.Get_Main_search_content event. Each search runs two database queries, one-to-one chats
 * first and groups second, and posts the combined list. A clear event posts an empty list.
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
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainSearchChatHistoryViewModel extends BaseViewModel {
    //页面刷新状态的改变
    public int REFRESH_INIT = 0;  //初始刷新
    public int REFRESH_FIRST = 1; //第一次刷新
    public int REFRESH_MORE = 2;  //加载更多

    public int mPage = 1; //页数
    public int mPageSize = 20; //每页条数

    public int mRefreshType = REFRESH_FIRST; //页面状态变化

    public String content;  //搜索内容
    private MutableLiveData<List<MsgRecordBean>> mListLiveData = new MutableLiveData();

    public LiveData<List<MsgRecordBean>> getSearchListLiveData() {
        if (mListLiveData == null){
            mListLiveData = new MutableLiveData<>();
        }
        return mListLiveData;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        this.content = MainCrazeActivity.keyWord;
        // With no keyword nothing is queried, and the LiveData keeps its current value.
        if (TextUtils.isEmpty(content)){
            return;
        }
        findDatas(false);
    }


    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {
        if(data instanceof CheckBean) {
            // The keyword is stored before the search because findDatas reads it from content.
            this.content = ((CheckBean) data).error;
            findDatas(false);
        }
    }

    /**
     * Every call queries the database again, because nothing is cached between searches. The
     * result keeps query order: with 3 one-to-one hits and 2 group hits, positions 0-2 are
     * one-to-one records and 3-4 are group records.
     */
    public void findDatas(boolean isLoadMore){
        List<MsgRecordBean> msgRecords = new ArrayList<>();
        List<MsgRecordBean> c2cAllMsgRecordsBySearchTag = DbHelper.getInstance().findC2CAllMsgRecordsBySearchTag(content);
        // Empty results are skipped. A search with no hits in either query still posts the fresh
        // empty list, which replaces earlier results.
        if(c2cAllMsgRecordsBySearchTag.size() != 0 ){
            msgRecords.addAll(c2cAllMsgRecordsBySearchTag);
        }
        //群聊
        List<MsgRecordBean> groupAllMsgRecordsBySearchTag = DbHelper.getInstance().findGroupAllMsgRecordsBySearchTag(content);
        if(groupAllMsgRecordsBySearchTag.size() != 0 ){
                msgRecords.addAll(groupAllMsgRecordsBySearchTag);
        }
        // setValue notifies active observers at once and must be called on the main thread.
        mListLiveData.setValue(msgRecords);
    }

    @EvtNormal("S.UI.clearMainSearchView")
    public void onClearMainSearchView(AosData data) {
        if(data instanceof CheckBean) {
            // Posts an empty list rather than null, so observers receive a list they can iterate.
            ArrayList list = new ArrayList();
            mListLiveData.setValue(list);
        }
    }

}
