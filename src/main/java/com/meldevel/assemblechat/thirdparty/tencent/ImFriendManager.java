/*
 * Passes the IM SDK's friendship events into DataBus and sends friend requests to the SDK. A
 * single listener, added by initFriendListener and removed by unInitFriendListener, converts new
 * applications, new friends and changed friend info with ImMessageUtil and saves them under fixed
 * DataBus keys. Deletions are stored as plain ID lists under separate keys, leaving the saved
 * lists themselves as they are. addFriend and deleteFriend report SDK results through
 * FriendCallBack, while getFriendApplicationList writes its result to the same key that the
 * listener uses for new applications.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.util.Log;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ImFriendManager {

    /**
     * Lazy holder: the singleton is built once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final ImFriendManager instance = new ImFriendManager();
    }

    public static ImFriendManager getInstance() {
        return ImFriendManager.SingletonHolder.instance;
    }

    public void initFriendListener(){
        V2TIMManager.getFriendshipManager().addFriendListener(mV2TIMFriendshipListener);
    }

    public void unInitFriendListener(){
        V2TIMManager.getFriendshipManager().removeFriendListener(mV2TIMFriendshipListener);

    }

    /**
     * Read and blacklist callbacks only call super; nothing is stored for them.
     */
    private V2TIMFriendshipListener mV2TIMFriendshipListener = new V2TIMFriendshipListener() {
        @Override
        public void onFriendApplicationListAdded(List<V2TIMFriendApplication> applicationList) {
            super.onFriendApplicationListAdded(applicationList);
            /**
             * 存数据
             */
            DataBus.saveBeanList("S.IM.IM_Friend_Application", ImMessageUtil.changeV2TIMFriendApplication(applicationList),true);
        }

        @Override
        public void onFriendApplicationListDeleted(List<String> userIDList) {
            super.onFriendApplicationListDeleted(userIDList);
            /**
             * 增量更新
             */
            DataBus.putStringList("S.IM.IM_Friend_Application_Delete", (ArrayList<String>) userIDList);
        }

        @Override
        public void onFriendApplicationListRead() {
            super.onFriendApplicationListRead();
        }

        @Override
        public void onFriendListAdded(List<V2TIMFriendInfo> users) {
            super.onFriendListAdded(users);
            /**
             * 转换为用户列表后存储新好友
             */
            DataBus.saveBeanList("S.IM.IM_New_Friend",ImMessageUtil.changeImUserList(ImMessageUtil.changeV2TIMUserFullInfo(users)),true);

        }

        @Override
        public void onFriendListDeleted(List<String> userIDList) {
            super.onFriendListDeleted(userIDList);
            // Deleted friend IDs are published as a list, with the same ArrayList cast requirement
            // as application deletions.
            DataBus.putStringList("S.IM.IM_Friend_Delete", (ArrayList<String>) userIDList);

        }

        @Override
        public void onBlackListAdd(List<V2TIMFriendInfo> infoList) {
            super.onBlackListAdd(infoList);
        }

        @Override
        public void onBlackListDeleted(List<String> userIDList) {
            super.onBlackListDeleted(userIDList);
        }

        @Override
        public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
            super.onFriendInfoChanged(infoList);

            /**
             * 拿到新的信息后，更新DataBus数据
             */
            DataBus.saveBeanList("S.IM.IM_Friend_Info_Change",ImMessageUtil.changeImUserList(ImMessageUtil.changeV2TIMUserFullInfo(infoList)),true);
        }
    };
    /**
     * 添加好友
     * @param id
     * @param remark
     */
    public void addFriend(String id, String remark, FriendCallBack callBack){
        // The application targets the given user ID and carries the remark to set once the friend
        // is added.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(id);
        application.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                // Code and text are joined, e.g. code 1 with "x" gives "code=1;msg=x".
                callBack.onFail("code="+ code+";msg="+desc);
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                callBack.onSuccess(v2TIMFriendOperationResult);
            }
        });
    }

    /**
     * 删除好友
     * @param ids
     */
    public void deleteFriend(List<String> ids,FriendCallBack callBack){
        // Each ID gets its own operation result, and the whole list is handed to
        // callBack.onSuccess.
        V2TIMManager.getFriendshipManager().deleteFromFriendList(ids,2, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onFail("code="+ code+";msg="+desc);
            }

            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendResults) {
                callBack.onSuccess(v2TIMFriendResults);
            }
        });
    }

    /**
     * 获取好友申请列表
     */
    public void getFriendApplicationList(){
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult applicationResult) {
                DataBus.saveBeanList("S.IM.IM_Friend_Application",ImMessageUtil.changeV2TIMFriendApplication(applicationResult.getFriendApplicationList()),true);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed fetch is only logged, and the stored application list stays as it was.
                Log.e("ImFriendManager", "getFriendApplicationList failed: code=" + code + ";msg=" + desc);
            }
        });
    }

    /**
     * onSuccess receives a V2TIMFriendOperationResult from addFriend and a List of them from
     * deleteFriend, so callers must cast by which call they made.
     */
    public interface FriendCallBack {
        void onSuccess(Object data);
        void onFail(String error);
    }

}
