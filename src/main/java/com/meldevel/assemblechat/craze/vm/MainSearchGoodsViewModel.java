/*
 * Runs the combined search through MainModel.queryAllSearch and turns its answer into a list of at
 * most one MainSearchContentBean. The keyword comes from MainCrazeActivity.keyWord on create, with
 * no search when it is empty. Later keywords come from CheckBean.error on the
 * S.Data.Get_Main_search_content event. The answer arrives as the S.Data.get_main_search_data
 * event and is read from DataBus as a MainAllSearchBean. A clear event posts an empty list.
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
import com.meldevel.assemblechat.craze.entity.MainSearchContentBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.MainModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainSearchGoodsViewModel extends BaseViewModel {

    public String content;  //搜索内容
    private MutableLiveData<List<MainSearchContentBean>> mListLiveData = new MutableLiveData();

    public LiveData<List<MainSearchContentBean>> getSearchListLiveData() {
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
        // Both call sites pass 0 as the second argument, and no paging state is kept here.
        MainModel.getInstance().queryAllSearch(content, 0);
    }


    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {
        if(data instanceof CheckBean) {
            // Unlike onCreate, this handler does not store the keyword in content, so content
            // keeps the keyword from creation.
            String error = ((CheckBean) data).error;
            MainModel.getInstance().queryAllSearch(error,0);
        }
    }

    @EvtNormal("S.Data.get_main_search_data")
    public void onqueryAllSearchFinished(AosData data) {
        MainAllSearchBean bean = DataBus.getBean("S.Data.get_main_search_data", MainAllSearchBean.class);
        // The list starts empty, so a missing bean or an answer with no goods, orders or stores
        // posts an empty list.
        List<MainSearchContentBean> list = new ArrayList<>();
        if(bean != null){
            // Network results alone do not count. With 0 goods, 0 orders and 0 stores, the list
            // stays empty even if getNetWork has entries.
            if(bean.getGoods().size() == 0 && bean.getOrder().size() == 0 && bean.getStore().size() == 0){

            }else{
                // All four sections go into a single item, so the posted list never has more than
                // one element.
                MainSearchContentBean contentBean = new MainSearchContentBean(5);
                contentBean.setGoods(bean.getGoods());
                contentBean.setOrder(bean.getOrder());
                contentBean.setStore(bean.getStore());
                contentBean.setNetWork(bean.getNetWork());
                list.add(contentBean);
            }
        }
        mListLiveData.setValue(list);
    }

    @EvtNormal("S.UI.clearMainSearchView")
    public void onClearMainSearchView(AosData data) {
        if(data instanceof CheckBean) {
            ArrayList list = new ArrayList();
            // Posts an empty list, not null, and leaves content unchanged.
            mListLiveData.setValue(list);
        }
    }
}
