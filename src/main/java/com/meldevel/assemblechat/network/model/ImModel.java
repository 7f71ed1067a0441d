/*
 * Sends the app's chat-server requests and handles their replies. Most request methods pass
 * ImNetWork a string event key. The @EvtNormal handler with the same key gets the response and
 * passes it to HttpResponseManager, which splits it into onSuccess or onFail. Results are saved
 * through DbHelper, posted on EventBus, stored in DataBus, or passed to callbacks. Some replies
 * start further requests: loading groups fetches their members, and a pouch reply feeds
 * onUpdatePouchMsgFinished through a DataBus key. One conversation callback field is shared by
 * four request kinds, and two callback lists are notified on every reply of their kind.
 */
package com.meldevel.assemblechat.network.model;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.task.TaskType;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity.ChooseGroupMemberBean;
import com.meldevel.assemblechat.craze.entity.CheckFriendRelationBean;
import com.meldevel.assemblechat.entity.ApplicationHistoryBean;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.PouchReceiveBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.MemoryHelper;
import com.meldevel.assemblechat.network.ImNetWork;
import com.meldevel.assemblechat.network.api.HttpResponseManager;
import com.meldevel.assemblechat.network.api.INetWorkCallBack;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SGroupInfoPo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SMsgInfoPo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.google.common.collect.Lists;
import com.google.common.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Singleton event controller. Each public request method pairs with the handler that shares its
 * key, so renaming a key on one side only means the reply is never handled. Handlers marked
 * TaskType.BG ask the framework to run them on a background thread; the others use the
 * annotation's default thread. Many handlers cast data to HttpParams so they can read back the
 * user params stored with the request.
 */
public class ImModel<T> extends EvtController {

    /**
     * Holds only the callback from the latest call to clearMgs, deleteConversationByID,
     * setConversationState or setChatBG. All four reply handlers read this one field. If two of
     * these requests are in flight together, the later caller's callback receives both results, so
     * callers should not overlap them when each needs its own notification.
     */
    private ImConversationCallback mConversationCallback;
    /**
     * Copy-on-write list, so onSetConversationReadFinish can loop over a snapshot while callers
     * add or remove callbacks on other threads without a ConcurrentModificationException.
     * Callbacks stay registered until removeConReadCallBack is called. Every read reply notifies
     * all of them, whichever conversation each one registered for.
     */
    private List<ImConversationCallback> mConversationCallBackList = new CopyOnWriteArrayList<>();
    /**
     * Plain ArrayList of friend-relation listeners. addCheckFirendRelationCallBack keeps out null
     * and duplicate entries. Every entry is notified on every relation reply until
     * removeFirendRelationCallBack removes it.
     */
    private List<CheckFirendRelationCallBack> mCheckFirendRelationCallBackList = new ArrayList();

    /**
     * Initialization-on-demand holder. The JVM runs class initialization exactly once, so the
     * instance is created lazily on the first getInstance call without explicit locking.
     */
    private static class SingletonHolder {
        private static final ImModel instance = new ImModel<>();
    }

    /**
     * Private, so getInstance and the holder are the only way to get an instance.
     */
    private ImModel() {

    }

    /**
     * Returns the raw-typed shared instance. Every request and handler in this class works on this
     * single object and its callback fields.
     */
    public static ImModel getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Uses a separate key and a null message. Its handler converts the group and posts it, but
     * does not save it to the database or fetch its members, unlike findGroupByID.
     */
    public void findGroupByIDWithoutSave(String groupID) {
        ImNetWork.findGroupInfoByID(groupID, null, "S.Http.Im_GroupInfo_ByGroupID_Without_Save");
    }

