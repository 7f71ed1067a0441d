/*
 * Runs the startup data requests, then loads conversations once both friend and group data have
 * arrived. initData issues all requests in one TaskUtils task, including a robot-messaging notice
 * that is sent only for normal or manufacturer users. The friend-map and group-list events each
 * set their own flag and call getConversation, so whichever event arrives second triggers
 * findConversations(1, 0). The flags are never reset, so after both are set, each further friend
 * or group event requests conversations again.
 */
package com.meldevel.assemblechat.utils;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.module_common.utils.LogUtil;

public class AppInitDataUtil extends EvtController {

    /**
     * Both flags start false; each one is set by its event handler and read only by
     * getConversation.
     */
    private boolean isFridendDataOK;
    private boolean isGroupDataOk;

    /**
     * The holder class is initialised on the first getInstance call, which creates the single
     * shared instance lazily.
     */
    private static class SingletonHolder {
        private static final AppInitDataUtil instance = new AppInitDataUtil();
    }

    public static AppInitDataUtil getInstance() {
        return AppInitDataUtil.SingletonHolder.instance;
    }


    /** 初始化数据 */
    public void initData() {
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                SettingModel.getInstance().changeShop();
                //更新IP地址
                AppModel.getInstance().onGetDeviceIp();
                SettingModel.getInstance().getJuxinBackConfigs(JuxinBackConfig.getConfigkeys());
                SettingModel.getInstance().getAreaList();
                ImFriendModel.getInstance().getSayHelloLibrary(0);
                ImFriendModel.getInstance().getSayHelloLibrary(1);
                ImFriendModel.getInstance().getFriends();
                ImModel.getInstance().findGroupInfos();
                // The value sent is the inverse of the stored flag: a stored false sends
                // noticeAndroidSendMsg(true).
                boolean androidSendMsg = DbHelper.getInstance().isAndroidSendMsg();
                LogUtil.d("是否通知机器人发送消息："+!androidSendMsg);
                UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                // The notice is skipped when no user bean is stored under the key, or when the
                // user has neither role.
                if(userInfo!=null && (userInfo.isNormalRole()|| userInfo.isManufacturerRole())){
                    ImModel.getInstance().noticeAndroidSendMsg(!androidSendMsg);
                }
            }
        }.start();
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String bindModelName, AosData data, Throwable ex) {

    }

    /** 获取好友数据 */
    @EvtNormal("S.Data.IM_Friend_Map")
    public void onFriendsDataFinished(AosData data) {
        // The order of the two events does not matter, because getConversation checks both flags.
        isFridendDataOK = true;
        getConversation();
    }

    /** 获取创建的群组信息 */
    @EvtNormal("S.Data.Find_GroupInfos_List")
    public void onGetGroupInfosDatas(AosData data) {
        isGroupDataOk = true;
        getConversation();
    }

    private void getConversation() {
        if(isFridendDataOK && isGroupDataOk){
            //好友与群组数据都已获取后再获取会话
            ImModel.getInstance().findConversations(1, 0);
        }
    }
}
