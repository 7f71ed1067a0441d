/*
 * Connects the IM SDK's conversation features to the app's local store and event bus. One listener
 * object, added and removed by the init/unInit pair, converts each batch of changed conversations
 * and looks up which of them are already stored through DataBus. It then updates and saves those
 * stored rows in a TaskUtils2 task and posts the whole changed batch as an event. The other
 * methods send pin, delete and draft requests to the SDK and report the outcome through
 * ConversationCallback, or edit a stored conversation row directly to hide it or delete it
 * locally.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.TaskUtils2;
import com.meldevel.module_common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ImConversationManager {

    /**
     * Quoted, comma-separated ID list for the "in (...)" search, rebuilt from empty on every
     * onConversationChanged call; it is instance state, so overlapping calls would share it.
     */
    private String tempIDs;
    /**
     * The holder class creates the instance on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final ImConversationManager instance = new ImConversationManager();
    }
    public static ImConversationManager getInstance() {
        return ImConversationManager.SingletonHolder.instance;
    }

    /**
     * Changes reach onConversationChanged only after this call; unInitConversationListener removes
     * the same field, so the two stay paired.
     */
    public void initConversationListener(){
        V2TIMManager.getConversationManager().addConversationListener(mV2TIMConversationListener);
    }

    public void unInitConversationListener(){
        V2TIMManager.getConversationManager().removeConversationListener(mV2TIMConversationListener);
    }

    /**
     * The three sync callbacks and onNewConversation only log or call super; stored rows are
     * updated only in onConversationChanged.
     */
    private V2TIMConversationListener mV2TIMConversationListener = new V2TIMConversationListener() {

        @Override
        public void onSyncServerStart() {
            super.onSyncServerStart();
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
        }

        @Override
        public void onSyncServerFailed() {
            super.onSyncServerFailed();
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            LogUtil.i("新会话："+ conversationList.toString());
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);
            LogUtil.i("88888会话变化："+ conversationList.toString());
            // The second argument is the DataBus key that the converted beans are tagged with.
            ArrayList<ImConversationInfo> imConversationInfos = ImMessageUtil.changeConversationInfo(conversationList,"S.IM.IM_Conversation_New");
            // Reset before the early return so IDs from an earlier batch never reach this query.
            tempIDs = "";
            if (imConversationInfos.isEmpty()) {
                return;
            }
            // 单引号转义，防止拼接进查询条件时出错
            imConversationInfos.forEach(info -> tempIDs += ("'"+String.valueOf(info.uuid).replace("'", "''")+"',"));
            // Removes the trailing comma: uuids a and b give "'a','b'," and then "'a','b'"; a uuid
            // a'b becomes 'a''b'. The list is not empty here because the empty batch returned
            // above, so the length is at least 3.
            tempIDs = tempIDs.substring(0,tempIDs.length()-1);
            // Finds which of the changed conversations are already stored locally. The SDK's conversation
            // ID has the form of the stored key (c2c_ / group_ + ID).
            ArrayList<ImConversationInfo> beanListSearch = DataBus.getBeanListSearch(ImConversationInfo.class, "c_appUuid in ("+tempIDs+")");
            if (imConversationInfos!=null){
                // Keys of the rows already stored, used to keep only changed conversations that
                // have a stored row.
                List<String> ids = beanListSearch.stream().map(info -> info.appUuid).collect(Collectors.toList());
                // collect holds the changed conversations whose uuid equals a stored appUuid; new
                // conversations are left out of it.
                ArrayList<ImConversationInfo> collect = (ArrayList<ImConversationInfo>) imConversationInfos.stream().filter(info -> ids.contains(info.uuid)).collect(Collectors.toList());
                // The save and the event post both run inside this task, which is only started at
                // the end of the block.
                TaskUtils2 taskUtils2 = new TaskUtils2(null) {
                    @Override
                    public void running() {
                        /**
                         * 存储会话数据
                         */
                        ArrayList<ImConversationInfo> imConversationInfo = new ArrayList<>(imConversationInfos);
                        // The stored conversations take the changed values and are saved under their
                        // own key; a conversation not stored yet gets its row from its messages.
                        beanListSearch.forEach(dbBean -> collect.stream().filter(info -> info.uuid.equals(dbBean.appUuid))
                                .forEach(info -> ImConversationInfo.changeConversationInfo(dbBean, info)));
                        // Only the found rows, now merged, are saved under the stored key; new
                        // conversations are not saved here.
                        DataBus.saveBeanList("S.IM.IM_Conversation", beanListSearch, false);

                        /**
                         * 显示会话列表
                         */
                        ImEventBean imEventBean = new ImEventBean();
                        imEventBean.data = imConversationInfo;
                        // Subscribers to this key receive every changed conversation, not only the
                        // ones that were saved.
                        EventBus.postEvent("S.IM.IM_Conversation_Change", imEventBean);
                    }

                    @Override
                    public void onRunningFinished() {

                    }
                };
                taskUtils2.start();
            }

        }

        @Override
        public void onTotalUnreadMessageCountChanged(long TotalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(TotalUnreadCount);

            // The unread total is only logged; no count is stored.
            LogUtil.i("会话未读总数变更："+TotalUnreadCount);
        }
    };

    /**
     * 设置会话置顶
     * @param id
     */
    public void setPinned(String id, boolean isPinned,ConversationCallback callback){
        // The callback must be non-null, because both SDK outcomes call it without a check.
        LogUtil.i("设置会话置顶："+isPinned);
        // isPinned	是否置顶 true 为被置顶的会话，false 为取消置顶的会话
        V2TIMManager.getConversationManager().pinConversation(id,isPinned, new V2TIMCallback() {
            @Override
            public void onError(int error, String errorMsg) {
                callback.onFail(errorMsg);
                LogUtil.i("置顶会话失败:"+errorMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });

    }

    /**
     * 删除会话
     * @param id
     * @param callback
     */
    public void deleteConversation(String id,ConversationCallback callback){
        // Removes the conversation through the SDK only; the stored row stays until
        // deleteLocalConversation is called with its key.
        V2TIMManager.getConversationManager().deleteConversation(id, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onFail(desc);
                LogUtil.i("删除会话失败:"+desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();

            }
        });
    }

    public void deleteLocalConversation(String id){
        // The id must be the stored primary key; when no row matches, nothing is deleted.
        ImConversationInfo beanByPrimaryKeyFromList = DataBus.getBeanByPrimaryKeyFromList(ImConversationInfo.class, id);
        if (beanByPrimaryKeyFromList!=null){
            DbHelper.getInstance().deleteConversation(beanByPrimaryKeyFromList);
        }
    }

    /**
     * 隐藏会话
     * @param id
     * @param hide
     */
    public void setHideConversation(String id,boolean hide){
        // An unknown id returns silently, so the hide flag is set only on conversations already
        // stored.
        ImConversationInfo beanByPrimaryKeyFromList = DataBus.getBeanByPrimaryKeyFromList(ImConversationInfo.class, id);
        if (beanByPrimaryKeyFromList==null){
            return;
        }
        beanByPrimaryKeyFromList.isHide = hide;
        // The flag lasts only once DbHelper saves the modified bean.
        DbHelper.getInstance().saveConversation(beanByPrimaryKeyFromList);
    }

    /**
     * 设置会话草稿
     * @param conversationID
     * @param draftText
     * @param callBack
     */
    public void setConversationDraft(String conversationID,String draftText,ConversationCallback callBack){
        // The SDK error code is dropped; only its description reaches callBack.onFail.
        V2TIMManager.getConversationManager().setConversationDraft(conversationID, draftText,new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                callBack.onFail(desc);
            }
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }
        });
    }

    /**
     * 根据好友Id获取
     * @param id
     * @param isGroup
     */
    public void getConversationById(String id, boolean isGroup){
        // Builds the SDK conversation ID from a raw ID: group "g1" becomes "group_g1" and user
        // "u1" becomes "c2c_u1", the same form as the stored key.
        String format = isGroup ? String.format("group_%s", id) : String.format("c2c_%s", id);
        V2TIMManager.getConversationManager().getConversation(format, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                ImConversationInfo imConversationInfos = ImConversationInfo.changeConversationInfo(v2TIMConversation,"S.IM.IM_Conversation_Change");
                // The single converted bean is saved under the change key, the same key used for
                // the event in onConversationChanged.
                DataBus.saveBeanList("S.IM.IM_Conversation_Change", imConversationInfos);
            }
        });
    }

    /**
     * 获取会话列表
     */
    public void getConversations(){
        // Asks for one page starting at offset 0 with at most 100 conversations.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ImConversationInfo> conversations = result.getConversationList().stream().map(conversation -> ImConversationInfo.changeConversationInfo(conversation, "")).collect(Collectors.toList());
            }
        });
    }

    public void deleteAllConversations() {

    }
    /**
     * Result interface shared by pin, delete and draft; onFail receives only the SDK's error text.
     */
    public interface ConversationCallback{
        void onSuccess();

        void onFail(String error);
    }
}