    /**
     * Posts the converted ImGroupInfo on EventBus and touches no local storage. A failure is shown
     * only as a toast, with no event posted.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_GroupInfo_ByGroupID_Without_Save")
    public void onFindGroupByIDWithoutSaveFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                ImGroupInfo groupInfo = ImGroupInfo.changeSGroupInfo(JsonUtils.toModel(json, SGroupInfoPo.class));
                EventBus.postEvent("S.Data.Im_GroupInfo_ByGroupID_Without_Save", groupInfo);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * messageInfo may be null. The handler reads it back from the request's "msg" user param and
     * posts an event only when it is present.
     */
    public void findGroupByID(String groupId, MessageInfo messageInfo) {
        ImNetWork.findGroupInfoByID(groupId, messageInfo, "S.Http.Im_GroupInfo_ByID");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_GroupInfo_ByID")
    public void onFindGroupInfoByIDFinished(AosData data) {

        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // Assumes the framework delivers the original HttpParams as data. The value is
                // null when findGroupByID was called with a null message.
                MessageInfo messageInfo = (MessageInfo) ((HttpParams) data).getUserParam("msg");

                ImGroupInfo groupInfo = ImGroupInfo.changeSGroupInfo(JsonUtils.toModel(json, SGroupInfoPo.class));

                // When isGoodGroup() is true, the handler returns before saving, before fetching
                // members and before posting the message event.
                if (groupInfo.isGoodGroup()) {
                    return;
                }

                // The group is saved before its members are requested.
                // onFindMembersByGroupIDFinished later calls findGroupInfoByID for the QR-code
                // event, and that lookup relies on this row being present.
                DbHelper.getInstance().saveGroupInfo(groupInfo);
                findMembersByGroupID(groupInfo.groupID);

                // The event carries the message that triggered the lookup. It is posted after the
                // save, so listeners can read the group from the database.
                if (messageInfo != null) {
                    EventBus.postEvent("S.Data.IM_Get_Group_ByID", messageInfo);
                }
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.d(errMsg);
            }
        });
    }

    //通过账号查群信息
    public void findGroupInfos() {
        // Starts a chain: the group list is saved, then one request fetches all members, and only
        // the members handler posts the success event on S.Data.Find_GroupInfos_List.
        ImNetWork.findGroupInfos("S.Http.Im_GroupInfos");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_GroupInfos")
    public void onFindGroupInfosFinished(AosData data) {

        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                List<SGroupInfoPo> groups = JsonUtils.getModelList(json, "", SGroupInfoPo.class);

                // An empty list ends the chain at once with a success CheckBean. The memory clear
                // and database save below are skipped, so groups stored earlier are left as they
                // were.
                if (groups.size() <= 0) {
                    EventBus.postEvent("S.Data.Find_GroupInfos_List", new CheckBean(true));
                    return;
                }

                // Groups whose converted groupID is empty are dropped, so they are neither saved
                // nor added to the comma-joined ID string.
                List<ImGroupInfo> imGroupInfos = groups.stream().map(ImGroupInfo::changeSGroupInfo).filter(item -> !TextUtils.isEmpty(item.groupID)).collect(Collectors.toList());

                //清理内存
                MemoryHelper.getInstance().clearGroupInfos();

                //保存群信息列表
                DbHelper.getInstance().saveGroupInfoList(imGroupInfos);

                //请求所有群的所有成员
                StringBuilder groupIDs_StringBuilder = new StringBuilder();

                // Appends each ID followed by a comma. For IDs g1 and g2 this builds "g1,g2,".
                imGroupInfos.forEach(groupInfo -> {
                    groupIDs_StringBuilder.append(groupInfo.groupID).append(",");
                });

                // Removes the trailing comma, so "g1,g2," becomes "g1,g2" for the combined members
                // request.
                String groupIDsString = groupIDs_StringBuilder.substring(0, groupIDs_StringBuilder.length() - 1);

                // One request covers every group. onFindMembersByGroupIDsFinished saves each
                // group's members and then posts the final success event.
                findMembersByGroupIDs(groupIDsString);
            }

            @Override
            public void onFail(String errMsg) {
                // On failure the user sees a toast, and a false CheckBean goes to the same key
                // that success uses, so listeners waiting for the chain can finish.
                ToastUtils.show(errMsg);
                EventBus.postEvent("S.Data.Find_GroupInfos_List", new CheckBean(false));
            }
        });
    }

    //通过账号查会话信息
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Conversations")
    public void onFindConversationFinished(AosData data) {

        // Conversation-list reply. When total is positive it filters, converts and saves the list
        // without posting an event. Only a total of zero posts S.Data.Find_Conversations_List,
        // with a null payload. Failures are shown as a toast.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // The branch depends on the server's total field, not on the list length. If total
                // is positive but every entry is filtered out, an empty list is still saved.
                int total = JsonUtils.getInt(json, "total");
                String jsonList = JsonUtils.getString(json, "list");

                if (total > 0) {
                    // Invalid conversations and those with a null sLastMessage are dropped before
                    // changeServerMsg2CMsg runs. After conversion, only entries with unReadCount
                    // above zero are kept; a conversation with 0 unread is not saved.
                    List<ImConversationInfo> list = JsonUtils.getModelList(jsonList, "", ImConversationInfo.class)
                            .stream()
                            .filter(ImConversationInfo::isValidConversation)
                            .filter(sConversationInfo -> sConversationInfo.sLastMessage != null)
                            .map(ImConversationInfo::changeServerMsg2CMsg).collect(Collectors.toList())
                            .stream()
                            .filter(cConversationInfo -> {
                                //过滤掉此会话是未读消息条数等于0的情况：等于0时，在会话列表不应该出现此条
                                return cConversationInfo.unReadCount > 0;
                            })
                            .collect(Collectors.toList());

                    // Saves only the filtered list. No EventBus event is posted on this path.
                    DbHelper.getInstance().saveConversationList(list);
                } else {
                    // Signals an empty server list with a null payload on the conversations key.
                    EventBus.postEvent("S.Data.Find_Conversations_List", null);
                }
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 拉取会话的历史离线消息增量
     */
    public void findNewMsgsByConversationID(long messageId, String account, boolean isGroup, String lastMessageID) {
        // Logs the conversation id and account before the request.
        LogUtil.i(">>>>>>>>>>>>>>>>>>>>>>>>>>>" + String.valueOf(messageId) + " toAccount: " + account);
        // The numeric id is sent as a string. The reply key is also used by
        // getMsgsByConversationAccounts, so both requests are handled by
        // onFindMsgByConversationID.
        ImNetWork.findNewMsgsByConversationID(String.valueOf(messageId), account, isGroup, lastMessageID, "S.Http.Im_Get_Msg_By_ConversationID");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Get_Msg_By_ConversationID")
    public void onFindMsgByConversationID(AosData data) {

        // Shared handler for incremental message fetches. It converts server messages and saves
        // them through saveGroupMsgList, and posts no event on any path.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("历史离线消息增量：" + json);
                // An empty reply returns here, so the database is not touched.
                List<SMsgInfoPo> messageInfos = JsonUtils.getModelList(json, "", SMsgInfoPo.class);
                if (messageInfos.size() == 0) {
                    return;
                }

                // Copies the parsed messages into a new ArrayList before converting them.
                List<SMsgInfoPo> msgList = new ArrayList<>();
                msgList.addAll(messageInfos);

                //保存
                try {
                    // changeSMsg2CMsg can yield null, and those entries are filtered out before
                    // saving. The raw List is then wrapped by Guava's Lists.newArrayList.
                    List list = msgList.stream().map(MessageInfo::changeSMsg2CMsg).filter(Objects::nonNull).collect(Collectors.toList());
                    // Passes false as the second argument, whereas the group-history handler
                    // passes true for the same save call.
                    DbHelper.getInstance().saveGroupMsgList(Lists.newArrayList(list), false);
                } catch (Exception e) {
                    // Any exception during conversion or saving is only printed, and the handler
                    // returns normally with no retry or event.
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(String errMsg) {
                // Failure is only logged; no toast or event follows.
                LogUtil.e("历史离线消息增量onFail：" + errMsg);
            }
        });
    }

    /**
     * Acts only when the event data is itself a MessageInfo, passing it to
     * ImMessageUtil.saveLocalMsg. Any other payload is ignored. No HTTP response is parsed here.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Save_Increment_Message")
    public void onSaveMessage(AosData data) {
        if (data instanceof MessageInfo) {
            ImMessageUtil.getInstance().saveLocalMsg((MessageInfo) data);
        }
    }

    /**
     * 清空聊天记录
     */
    public void clearMgs(String toAccount, boolean isGroup, ImConversationCallback callback) {
        // Replaces the shared callback before sending, so this callback receives the clear result
        // unless another of the four shared-callback requests starts first.
        this.mConversationCallback = callback;
        ImNetWork.clearMsgs(toAccount, isGroup, "S.Http.Im_Clear_Msgs");
    }

    /**
     * No thread is given, so the annotation's default applies. A failure only shows a toast; the
     * stored callback's onFail is not called, unlike the delete, pin and background handlers.
     */
    @EvtNormal(value = "S.Http.Im_Clear_Msgs")
    public void onClearMgs(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i(">>>>>>>>>>>>>>>>>>>>>>>>>>>清空聊天记录：" + json);
                if (mConversationCallback != null) {
                    mConversationCallback.onSuccess();
                }
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 删除会话
     */
    public void deleteConversationByID(String conversationID, ImConversationCallback callback) {
        // Stores the callback in the same field as clearMgs, setConversationState and setChatBG.
        this.mConversationCallback = callback;
        ImNetWork.deleteConversationByID(conversationID, "S.Http.Im_Delete_Msg_By_ConversationID");
    }

    /**
     * Forwards success and failure to whichever callback is stored when the reply arrives. Nothing
     * happens when the field is null.
     */
    @EvtNormal(value = "S.Http.Im_Delete_Msg_By_ConversationID")
    public void onDeleteConversationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                if (mConversationCallback != null) {
                    mConversationCallback.onSuccess();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mConversationCallback != null) {
                    mConversationCallback.onFail(errMsg);
                }
            }
        });
    }

    /**
     * 置顶会话
     */
    public void setConversationState(boolean isTop, boolean isGroup, String conversationID, ImConversationCallback callback) {
        // isTop and isGroup go to the server unchanged. The callback shares the single
        // conversation-callback field.
        this.mConversationCallback = callback;
        ImNetWork.setConversationState(isTop, isGroup, conversationID, "S.Http.Im_Set_Conversation_State");
    }

    /**
     * Runs on a background thread, so the stored callback's onSuccess and onFail are called off
     * the main thread.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Set_Conversation_State")
    public void onSetConversationStateFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                if (mConversationCallback != null) {
                    mConversationCallback.onSuccess();
                }

            }

            @Override
            public void onFail(String errMsg) {
                if (mConversationCallback != null) {
                    mConversationCallback.onFail(errMsg);
                }
            }
        });
    }

    /**
     * 设置会话已读
     */
    public void setConversationRead(String conversationID, ImConversationCallback callback) {
        // Each callback is added once, since contains guards against duplicates. It stays
        // registered after the reply, so callers must remove it with removeConReadCallBack.
        if (!mConversationCallBackList.contains(callback)) {
            mConversationCallBackList.add(callback);
        }

        // The reply goes to onSetConversationReadFinish, which notifies every registered callback,
        // not only this caller's.
        ImNetWork.setConversationRead(conversationID, "S.Http.Im_Set_Conversation_Read");

    }

    /**
     * 移除会话已读回调
     */
    public void removeConReadCallBack(ImConversationCallback callback) {
        // Removing a callback that is not registered has no effect, because List.remove just
        // returns false.
        this.mConversationCallBackList.remove(callback);
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Set_Conversation_Read")
    public void onSetConversationReadFinish(AosData data) {
        // Runs on a background thread. The loops iterate a copy-on-write snapshot, so a callback
        // may remove itself during notification without breaking the loop.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Every registered callback gets every read result, whatever conversation it was
                // registered for.
                for (ImConversationCallback back : mConversationCallBackList) {
                    back.onSuccess();
                }
            }

            @Override
            public void onFail(String errMsg) {
                for (ImConversationCallback back : mConversationCallBackList) {
                    back.onFail(errMsg);
                }
            }
        });
    }

    /**
     * 设置聊天背景
     */
    public void setChatBG(String toAccount, String bgUrl, ImConversationCallback callback) {
        // bgUrl is sent unchanged. The callback shares the single conversation-callback field.
        this.mConversationCallback = callback;
        ImNetWork.setChatBG(toAccount, bgUrl, "S.Http.Im_Set_Chat_BG");
    }

    /**
     * Forwards success and failure to the callback currently in the shared field.
     */
    @EvtNormal(value = "S.Http.Im_Set_Chat_BG")
    public void onSetChatBGFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                if (mConversationCallback != null) {
                    mConversationCallback.onSuccess();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mConversationCallback != null) {
                    mConversationCallback.onFail(errMsg);
                }
            }
        });
    }

    //按会话账号获取消息
    public void getMsgsByConversationAccounts(String retType, String togetherString) {
        // Reuses the incremental-message key, so the reply is parsed and saved by
        // onFindMsgByConversationID.
        ImNetWork.getMsgsByConversationAccounts(retType, togetherString, "S.Http.Im_Get_Msg_By_ConversationID");
    }

    /**
     * 创建小荷包
     */
    public void createPouch(int amount, int pouchType, int pouchCount, String remark, String chatID, int chatType, String msgID, String payPsw) {

        // All arguments, including the integer amount and the payment password, go to ImNetWork
        // unchanged.
        ImNetWork.createPouch(amount, pouchType, pouchCount, remark, chatID, chatType, msgID, payPsw, "S.Http.IM_Create_Pouch");
    }

    @EvtNormal(value = "S.Http.IM_Create_Pouch")
    public void onCreatePouchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The loading dialog is dismissed first on both paths, so it closes even if
                // parsing fails later.
                DialogHelper.getInstance().dismissLoadingDialog();

                PouchBean pouchBean = JsonUtils.toModel(json, PouchBean.class);
                // On success the PouchBean is stored in DataBus under the create key. Failure
                // instead posts on EventBus under a separate key ending in _failed.
                DataBus.saveBean("S.Data.IM_Create_Pouch", pouchBean);

            }

            @Override
            public void onFail(String errMsg) {
                DialogHelper.getInstance().dismissLoadingDialog();
                EventBus.postEvent("S.Data.IM_Create_Pouch_failed", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 查看小荷包
     */
    public void checkPouch(String pouchID, String payPsw, String msgID) {
        // Convenience overload that always passes false for isOpenPouchPageOpen, so the reply is
        // stored under the plain check key.
        ImNetWork.checkPouch(pouchID, payPsw, false, msgID, "S.Http.IM_Check_Pouch");
    }

    /**
     * Sends isOpenPouchPageOpen with the request. The handler reads it back to decide which
     * DataBus key receives the result.
     */
    public void checkPouch(String pouchID, String payPsw, boolean isOpenPouchPageOpen, String msgID) {

        ImNetWork.checkPouch(pouchID, payPsw, isOpenPouchPageOpen, msgID, "S.Http.IM_Check_Pouch");
    }

    @EvtNormal(value = "S.Http.IM_Check_Pouch")
    public void onCheckPouchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // Reads the request's user params. The boolean cast unboxes, so the request must
                // have stored a Boolean under isOpenPouchPageOpen.
                String targetMsgID = (String) ((HttpParams) data).getUserParam("msgID");
                String chatId = (String) ((HttpParams) data).getUserParam("chatId");
                boolean isOpenPouchPageOpen = (boolean) ((HttpParams) data).getUserParam("isOpenPouchPageOpen");
                // The message id and chat id from the request are copied onto the parsed bean, so
                // later consumers know which message and chat the pouch belongs to.
                PouchReceiveBean pouchBean = JsonUtils.toModel(json, PouchReceiveBean.class);
                pouchBean.targetMsgID = targetMsgID;
                pouchBean.chatId = chatId;

                // A true flag stores the bean under the key ending in On_PouchPage, and false uses
                // the plain check key.
                if (isOpenPouchPageOpen) {

                    DataBus.saveBean("S.Data.IM_Check_Pouch_On_PouchPage", pouchBean);
                } else {

                    DataBus.saveBean("S.Data.IM_Check_Pouch", pouchBean);
                }

                // This key is also the @EvtNormal key of onUpdatePouchMsgFinished, which reads
                // this same object back with DataBus.getObject to update the stored pouch message.
                DataBus.putObject("S.Data.IM_Check_Pouch_Save_Local_PouchMsg", pouchBean);
            }

            @Override
            public void onFail(String errMsg) {
                // When the error text is exactly "0", a false CheckBean carrying it is posted on
                // the check key instead of a toast. Any other text, including empty, is shown as a
                // toast.
                if (!TextUtils.isEmpty(errMsg) && "0".equals(errMsg)) {
                    EventBus.postEvent("S.Data.IM_Check_Pouch", new CheckBean(false, errMsg));
                } else {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    /**
     * Same server call as checkPouch with the flag fixed to false, but with its own key, so the
     * reply goes to a separate DataBus key for the record page.
     */
    public void checkPouchFromRecordPage(String pouchID, String payPsw, String msgID) {

        ImNetWork.checkPouch(pouchID, payPsw, false, msgID, "S.Http.IM_Check_Pouch_From_Record_Page");
    }

    @EvtNormal(value = "S.Http.IM_Check_Pouch_From_Record_Page")
    public void onCheckPouchFromRecordPageFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                // Reads msgID and chatId and copies them onto the bean, as the chat-page handler
                // does.
                String targetMsgID = (String) ((HttpParams) data).getUserParam("msgID");
                String chatId = (String) ((HttpParams) data).getUserParam("chatId");
                PouchReceiveBean pouchBean = JsonUtils.toModel(json, PouchReceiveBean.class);
                pouchBean.targetMsgID = targetMsgID;
                pouchBean.chatId = chatId;

                DataBus.saveBean("S.Data.IM_Check_Pouch_From_Record_Page", pouchBean);

                // Also triggers the local pouch-message update through the shared
                // Save_Local_PouchMsg key.
                DataBus.putObject("S.Data.IM_Check_Pouch_Save_Local_PouchMsg", pouchBean);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 接收小荷包
     */
    public void receivePouch(String pouchID, String payPsw, String msgID) {
        // The reply handler reads the message id back under the user-param name targetMsgID, not
        // msgID as the check handlers do.
        ImNetWork.receivePouch(pouchID, payPsw, msgID, "S.Http.IM_Receive_Pouch");
    }

    @EvtNormal(value = "S.Http.IM_Receive_Pouch")
    public void onReceivePouchFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {

                String targetMsgID = (String) ((HttpParams) data).getUserParam("targetMsgID");
                String chatId = (String) ((HttpParams) data).getUserParam("chatId");
                PouchReceiveBean pouchBean = JsonUtils.toModel(json, PouchReceiveBean.class);
                pouchBean.targetMsgID = targetMsgID;
                pouchBean.chatId = chatId;

                // The same bean is published three ways: stored in DataBus, posted on EventBus
                // under the same key, and placed under the key that onUpdatePouchMsgFinished
                // handles.
                DataBus.saveBean("S.Data.IM_Receive_Pouch", pouchBean);
                //发通知更新源消息
                EventBus.postEvent("S.Data.IM_Receive_Pouch", pouchBean);
                //发通知更新荷包消息
                DataBus.putObject("S.Data.IM_Check_Pouch_Save_Local_PouchMsg", pouchBean);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * sgnID goes into the argument slot that receivePouch fills with payPsw, and the message id is
     * empty. The reply is stored without any chat or message id.
     */
    public void receivePouchFromRecordPage(String pouchID, String sgnID) {
        ImNetWork.receivePouch(pouchID, sgnID, "", "S.Http.IM_Receive_Pouch_From_Record_Page");
    }

    @EvtNormal(value = "S.Http.IM_Receive_Pouch_From_Record_Page")
    public void onReceivePouchFromRecordPageFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Stores the parsed bean directly. No local pouch-message update is triggered from
                // this page.
                DataBus.saveBean("S.Data.IM_Receive_Pouch_From_Record_Page", JsonUtils.toModel(json, PouchReceiveBean.class));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 获得小荷包领取人员集合
     */
    public void findReceivePouchUser(String pouchID) {
        // The reply is read with the chatId user param and parsed as a PouchBean.
        ImNetWork.findReceivePouchUser(pouchID, "S.Http.IM_find_Receive_Pouch_User");
    }

    @EvtNormal(value = "S.Http.IM_find_Receive_Pouch_User")
    public void onFindReceivePouchUserFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("获取荷包领取人集合:" + json);
                String chatId = (String) ((HttpParams) data).getUserParam("chatId");
                PouchBean pouchBean = JsonUtils.toModel(json, PouchBean.class);
                pouchBean.chatId = chatId;

                // Stored under the same DataBus key that onReceivePouchFinished uses for a
                // PouchReceiveBean, so readers of that key may get either type.
                DataBus.saveBean("S.Data.IM_Receive_Pouch", pouchBean);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 创建转账
     */
    public void createTransferAccount(String amount, String remark, String toAccount, String payPsw) {
        // amount is passed as a string, unlike createPouch, which takes an int.
        ImNetWork.createTransferAccount(amount, remark, toAccount, payPsw, "S.Http.IM_Create_TransferAccount");
    }

    @EvtNormal(value = "S.Http.IM_Create_TransferAccount")
    public void onCreateTransferAccountFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("创建转账：" + json);
                // Stores the parsed TransferBean in DataBus under the create key. Failures are
                // shown only as a toast.
                TransferBean transferBean = JsonUtils.toModel(json, TransferBean.class);
                DataBus.saveBean("S.Data.IM_Create_TransferAccount", transferBean);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 检查转账
     */
    public void checkTransferAccount(String transferID) {
        // The reply is parsed into a TransferBean and stored under the check key.
        ImNetWork.checkTransferAccount(transferID, "S.Http.IM_Check_TransferAccount");
    }

    @EvtNormal(value = "S.Http.IM_Check_TransferAccount")
    public void onCheckTransferAccountFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("检查转账：" + json);
                TransferBean transferBean = JsonUtils.toModel(json, TransferBean.class);
                DataBus.saveBean("S.Data.IM_Check_TransferAccount", transferBean);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 接受转账
     */
    @EvtNormal(value = "S.Http.IM_Receive_TransferAccount")
    public void onReceiveTransferAccountFinished(AosData data) {
        // Reply handler for receiveTransferAccount. Success stores a TransferBean in DataBus,
        // while one failure case posts on EventBus under the same key name.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("接收转账：" + json);
                TransferBean transferBean = JsonUtils.toModel(json, TransferBean.class);
                DataBus.saveBean("S.Data.IM_Receive_TransferAccount", transferBean);
            }

            @Override
            public void onFail(String errMsg) {
                // An error text of exactly "0" is posted as a false CheckBean so the page can
                // react. Any other text is shown as a toast.
                if (!TextUtils.isEmpty(errMsg) && "0".equals(errMsg)) {
                    EventBus.postEvent("S.Data.IM_Receive_TransferAccount", new CheckBean(false, errMsg));
                } else {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    /**
     * ImNetWork takes the account first and the transfer id second, the reverse of this method's
     * parameter order.
     */
    public void receiveTransferAccount(String transferID, String toAccount) {
        ImNetWork.receiveTransferAccount(toAccount, transferID, "S.Http.IM_Receive_TransferAccount");
    }

    /**
     * 创建群组
     */
    public void createGroup(String groupName, String avatarURL, String briefIntroduction, String members) {
        // members is passed as one string and sent unchanged.
        ImNetWork.createGroup(groupName, avatarURL, briefIntroduction, members, "S.Http.Im_Create_Group");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Create_Group")
    public void onCreateGroupFinish(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("创建群组成功：" + json);
                // Save, member fetch and event follow the same order as findGroupByID, so member
                // loading can find the saved group row.
                ImGroupInfo groupInfo = ImGroupInfo.changeSGroupInfo(JsonUtils.toModel(json, SGroupInfoPo.class));
                DbHelper.getInstance().saveGroupInfo(groupInfo);
                findMembersByGroupID(groupInfo.groupID);
                EventBus.postEvent("S.Data.Im_Create_Group", groupInfo);
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.e(errMsg);
                // Failure posts a CheckBean on the same key that success uses for an ImGroupInfo,
                // so listeners must check the payload type.
                EventBus.postEvent("S.Data.Im_Create_Group", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * Handles leaveAndDeleteGroup replies. That call sends a member-removal request, but under
     * this key, so success removes the whole group locally.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_LeaveAndDeleteGroup")
    public void onLeaveAndDeleteGroupFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("退出群成功");

                // accounts is read but not used. Only groupID drives the local deletion and both
                // notifications.
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                String accounts = (String) ((HttpParams) data).getUserParam("accounts");
                DbHelper.getInstance().deleteGroup(groupID);
                // Posts Pair(true, groupID) on LiveDataBus so observers of the refresh key learn
                // which group was removed. LiveData's postValue hands the value to observers on
                // the main thread.
                LiveDataBus.get().with("S.Event.DELETE_FRIEND_REFRESH").postValue(Pair.create(true, groupID));
                // Success and failure share this key and differ only in the CheckBean flag.
                EventBus.postEvent("S.IM.Im_LeaveAndDeleteGroup", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.IM.Im_LeaveAndDeleteGroup", new CheckBean(false, errMsg));
            }
        });
    }


    /**
     * 通过群id查群成员
     */
    public void findMembersByGroupID(String groupID) {
        // The reply saves the members, updates stored chat records, and posts group-change and
        // QR-code events.
        ImNetWork.findMembersByGroupID(groupID, "S.Http.Im_Find_Members_By_GroupID");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Find_Members_By_GroupID")
    public void onFindMembersByGroupIDFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("根据群id获取群成员信息");
                // Reads the group id from the request's user params, so replies for different
                // groups can arrive in any order.
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");

                // Server members are converted one by one into ImGroupMemberInfo before being
                // saved.
                List<ImGroupMemberInfo> groupMembers = JsonUtils.getModelList(json, "", SGroupMemberInfo.class)
                        .stream()
                        .map(ImGroupMemberInfo::changeSMember2GroupMember)
                        .collect(Collectors.toList());

                //保存群成员
                DbHelper.getInstance().saveGroupMemberList(groupID, groupMembers);

                //取出群聊记录：找出新增的成员昵称和头像进而修改群聊记录表中的数据
                Map<String, ImGroupMemberInfo> localMemberMap = new HashMap<>(DbHelper.getInstance().findGroupMembersMapByGroupID(groupID));
                // The local map is read after saveGroupMemberList has run, so it reflects the
                // database after this save. Each server member is paired with the local entry of
                // the same userid and passed to updateGroupChatMsgRecordMembersInfo.
                for (ImGroupMemberInfo newMember : groupMembers) {
                    // Null when no local member has this userid. The database helper receives that
                    // null as the second member.
                    ImGroupMemberInfo localMember = localMemberMap.get(newMember.userid);
                    //修改群聊记录表中的头像、昵称
                    DbHelper.getInstance().updateGroupChatMsgRecordMembersInfo(groupID, newMember, localMember);
                }

                //群组有增删
                EventBus.postEvent("S.IM.IM_Group_Changed", null);

                /**
                 * 此刻通过扫码加入群聊的群才存入本地
                 */
                EventBus.postEvent("S.IM.IM_scan_QRCode_Group_waiting", DbHelper.getInstance().findGroupInfoByID(groupID));

            }

            @Override
            public void onFail(String errMsg) {
                // Failure is logged and shown as a toast, and neither event is posted.
                LogUtil.e(errMsg);
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 通过群id查群成员
     */
    public void findMembersByGroupIDV2(String groupID) {
        // Same server call under its own key. Its handler does not save anything; it only builds a
        // sorted list for listeners.
        ImNetWork.findMembersByGroupID(groupID, "S.Http.Im_Find_Members_By_GroupIDV2");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Find_Members_By_GroupIDV2")
    public void onFindMembersByGroupIDFinishedV2(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Parsed with GsonUtils rather than JsonUtils, directly into server member
                // objects.
                List<SGroupMemberInfo> serverGroupMemberList = GsonUtils.getObjectList(json, SGroupMemberInfo.class);
                ChooseGroupMemberBean chooseGroupMemberBean = new ChooseGroupMemberBean();
                List<ImGroupMemberInfo> newNotSortList = new ArrayList<>();

                for (SGroupMemberInfo serverGroupMember : serverGroupMemberList) {
                    newNotSortList.add(ImGroupMemberInfo.changeSMember2GroupMember(serverGroupMember));
                }

                // The list is converted, then ordered by sort(), so listeners get members grouped
                // by first letter with "#" entries last.
                chooseGroupMemberBean.setNewData(sort(newNotSortList));
                EventBus.postEvent("S.Data.findMembersByGroupID", chooseGroupMemberBean);
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a CheckBean on the key that success uses for
                // ChooseGroupMemberBean.
                EventBus.postEvent("S.Data.findMembersByGroupID", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * Gives each member a sort letter, orders them with a Chinese-locale Collator, then moves
     * every "#" member to the end. Example: letters B, #, A sort to A, B with # last, wherever the
     * collator first placed "#". The input list's elements are updated in place.
     */
    private List<ImGroupMemberInfo> sort(List<ImGroupMemberInfo> newNotSortList) {

        for (ImGroupMemberInfo imGroup : newNotSortList) {
            //用于获取汉字的拼音首字母
            String sortStr = StringUtils.getPYFirstLetter(imGroup.showName());
            // The pinyin first-letter result is kept only when it is non-empty and made entirely
            // of ASCII letters. Anything else, such as digits or an empty result, becomes "#".
            if (!TextUtils.isEmpty(sortStr) && sortStr.matches("^[A-Za-z]+$")) {
                //正则表达式，判断首字母是否是英文字母，因为英文字母也有可能是小写，所以要转为大写
                imGroup.setSortLetters(StringUtils.upperFirstLetter(sortStr));
            } else {
                // "#" marks members with no letter group. The final loop moves these members to
                // the end.
                imGroup.setSortLetters("#");
            }
        }

        // 根据a-z进行排序源数据
        Collections.sort(newNotSortList, (o1, o2) -> {
            // Only the sort letters are compared, and Collections.sort is stable, so members
            // sharing a letter keep their conversion order.
            String str1 = o1.getSortLetters();
            String str2 = o2.getSortLetters();
            // A Collator is fetched for every comparison. Locale.CHINESE makes the order follow
            // that locale's collation rules.
            return Collator.getInstance(Locale.CHINESE).compare(str1, str2);
        });

        //把"#"分组的成员移到末尾
        List<ImGroupMemberInfo> sortNewNotSortList = new ArrayList<>(newNotSortList);
        // Loops over the sorted original while changing a copy, avoiding a
        // ConcurrentModificationException. Each "#" member is removed and appended in turn: [#x,
        // A, #y, B] becomes [A, #y, B, #x], then [A, B, #x, #y].
        for (ImGroupMemberInfo memberInfo : newNotSortList) {
            // Safe to call equals here because the first loop gave every member a non-null sort
            // letter.
            if (memberInfo.getSortLetters().equals("#")) {
                sortNewNotSortList.remove(memberInfo);
                sortNewNotSortList.add(memberInfo);
            }
        }

        return sortNewNotSortList;
    }

    /**
     * 通过多个群id查群成员
     */
    public void findMembersByGroupIDs(String imGroupIDsString) {
        // Takes the comma-joined id string built in onFindGroupInfosFinished.
        ImNetWork.findMembersByGroupIDs(imGroupIDsString, "S.Http.Im_Find_Members_By_GroupIDs");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Find_Members_By_GroupIDs")
    public void onFindMembersByGroupIDsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Parses the body as a map from group id to member list, using a Guava TypeToken
                // so Gson keeps the generic type. The cast is unchecked.
                Map<String, List<SGroupMemberInfo>> map = (Map<String, List<SGroupMemberInfo>>) GsonUtils.getObject(json, new TypeToken<Map<String, List<SGroupMemberInfo>>>() {
                }.getType());
                // Each group's members are converted and saved separately under that group id.
                for (String s : map.keySet()) {
                    List<ImGroupMemberInfo> groupMemberInfos = map.get(s).stream().map(ImGroupMemberInfo::changeSMember2GroupMember).collect(Collectors.toList());
                    DbHelper.getInstance().saveGroupMemberList(s, groupMemberInfos);
                }

                // Posted only after every group's members are saved, which completes the
                // findGroupInfos chain with success.
                EventBus.postEvent("S.Data.Find_GroupInfos_List", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                // Posts a false CheckBean so the chain still finishes, then logs and shows the
                // error.
                EventBus.postEvent("S.Data.Find_GroupInfos_List", new CheckBean(false));
                LogUtil.e(errMsg);
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 添加群成员
     */
    public void addNewMembers(String groupID, String members, String joinNotice, String joinNoticePrivate, List<ImUserInfoBean> newMembers) {
        // The full newMembers list goes with the request, so the handler can save them locally
        // without fetching the group again.
        ImNetWork.addNewMembers(groupID, members, joinNotice, joinNoticePrivate, newMembers, "S.Http.Im_Add_New_Members");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Add_New_Members")
    public void onAddNewMembersFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("新增群成员成功");

                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                // Reads back the members list given to addNewMembers. Those friends are converted
                // with changeGroupMemberFromFriend and saved directly as group members.
                List<ImUserInfoBean> newFirends = (List<ImUserInfoBean>) ((HttpParams) data).getUserParam("members");

                List<ImGroupMemberInfo> newMembers = newFirends.stream().map(ImGroupMemberInfo::changeGroupMemberFromFriend).collect(Collectors.toList());
                DbHelper.getInstance().saveGroupMemberList(groupID, newMembers);

                // Success and failure share this key and differ only in the CheckBean flag and
                // message.
                EventBus.postEvent("S.IM.IM_Add_New_Members", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
                EventBus.postEvent("S.IM.IM_Add_New_Members", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 删除群成员
     */
    public void deleteMembers(String groupID, String members) {
        // members is sent unchanged. The handler reads it back as the accounts param.
        ImNetWork.deleteMembers(groupID, members, "S.Http.Im_Delete_Members");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Delete_Members")
    public void onDeleteMembersFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("删除群成员成功");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                String accounts = (String) ((HttpParams) data).getUserParam("accounts");
                // Deletes the listed accounts from the local member table using the same string
                // that was sent to the server.
                DbHelper.getInstance().deleteGroupMembersByGroupIDandMemberIDs(groupID, accounts);
                EventBus.postEvent("S.IM.IM_Delete_Members", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.IM.IM_Delete_Members", new CheckBean(false, errMsg));
            }
        });
    }

    /**
     * 离开群-解散群
     */
    public void leaveAndDeleteGroup(String groupID, String account) {
        // Uses the member-removal endpoint with one account, but under the leave key, so
        // onLeaveAndDeleteGroupFinished deletes the whole local group instead of only that member.
        ImNetWork.deleteMembers(groupID, account, "S.Http.Im_LeaveAndDeleteGroup");
    }

    /**
     * 离开群-解散群
     */
    public void dismissGroup(String groupID) {
        // The reply handler deletes the local group only after the server confirms.
        ImNetWork.dismissGroup(groupID, "S.Http.Im_Dismiss_Group");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.Im_Dismiss_Group")
    public void onDismissGroupFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("解散群组成功");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                // Deletes the local group by the id saved with the request.
                DbHelper.getInstance().deleteGroup(groupID);
                EventBus.postEvent("S.IM.IM_Delete_Group", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                // Failure posts a false CheckBean and also shows a toast.
                EventBus.postEvent("S.IM.IM_Delete_Group", new CheckBean(false));
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 修改群公告
     */
    public void pubshGroupNotice(String groupID, String text) {
        // The reply handler posts a CheckBean carrying the group id back to listeners.
        ImNetWork.pubshGroupNotice(groupID, text, "S.Http.Im_Pubsh_Group_Noice");
    }

    @EvtNormal(value = "S.Http.Im_Pubsh_Group_Noice")
    public void onPubshGroupNoticeFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("发布公告成功");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                // Passes the group id as the CheckBean's second argument, so listeners know which
                // group's notice changed.
                EventBus.postEvent("S.IM.Im_Pubsh_Group_Noice", new CheckBean(true, groupID));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 修改群名称
     */
    public void updateGroupName(String text, String groupID) {
        // The text comes before the group id, matching ImNetWork.updateGroupName.
        ImNetWork.updateGroupName(text, groupID, "S.Http.Im_update_Group_Name");
    }

    @EvtNormal(value = "S.Http.Im_update_Group_Name")
    public void onUpdateGroupNameFinished(AosData data) {
        // Success only logs; no event is posted and nothing is saved locally.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("发布公告成功");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");

            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 转让群组
     */
    public void makeChangeGroupOwn(String account, String groupID) {
        // The reply handler posts a null event; it does not change local group data.
        ImNetWork.makeChangeGroupOwn(account, groupID, "S.Http.IM_make_Change_GroupOwn");
    }

    @EvtNormal(value = "S.Http.IM_make_Change_GroupOwn")
    public void onMakeChangeGroupOwnFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("转让群接口调用成功");
                String account = (String) ((HttpParams) data).getUserParam("account");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");

                // The payload is null, so listeners must reload any ownership details themselves.
                EventBus.postEvent("S.IM.IM_make_Change_GroupOwn", null);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置群管理员
     */
    public void addGroupAdmins(String account, String groupID) {
        // The reply handler posts a null event and does not update local member roles.
        ImNetWork.addGroupAdmins(account, groupID, "S.Http.IM_add_GroupAdmins");
    }

    @EvtNormal(value = "S.Http.IM_add_GroupAdmins")
    public void onAddGroupAdminsFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置群管理员");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                EventBus.postEvent("S.IM.IM_add_GroupAdmins", null);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 删除群管理员
     */
    public void deleteGroupAdmins(String account, String groupID) {
        // Unlike addGroupAdmins, the reply handler posts no event on success.
        ImNetWork.deleteGroupAdmins(account, groupID, "S.Http.IM_delete_GroupAdmins");
    }

    @EvtNormal(value = "S.Http.IM_delete_GroupAdmins")
    public void onDeleteGroupAdminsFinished(AosData data) {
        // Success only logs; callers get no event or callback.
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("删除管理员");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置管理员权限-删除成员
     */
    public void settingAdminPowerDelteMember(boolean isOpen, String groupID) {
        // isOpen is sent as given. The reply handler only logs success and shows failures as a
        // toast.
        ImNetWork.settingAdminPowerDelteMember(isOpen, groupID, "S.Http.IM_setting_AdminPower_DelteMember");
    }

    @EvtNormal(value = "S.Http.IM_setting_AdminPower_DelteMember")
    public void onSettingAdminPowerDelteMemberFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置管理员权限-删除成员");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置管理员权限-修改公告
     */
    public void settingAdminPowerEditNoice(boolean isOpen, String groupID) {
        // Same pattern: send the flag, log on success, show failures as a toast.
        ImNetWork.settingAdminPowerEditNoice(isOpen, groupID, "S.Http.IM_setting_AdminPower_EditNoice");
    }

    @EvtNormal(value = "S.Http.IM_setting_AdminPower_EditNoice")
    public void onSettingAdminPowerEditNoiceFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置管理员权限-修改公告");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置进群方式-扫码进群
     */
    public void settingJoinGroupSCAN(boolean isOpen, String groupID) {
        // The reply handler posts no event, so callers cannot tell when the change took effect.
        ImNetWork.settingJoinGroupSCAN(isOpen, groupID, "S.Http.IM_setting_JoinGroupSCAN");
    }

    @EvtNormal(value = "S.Http.IM_setting_JoinGroupSCAN")
    public void onSettingJoinGroupSCANFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置进群方式-扫码进群");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置进群方式-邀请进群
     */
    public void settingJoinGroupInvitation(boolean isOpen, String groupID) {
        // Sends the invitation flag. Success is only logged.
        ImNetWork.settingJoinGroupInvitation(isOpen, groupID, "S.Http.IM_setting_JoinGroupInvitation");
    }

    @EvtNormal(value = "S.Http.IM_setting_JoinGroupInvitation")
    public void onSettingJoinGroupInvitationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置进群方式-邀请进群");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置进群方式-申请入群
     */
    public void settingJoinGroupVerification(boolean isOpen, String groupID) {
        // Sends the verification flag. Success is only logged.
        ImNetWork.settingJoinGroupVerification(isOpen, groupID, "S.Http.IM_setting_JoinGroupVerification");
    }

    @EvtNormal(value = "S.Http.IM_setting_JoinGroupVerification")
    public void onSettingJoinGroupVerificationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("设置进群-进群验证");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 设置群信息
     */
    public void settingGroupInfo(int setAllForbidden, int groupCost, int groupNeedVerify, int groupCanFind, int groupCanInvitation, String groupID, int groupAnnounceAuthority) {
        // The integer settings go to ImNetWork unchanged. The reply posts a null event and saves
        // nothing locally.
        ImNetWork.settingGroupInfo(setAllForbidden, groupCost, groupNeedVerify, groupCanFind, groupCanInvitation, groupID, groupAnnounceAuthority, "S.Http.IM_setting_GroupInfo");
    }

    @EvtNormal(value = "S.Http.IM_setting_GroupInfo")
    public void onSettingGroupInfoFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改群信息");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                EventBus.postEvent("S.IM.IM_setting_GroupInfo", null);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 修改群昵称
     */
    public void settingGroupInfoName(String groupID, String groupName) {
        // The reply handler posts a null event once the server accepts the new name.
        ImNetWork.settingGroupInfoName(groupID, groupName, "S.Http.IM_setting_GroupInfoName");
    }

    @EvtNormal(value = "S.Http.IM_setting_GroupInfoName")
    public void onSettingGroupInfoNameFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改群昵称");
                EventBus.postEvent("S.IM.IM_setting_GroupInfoName", null);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //申请入群列表
    public void applyJoinGroupList(String groupID) {
        // The reply is parsed into ApplicationListBean items and stored as a DataBus list.
        ImNetWork.applyJoinGroupList(groupID, "S.Http.IM_apply_JoinGroupList");
    }

    @EvtNormal(value = "S.Http.IM_apply_JoinGroupList")
    public void onApplyJoinGroupListFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Stored with saveBeanList and a true third argument. No EventBus event is posted
                // here.
                DataBus.saveBeanList("S.IM.IM_apply_JoinGroupList", JsonUtils.getModelList(json, null, ApplicationListBean.class), true);

            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //同意/拒绝入群
    public void agreeRejectJoinGroup(String groupID, String notify, String userid) {
        // The key is passed before userid, matching ImNetWork.agreeRejectJoinGroup's parameter
        // order.
        ImNetWork.agreeRejectJoinGroup(groupID, notify, "S.Http.IM_agreeReject_JoinGroup", userid);
    }

    @EvtNormal(value = "S.Http.IM_agreeReject_JoinGroup")
    public void onAgreeRejectJoinGroupFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Defaults to an empty id and reads the user param only when data is HttpParams.
                // This param is named groupId, not the groupID used elsewhere.
                String groupId = "";
                if (data != null && (data instanceof HttpParams)) {
                    groupId = (String) ((HttpParams) data).getUserParam("groupId");
                }
                EventBus.postEvent("S.IM.IM_AgreeReject_JoinGroup", new CheckBean(true, groupId));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //同意/拒绝入群历史
    public void agreeRejectHistory(String groupID, String id) {
        // The reply is parsed into ApplicationHistoryBean items and stored in DataBus.
        ImNetWork.agreeRejectHistory(groupID, id, "S.Http.IM_agreeReject_History");
    }

    @EvtNormal(value = "S.Http.IM_agreeReject_History")
    public void onAgreeRejectHistoryFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                DataBus.saveBeanList("S.IM.IM_agreeReject_History", JsonUtils.getModelList(json, null, ApplicationHistoryBean.class), true);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //清空记录
    public void emptyAgreeRejectHistory(String groupID, String id) {
        // On success a null event is posted. Failures are shown as a toast.
        ImNetWork.emptyAgreeRejectHistory(groupID, id, "S.Http.IM_agreeReject_EmptyHistory");
    }

    @EvtNormal(value = "S.Http.IM_agreeReject_EmptyHistory")
    public void onEmptyAgreeRejectHistoryFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.IM.IM_agreeReject_EmptyHistory", null);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //二维码扫码进群
    public void scanQRCodeJoinGroup(String groupCode, String id) {
        // The reply handler reads the group id back from the request.
        ImNetWork.scanQRCodeJoinGroup(groupCode, id, "S.Http.IM_scan_QRCode_JoinGroup");
    }

    @EvtNormal(value = "S.Http.IM_scan_QRCode_JoinGroup")
    public void onScanQRCodeJoinGroupFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.d("二维码扫码进群：" + json);
                String groupId = (String) ((HttpParams) data).getUserParam("groupID");
                // Success posts a CheckBean with the group id, and failure posts one with the
                // error message on the same key.
                EventBus.postEvent("S.IM.IM_scan_QRCode_JoinGroup", new CheckBean(true, groupId));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.IM.IM_scan_QRCode_JoinGroup", new CheckBean(false, errMsg));
            }
        });
    }

    //修改群成员名称
    public void updateGroupMemberName(String text, String groupID, String account) {
        // text, groupID and account are passed in this order to ImNetWork.
        ImNetWork.updateGroupMemberName(text, groupID, account, "S.Http.IM_update_Group_Member_Name");
    }

    @EvtNormal(value = "S.Http.IM_update_Group_Member_Name")
    public void onUpdateGroupMemberNameFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("修改群成员昵称：");
                String groupID = (String) ((HttpParams) data).getUserParam("groupID");
                // Carries the group id so listeners can refresh that group's member names.
                EventBus.postEvent("S.IM.IM_update_Group_Member_Name", new CheckBean(true, groupID));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //撤回消息
    public void revokeMsgMsg(String msgID, int chatType) {
        // chatType is sent as a string. The reply only logs on success and changes no local
        // message.
        ImNetWork.revokeMsgMsg(msgID, String.valueOf(chatType), "S.Http.IM_revokeMsgMsg");
    }

    @EvtNormal(value = "S.Http.IM_revokeMsgMsg")
    public void onRevokeMsgMsgFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("撤回消息：");
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //创建合并消息
    public void createMergeMsg(String title, String list, String msgIDList, int MergeMsgType, int chatType, String countString, String userID) {
        // Overload that fixes curIsGroup to false.
        ImNetWork.createMergeMsg(title, list, msgIDList, String.valueOf(MergeMsgType), String.valueOf(chatType), countString, userID, false, "S.Http.IM_createMergeMsg");
    }

    /**
     * curIsGroup goes with the request so the handler can copy it onto the parsed merge message.
     */
    public void createMergeMsg(String title, String list, String msgIDList, int MergeMsgType, int chatType, String countString, String userID, boolean curIsGroup) {
        ImNetWork.createMergeMsg(title, list, msgIDList, String.valueOf(MergeMsgType), String.valueOf(chatType), countString, userID, curIsGroup, "S.Http.IM_createMergeMsg");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.IM_createMergeMsg")
    public void onCreateMergeMsgFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                LogUtil.i("创建合并消息：" + json);
                CustomMergerMsgPo customMergerMsgPo = JsonUtils.toModel(json, CustomMergerMsgPo.class);
                // Unboxes the stored user param, so every request with this key must store a
                // Boolean under curIsGroup.
                customMergerMsgPo.curIsGroup = (boolean) ((HttpParams) data).getUserParam("curIsGroup");
                // Stored in DataBus, not posted on EventBus, once curIsGroup is set.
                DataBus.saveBean("S.IM.IM_createMergeMsg", customMergerMsgPo);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //根据id查合并的消息
    public void findMergeMsgByID(String mergeMsgID) {
        // The reply is parsed into CustomMergerMsgPo and stored under the find key.
        ImNetWork.findMergeMsgByID(mergeMsgID, "S.Http.IM_findMergeMsgByID");
    }

    @EvtNormal(value = "S.Http.IM_findMergeMsgByID")
    public void onFindMergeMsgByIDFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                DataBus.saveBean("S.IM.IM_findMergeMsgByID", JsonUtils.toModel(json, CustomMergerMsgPo.class));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //拿到新的房间号
    public void roomNumber(String scanString) {
        // The raw response body is stored as a string without parsing.
        ImNetWork.roomNumber(scanString, "S.Http.IM_roomNumber");
    }

    @EvtNormal(value = "S.Http.IM_roomNumber")
    public void onRoomNumberFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                DataBus.saveString("S.IM.IM_roomNumber", json);
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //删除房间号
    public void deleteRoomNumber(String oldRoomString) {
        // No event key is passed, so no handler in this class processes the reply.
        ImNetWork.deleteRoomNumber(oldRoomString);
    }

    //设置禁言
    public void updateForbidden(String groupId, String account, int forbidden) {
        // forbidden is sent as its decimal string, so 1 becomes "1".
        ImNetWork.updateForbidden(groupId, account, String.valueOf(forbidden), "S.Http.IM_updateForbidden");
    }

    @EvtNormal(value = "S.Http.IM_updateForbidden")
    public void onUpdateForbiddenFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.IM.IM_updateForbidden", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //设置客服
    public void updateJuxinGroupCustomerService(String groupId, String account) {
        // The reply posts a true CheckBean on success and only a toast on failure.
        ImNetWork.updateJuxinGroupCustomerService(groupId, account, "S.Http.IM_updateJuxinGroupCustomerService");
    }

    @EvtNormal(value = "S.Http.IM_updateJuxinGroupCustomerService")
    public void onUpdateJuxinGroupCustomerServiceFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                EventBus.postEvent("S.IM.IM_updateJuxinGroupCustomerService", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //查询群历史消息
    public void findGroupHistoryMsgsByGroupID(String groupId) {
        // The reply saves the group's history messages and then posts a UI event.
        ImNetWork.findGroupHistoryMsgsByGroupID(groupId, "S.Http.IM_Find_Group_History_Msgs_By_GroupID");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.IM_Find_Group_History_Msgs_By_GroupID")
    public void onFindGroupHistoryMsgsByGroupIDFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Unlike onFindMsgByConversationID, there is no empty check, so an empty list
                // still reaches the save and the UI event is still posted.
                List<SMsgInfoPo> messageInfos = JsonUtils.getModelList(json, "", SMsgInfoPo.class);

                List<SMsgInfoPo> msgList = new ArrayList<>();
                msgList.addAll(messageInfos);

                //保存
                try {
                    // Messages that convert to null are dropped before saving.
                    List list = msgList.stream().map(MessageInfo::changeSMsg2CMsg).filter(cMessage -> cMessage != null).collect(Collectors.toList());
                    DbHelper.getInstance().saveGroupMsgList(Lists.newArrayList(list), true);
                    // Posted only after the save returns. An exception skips the event and is only
                    // printed.
                    EventBus.postEvent("S.UI.IM_Find_Group_History_Msgs_By_GroupID", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    //修改群推广状态
    public void updateGroupBeRecommended(String groupId, int beRecommended) {
        ImNetWork.updateGroupBeRecommended(groupId, beRecommended, "S.Http.updateGroupBeRecommended");
    }

    @EvtNormal(value = "S.Http.updateGroupBeRecommended")
    public void onUpdateGroupBeRecommendedFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Calls ImFriendModel's serverAddRedis before posting success. Failure posts a
                // false CheckBean with no toast.
                ImFriendModel.getInstance().serverAddRedis();
                EventBus.postEvent("S.UI.updateGroupBeRecommended", new CheckBean(true));
            }

            @Override
            public void onFail(String errMsg) {
                EventBus.postEvent("S.UI.updateGroupBeRecommended", new CheckBean(false));
            }
        });
    }

    //通知服务器是安卓手机在发送请求
    public void noticeAndroidSendMsg(boolean isOpen) {
        // The reply handler runs on a background thread and records the result locally.
        ImNetWork.noticeAndroidSendMsg(isOpen, "S.Http.noticeAndroidSendMsg");
    }

    @EvtNormal(thread = TaskType.BG, value = "S.Http.noticeAndroidSendMsg")
    public void onNoticeAndroidSendMsgFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Saved locally only after the server accepts the request. Failure is only logged.
                DbHelper.getInstance().saveAndroidSendMsg();
                LogUtil.d("已通知机器人是否发送消息");
            }

            @Override
            public void onFail(String errMsg) {
                LogUtil.e(errMsg);
            }
        });
    }

    public void findConversations(int page, int size) {
    }

    @Override
    public void onEventException(String key, AosData data, Throwable t) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    /**
     * Ignores its data argument and reads the bean back from DataBus under the same key. It finds
     * the stored message by targetMsgID and writes the pouch's final status and tip into it. It
     * posts a chat-page refresh only when that message is a pouch message.
     */
    @EvtNormal(thread = TaskType.BG, value = "S.Data.IM_Check_Pouch_Save_Local_PouchMsg")
    public void onUpdatePouchMsgFinished(AosData data) {

        // Relies on the pouch handlers having stored a PouchReceiveBean under this key before this
        // event fires.
        PouchReceiveBean pouchReceiveBean = (PouchReceiveBean) DataBus.getObject("S.Data.IM_Check_Pouch_Save_Local_PouchMsg");
        String msgID = pouchReceiveBean.targetMsgID;
        MessageInfo messageInfo = DbHelper.getInstance().findMsgByMsgID(pouchReceiveBean.targetMsgID);
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Returns before any update when no user bean is stored. The user info is used only as
        // this check.
        if (userInfo == null) {
            return;
        }
        // The status and its tip both come from the received bean, so the stored message mirrors
        // the server's latest pouch state.
        int targetPouchStatus = pouchReceiveBean.getFinalState();
        String statusString = pouchReceiveBean.getFinalStateTip(targetPouchStatus);

        if (messageInfo != null) {

            if (messageInfo.isPouchMsg()) {
                // customJson is parsed on every pouch message, but its msgJson is used only when
                // the message has no cached pouchMsg.
                CustomMsg customMsg = JsonUtils.toModel(messageInfo.customJson, CustomMsg.class);

                CustomPouchMsg pouchMsg = messageInfo.pouchMsg;
                if (pouchMsg == null) {
                    pouchMsg = JsonUtils.toModel(customMsg.msgJson, CustomPouchMsg.class);
                }
                pouchMsg.setStatus(targetPouchStatus);
                pouchMsg.setStatusTip(statusString);
                // Saves the message with its updated pouch object before the refresh event, so the
                // chat page reads the new status.
                DbHelper.getInstance().saveCustomPouchMsg(messageInfo, pouchMsg);

                // Posted only after a pouch message is updated. Missing or non-pouch messages
                // cause no refresh.
                EventBus.postEvent("S.UI.Notice_Chat_Page_Refresh", null);
            }
        }
    }

    /**
     * 判断与对方是否是好友关系
     */
    public void checkFirendRelation(String toAccount, String srcMsgId, int funcType, CheckFirendRelationCallBack callBack) {
        // The callback is registered before the request is sent, so it is in the list when the
        // reply arrives. A null callback is skipped.
        addCheckFirendRelationCallBack(callBack);
        ImNetWork.checkFirendRelation(toAccount, srcMsgId, funcType, "S.Http.CheckFirendRelation");
    }

    @EvtNormal(value = "S.Http.CheckFirendRelation")
    public void onCheckFirendRelationFinished(AosData data) {
        HttpResponseManager.getInstance().onHttpResponse(data, new INetWorkCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // The request's funcType is copied onto the bean, so listeners can tell which kind
                // of check this reply answers. The cast unboxes, so the param must be present.
                int type = (int) ((HttpParams) data).getUserParam("funcType");
                CheckFriendRelationBean checkRelationBean = JsonUtils.toModel(json, CheckFriendRelationBean.class);
                checkRelationBean.setFuncType(type);
                // Every registered callback gets every relation result, not only the one that
                // started this request.
                for (CheckFirendRelationCallBack callBack : mCheckFirendRelationCallBackList) {
                    callBack.onSuccess(checkRelationBean);
                }
            }

            @Override
            public void onFail(String errMsg) {
                for (CheckFirendRelationCallBack callBack : mCheckFirendRelationCallBackList) {
                    callBack.onFail(errMsg);
                }
            }
        });
    }

    /**
     * Skips null and duplicate callbacks, so each listener is notified once per reply.
     */
    private void addCheckFirendRelationCallBack(CheckFirendRelationCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (!mCheckFirendRelationCallBackList.contains(callBack)) {
            mCheckFirendRelationCallBackList.add(callBack);
        }
    }

    /**
     * Removing a callback that was never added has no effect.
     */
    public void removeFirendRelationCallBack(CheckFirendRelationCallBack callBack) {
        mCheckFirendRelationCallBackList.remove(callBack);
    }

    /**
     * Listener for friend-relation checks. onSuccess gets the parsed bean with its funcType set,
     * and onFail gets the server's error text.
     */
    public interface CheckFirendRelationCallBack {

        void onSuccess(CheckFriendRelationBean checkRelationBean);

        void onFail(String msg);
    }

}
