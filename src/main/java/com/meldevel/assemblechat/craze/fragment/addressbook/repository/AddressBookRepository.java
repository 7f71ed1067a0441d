/*
 * Singleton event controller that refreshes the joined-group and friend lists in two stages. It
 * signals listeners at once when cached data already exists, asks ImModel or ImFriendModel to
 * fetch again, and signals a second time when the matching completion event arrives. The signal
 * events carry no data, so listeners such as the group and friend view models re-read DbHelper or
 * ImUserBeanHelper themselves.
 */
package com.meldevel.assemblechat.craze.fragment.addressbook.repository;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.ImUserBeanHelper;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;

import java.util.List;

/**
 * 通讯录页面
 */
public class AddressBookRepository extends EvtController {
    private AddressBookRepository(){}
    public static AddressBookRepository getInstance() {
        return AddressBookRepository.SingletonHolder.instance;
    }
    /**
     * The JVM initializes this holder on the first getInstance call, so the single instance is
     * created lazily and only once.
     */
    private static class SingletonHolder {
        private static final AddressBookRepository instance = new AddressBookRepository();
    }


    /**
     * 查询群组信息
     */
    public void findGroups(){
        List<ImGroupInfo> joinGroupsList = DbHelper.getInstance().findJoinGroupsList();
        // An empty cache sends no early signal, leaving the view to wait for the refresh event.
        if(joinGroupsList.size() > 0){
            EventBus.postEvent("S.Data.Find_Joined_GroupList", null);
        }
        ImModel.getInstance().findGroupInfos();
    }
    @EvtNormal(value = "S.Data.Find_GroupInfos_List")
    public void onFindGroupsFinish(AosData aosData){
        EventBus.postEvent("S.Data.Find_Joined_GroupList", null);
    }

    /**
     * 查询好友列表
     */
    public void findFriendList(){
        List<ImUserInfoBean> currentUserFriendList = ImUserBeanHelper.getInstance().getCurrentUserFriendList();
        if(currentUserFriendList.size() > 0){
            EventBus.postEvent("S.Data.Find_Memory_FriendList", null);
        }
        ImFriendModel.getInstance().getFriends();
    }
    /**
     * Fires after the friend fetch completes and re-sends the same memory-list signal, so
     * listeners pick up the refreshed list.
     */
    @EvtNormal(value = "S.Data.IM_Friend_Map")
    public void onFindFriendListFinish(AosData aosData){
        EventBus.postEvent("S.Data.Find_Memory_FriendList", null);
    }

    @Override
    public void onEventException(String event, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
