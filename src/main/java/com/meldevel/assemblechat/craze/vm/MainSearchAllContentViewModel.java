/*
 * Drives the search screen. An "S.Data.Get_Main_search_content" event stores the keyword in
 * content and asks MainModel for a server search. The "S.Data.get_main_search_data" event then
 * builds typed sections and publishes them through mListLiveData: 1 friends, 2 groups, 3 local
 * chat records, 4 functions, 5 goods, orders and stores, and 6 apps, or a lone 0 when nothing
 * matched. onCreate also asks SysAppSettingRepository and AccountModel for data, and other events
 * fill the app lists and clear the view.
 */
package com.meldevel.assemblechat.craze.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.task.TaskType;
import com.meldevel.assemblechat.craze.entity.FunctionBean;
import com.meldevel.assemblechat.craze.entity.MainAllSearchBean;
import com.meldevel.assemblechat.craze.entity.MainSearchContentBean;
import com.meldevel.assemblechat.craze.repository.SysAppSettingRepository;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.entity.MsgRecordBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.MainModel;
import com.meldevel.module_common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MainSearchAllContentViewModel extends BaseViewModel {

    private MutableLiveData<List<MainSearchContentBean>> mListLiveData = new MutableLiveData<>();

    public LiveData<List<MainSearchContentBean>> getSearchListLiveData() {
        if (mListLiveData == null) {
            mListLiveData = new MutableLiveData<>();
        }
        return mListLiveData;
    }

    /**
     * Keyword of the latest search-content event. The results handler reuses it to search chat
     * records, functions and app names.
     */
    public String content;

    /**
     * Both app lists start empty and are replaced wholesale by the two handlers at the end, so the
     * app section only searches apps loaded before the results arrive.
     */
    private List<JuxinAppletBean> addedAppList = new ArrayList<>();
    private List<JuxinAppletBean> unAddAppList = new ArrayList<>();


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

        SysAppSettingRepository.getInstance().findInstallationAppList();

        initPouchData();
    }

    /**
     * 初始化 钱包数据
     */
    private void initPouchData() {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // With no user in DataBus, the account request is skipped.
        if (userInfo != null) {
            AccountModel.getInstance().getMyAccount(userInfo.account, String.valueOf(userInfo.roleType));
        }
    }

    @EvtNormal("S.Data.Get_Main_search_content")
    public void onsaveLabelFinish(AosData data) {

        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // The keyword is carried in the CheckBean's error field.
            content = checkBean.error;

            MainModel.getInstance().queryAllSearch(content, 0);
        }
    }

    @EvtNormal("S.Data.get_main_search_data")
    public void onqueryAllSearchFinished(AosData data) {
        // The loading dialog is dismissed before any result is checked.
        DialogHelper.getInstance().dismissLoadingDialog();
        // Server results are read from DataBus under the event's own key, not from the data
        // argument.
        MainAllSearchBean mainAllSearchBean = DataBus.getBean("S.Data.get_main_search_data", MainAllSearchBean.class);
        List<MainSearchContentBean> resultList = new ArrayList<>();
        // Each section is added only when it has entries, and the order of the adds is the order
        // of the published list.
        if (mainAllSearchBean != null && mainAllSearchBean.getFriends() != null &&
                mainAllSearchBean.getFriends().size() > 0) {
            MainSearchContentBean contentBean = new MainSearchContentBean(1);
            contentBean.setFriends(mainAllSearchBean.getFriends());
            resultList.add(contentBean);
        }
        if (mainAllSearchBean != null && mainAllSearchBean.getGroup() != null &&
                mainAllSearchBean.getGroup().size() > 0) {
            MainSearchContentBean contentBean = new MainSearchContentBean(2);
            contentBean.setGroup(mainAllSearchBean.getGroup());
            resultList.add(contentBean);
        }
        //搜索聊天记录
        MainSearchContentBean contentBean = new MainSearchContentBean(3);
        List<MsgRecordBean> msgRecordBeans = new ArrayList<>();
        // Chat records come from the local database: one-to-one matches first, then group matches,
        // merged into one section.
        List<MsgRecordBean> c2cdata = DbHelper.getInstance().findC2CAllMsgRecordsBySearchTag(content);
        if (c2cdata.size() != 0) {
            msgRecordBeans.addAll(c2cdata);
        }
        List<MsgRecordBean> groupdata = DbHelper.getInstance().findGroupAllMsgRecordsBySearchTag(content);
        if (groupdata.size() != 0) {
            msgRecordBeans.addAll(groupdata);
        }
        if (msgRecordBeans.size() > 0) {
            contentBean.setChatHistory(msgRecordBeans);
            resultList.add(contentBean);
        }

        //搜索搜索功能
        contentBean = new MainSearchContentBean(4);
        if (FunctionBean.getFunctionList(content).size() > 0) {
            contentBean.setFunction(FunctionBean.getFunctionList(content));
            resultList.add(contentBean);
        }
        // Section 5 is added when goods, orders or stores have entries. The network list rides
        // along but cannot trigger the section on its own.
        if (null != mainAllSearchBean && ((mainAllSearchBean.getGoods() != null && mainAllSearchBean.getGoods().size() != 0)
                || (mainAllSearchBean.getOrder() != null && mainAllSearchBean.getOrder().size() != 0)
                || (mainAllSearchBean.getStore() != null && mainAllSearchBean.getStore().size() != 0))) {
            //添加当前列表到view种
            contentBean = new MainSearchContentBean(5);
            contentBean.setGoods(mainAllSearchBean.getGoods());
            contentBean.setOrder(mainAllSearchBean.getOrder());
            contentBean.setStore(mainAllSearchBean.getStore());
            contentBean.setNetWork(mainAllSearchBean.getNetWork());
            resultList.add(contentBean);
        }

        //搜索应用
        contentBean = new MainSearchContentBean(6);
        List<JuxinAppletBean> juxinAppletBeans = new ArrayList<>();
        // Added apps are listed ahead of apps not yet added.
        juxinAppletBeans.addAll(addedAppList);
        juxinAppletBeans.addAll(unAddAppList);
        // Matching is a case-insensitive substring test on the app name; for example, the keyword
        // "CH" matches an app named "Chat".
        if (juxinAppletBeans.stream().filter(it -> it.getName().toLowerCase().contains(content.toLowerCase())).collect(Collectors.toList()).size() > 0) {
            contentBean.setApp(juxinAppletBeans.stream().filter(it -> it.getName().toLowerCase().contains(content.toLowerCase())).collect(Collectors.toList()));
            resultList.add(contentBean);
        }

        //代表无任何搜索内容
        if (resultList.size() == 0) {
            // Section 0 marks a search with no matches, so a finished search never publishes an
            // empty list.
            contentBean = new MainSearchContentBean(0);
            resultList.add(contentBean);
        }
        mListLiveData.setValue(resultList);

    }

    @EvtNormal("S.UI.clearMainSearchView")
    public void onClearMainSearchView(AosData data) {
        if (data instanceof CheckBean) {
            //首先清空list 无论如何先清掉改在改 避免不改就没有
            ArrayList<MainSearchContentBean> resultList = new ArrayList<>();
            // An empty list, unlike the section-0 marker, leaves the view with no rows at all.
            mListLiveData.setValue(resultList);
        }
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Data.Added_App_List")
    public void onFindAddedAppListFinish(AosData data) {
        // Runs on a background task thread and only swaps the reference. The list is read when the
        // next results event arrives.
        addedAppList = (List<JuxinAppletBean>) DataBus.getObject("S.Data.Added_App_List");
    }

    @EvtNormal(thread = TaskType.UI, value = "S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA")
    public void onFindMsgRecordFinish(AosData data) {
        unAddAppList = (ArrayList<JuxinAppletBean>) DataBus.getObject("S.Data.LOAD_Local_Second_Chat_EDIT_ADD_APP_DATA");
    }
}
