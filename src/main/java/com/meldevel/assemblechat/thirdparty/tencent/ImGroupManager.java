/*
 * Keeps one shared object that connects the Tencent IM SDK's group features to the app's local
 * database, event bus and upload service. initGroupListener has to run first. It stores the
 * Context used later for avatar composition, injects the controller and registers a listener that
 * updates local rows when the signed-in user joins or is kicked, or when a group is dissolved.
 * Creating a group is an asynchronous chain: createGroup fills fields, composes and uploads an
 * avatar, and the upload callback sends those fields to ImModel. The remaining methods wrap SDK
 * calls, mostly as fetch, modify, then write back, and some re-save the group info locally after
 * success.
 */
package com.meldevel.assemblechat.thirdparty.tencent;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AvatarHelper;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Also serves as the upload callback for the group avatar, so the onSuccess and onFail overrides
 * directly on this class answer the upload started in createGroup, not any SDK request.
 */
public class ImGroupManager extends EvtController implements AliYunUploadManager.AliUploadCallBack {

    private final String TAG = "ImGroupManager";
    /**
     * Set only by initGroupListener and passed to AvatarHelper in createGroup, so it is null if a
     * group is created before initialisation.
     */
    private Context mContext;
    /**
     * self, accounts and groupName carry state from createGroup to the upload onSuccess callback;
     * a second createGroup started before the first upload returns overwrites them, so only one
     * creation should be in flight at a time.
     */
    private UserInfo self;
    private StringBuilder accounts;
    private StringBuilder groupName;

    /**
     * The same instance is given to addGroupListener and removeGroupListener, which lets
     * unInitGroupListener detach exactly what was attached.
     */
    private V2TIMGroupListener mV2TIMGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberEnter(groupID, memberList);
            LogUtil.d(TAG + "有用户加入" + groupID + "群:" + memberList.size());
            // The current user is read from DataBus on every event, so the check uses whoever is
            // signed in when the event arrives.
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            for (V2TIMGroupMemberInfo info : memberList) {
                if (info.getUserID().equals(bean.account)) {
                    LogUtil.i(TAG + "需要创建这个会话话。。。。。。。。。。");
                    // After a one-second delay posted to the current thread's looper, the database
                    // is checked again, and group history is requested only if no group
                    // conversation exists for this ID by then.
                    new Handler().postDelayed(() -> {
                        if (DbHelper.getInstance().getConversationByChatIDAndIsGroup(groupID, true) == null) {
                            ImAdvancedMsgManager.getInstance().getGroupHistoryMessageList(groupID, 1);
                        }
                    }, 1000);
                    // Only the signed-in user's own entry matters, so the scan stops at the first
                    // match.
                    break;
                }
            }
        }

        // This callback and the other callbacks below that only log leave local data untouched.
        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            LogUtil.d(TAG + "有用户离开" + groupID + "群:" + member.getNickName());
        }

        @Override
        public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberInvited(groupID, opUser, memberList);
            LogUtil.d(TAG + "某些人被拉入某群" + groupID + "群:" + memberList.size());
        }

        @Override
        public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberKicked(groupID, opUser, memberList);
            LogUtil.d(TAG + "某些人被踢出某群" + groupID + "群:" + memberList.size());
            UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
            // Members listed before the signed-in user each get their row deleted; once the user's
            // own ID is found, the loop stops, so entries after it get no deleteGroupMember call.
            for (V2TIMGroupMemberInfo info : memberList) {
                if (info.getUserID().equals(bean.account)) {
                    LogUtil.i(TAG + "自己被踢了。。。。。。。。。。");
                    // UI listeners registered under this event name receive a CheckBean holding
                    // true and the group ID, posted before the local group and conversation are
                    // deleted.
                    EventBus.postEvent("S.UI.DELETE_GROUP_MAMBER",new CheckBean(true,groupID));
                    DbHelper.getInstance().deleteGroupAndConversationByGroupID(groupID);
                    break;
                }
                // Runs only for members that are not the signed-in user, because the matching
                // branch breaks first.
                DbHelper.getInstance().deleteGroupMember(groupID,info.getUserID());
            }
        }

        @Override
        public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
            super.onMemberInfoChanged(groupID, v2TIMGroupMemberChangeInfoList);
            LogUtil.d(TAG + "群成员信息被修改" + groupID + "群:" + v2TIMGroupMemberChangeInfoList.size());
        }

        @Override
        public void onGroupCreated(String groupID) {
            super.onGroupCreated(groupID);
            LogUtil.d(TAG + "创建群:" + groupID);
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            super.onGroupDismissed(groupID, opUser);
            LogUtil.d(TAG + "群被解散了:" + groupID + "处理人：" + opUser.getUserID());
            // A dissolved group loses both its stored group data and its conversation, the same
            // cleanup used when the user is kicked.
            DbHelper.getInstance().deleteGroupAndConversationByGroupID(groupID);
        }

        @Override
        public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
            super.onGroupRecycled(groupID, opUser);
            LogUtil.d(TAG + "群被回收:" + groupID + "处理人：" + opUser.getNickName());
        }

        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfoList) {
            super.onGroupInfoChanged(groupID, changeInfoList);
            LogUtil.d(TAG + "群信息被修改:" + groupID + "修改的群信息：" + changeInfoList.size());
        }

        @Override
        public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
            super.onReceiveJoinApplication(groupID, member, opReason);
            LogUtil.d(TAG + "有新的加群请求:" + groupID + "申请人：" + member.getNickName());
        }

        @Override
        public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
            super.onApplicationProcessed(groupID, opUser, isAgreeJoin, opReason);
            LogUtil.d(TAG + "加群请求已经被群主或管理员处理了:" + groupID + "申请人：" + opUser.getNickName());
        }

        @Override
        public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            super.onGrantAdministrator(groupID, opUser, memberList);
            LogUtil.d(TAG + "指定管理员身份:" + groupID + "处理人：" + opUser.getNickName());
        }

        @Override
        public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            super.onRevokeAdministrator(groupID, opUser, memberList);
            LogUtil.d(TAG + "取消管理员身份:" + groupID + "处理人：" + opUser.getNickName());
        }

        @Override
        public void onQuitFromGroup(String groupID) {
            super.onQuitFromGroup(groupID);
            LogUtil.d(TAG + "主动退出群组:" + groupID);
        }

        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            super.onReceiveRESTCustomData(groupID, customData);
            // The null check guards the String constructor; non-null bytes are decoded with the
            // platform default charset only for logging.
            if (customData == null){
                return;
            }
            LogUtil.d(TAG + "收到 RESTAPI 下发的自定义系统消息:" + groupID + "自定义消息：" + new String(customData));
        }

        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {
            super.onGroupAttributeChanged(groupID, groupAttributeMap);
            LogUtil.d(TAG + "收到群属性更新的回调:" + groupID +"群的所有属性："+ groupAttributeMap.toString());
        }
    };

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees the instance is built once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final ImGroupManager instance = new ImGroupManager();
    }

    public static ImGroupManager getInstance() {
        return ImGroupManager.SingletonHolder.instance;
    }

    /**
     * Must be called before createGroup, since it supplies the Context used for the avatar bitmap.
     */
    public void initGroupListener(Context mContext) {
        this.mContext = mContext;
        InjectUtils.injectController(this);
        V2TIMManager.getInstance().addGroupListener(mV2TIMGroupListener);
    }

    /**
     * Reverses initGroupListener and also unregisters from EventBus; mContext keeps its last
     * value.
     */
    public void unInitGroupListener() {
        EventBus.unregisterListener(this);
        InjectUtils.uninject(this);
        V2TIMManager.getInstance().removeGroupListener(mV2TIMGroupListener);
    }


    /*.................................................群聊底层操作..................*/
    public void createGroup(List<ImUserInfoBean> list) {
        // Only an empty or null list is rejected; the creator is added below, so one other member
        // already makes two.
        if (list == null ||list.size() < 1){
            ToastUtils.show("建群人数不足2人");
            return;
        }
        self = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Accounts are joined with commas and names with the ideographic comma, both starting with
        // the creator. For example, creator a1 "A" with members b1 "B" and c1 "C" gives "a1,b1,c1"
        // and, after the trailing separator goes and the suffix is added, the name "A、B、C"
        // followed by the suffix.
        accounts = new StringBuilder(self.account).append(",");
        groupName = new StringBuilder(self.getShowName()).append("、");
        List<String> list1 = new ArrayList<>();
        // The creator's avatar is always added, even if empty, while member avatars are added only
        // when non-empty.
        list1.add(self.avatar);
        for (ImUserInfoBean bean : list) {
            groupName.append(bean.showName()).append("、");
            accounts.append(bean.getAccount()).append(",");
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                list1.add(bean.getAvatar());
            }
        }
        // The loop always leaves one trailing separator, and these checks strip it.
        if (accounts.charAt(accounts.length() - 1) == ',') {
            accounts.deleteCharAt(accounts.length() - 1);
        }
        if (groupName.charAt(groupName.length() - 1) == '、') {
            groupName.deleteCharAt(groupName.length() - 1);
        }
        groupName.append("的群聊");
        // The limit is measured in encoded bytes, but the cut counts characters: it keeps the
        // first six characters and the three-character suffix. With three-byte characters the
        // result is at most 6×3 + 3×3 = 27 bytes, under the 30-byte limit.
        if (groupName.toString().getBytes().length > 30) {
            groupName.delete(6, groupName.length() - 3);
        }
        String[] strings = list1.toArray(new String[]{});
        // The composed bitmap is written to a file and uploaded under "groupHead"; passing this
        // registers the manager for the result that arrives in onSuccess or onFail below.
        AvatarHelper.getInstance().getWechatBitmap(mContext, strings, bitmap -> {
            List<String> uploadFiles = MediaUtils.bitmapTString(MediaUtils.bitmapToFile(bitmap));
            AliYunUploadManager.getInstance().uploadFiles(uploadFiles, "groupHead", 0, this);
        });
    }

    @Override
    public void onSuccess(List<String> files, AliYunUploadManager.AliUploadCarry carry) {
        AliYunUploadManager.getInstance().removeCallBack(this);
        ImModel.getInstance().createGroup(accounts.toString(), files.get(0), groupName.toString(), self.account);
    }

    @Override
    public void onFail(List<String> files, AliYunUploadManager.AliUploadCarry carry, String msg) {
        AliYunUploadManager.getInstance().removeCallBack(this);
        LogUtil.e(TAG + "群头像上传失败，群聊未创建：" + msg);
        ToastUtils.show("创建群聊失败");
    }

    @Override
    public void onUploadProgress(String file, long currentSize, long totalSize) {
    }

    /**
     * The callback receives a converted ImGroupInfo only when the SDK returns exactly one result;
     * an error only logs, so callers get neither onSuccess nor onFail in that case.
     */
    public void getGroupInfoById(String groupID, GroupInfosCallBack callBack) {
        List<String> list = new ArrayList<>();
        list.add(groupID);
        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                LogUtil.i("获取群信息成功：" + v2TIMGroupInfoResults.toString());
                if (v2TIMGroupInfoResults.size() == 1) {
                    V2TIMGroupInfoResult result = v2TIMGroupInfoResults.get(0);
                    ImGroupInfo bean = ImGroupInfo.changeGroupInfo(result.getGroupInfo());
                    if (callBack != null) {
                        callBack.onSuccess(bean);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("获取群组失败，code=" + code + "，desc=" + desc);
            }
        });
    }

    /**
     * Shared by every getJoinedGroupList call and never reset, so empty results add up over the
     * object's lifetime.
     */
    private AtomicInteger atomicInteger = new AtomicInteger();

    /**
     * An empty joined-group list triggers another immediate request until the shared counter
     * reaches 30, and then the empty list is delivered. Because the counter is never reset, once
     * 30 empty results have occurred, any later empty result is delivered at once.
     */
    public void getJoinedGroupList(GroupInfosCallBack callBack) {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                Log.i(":::::::::::", "获取群组成功，已加入群组数量=" + v2TIMGroupInfos.size());
                // Each SDK group is converted to ImGroupInfo, and the raw List is what callers
                // receive as the Object argument.
                List collect = v2TIMGroupInfos.stream().map(v2TIMGroupInfo -> {
                    ImGroupInfo bean = ImGroupInfo.changeGroupInfo(v2TIMGroupInfo);
                    return bean;
                }).collect(Collectors.toList());
                // An empty result is retried, up to 30 attempts in total
                if (collect.size() == 0){
                    atomicInteger.addAndGet(1);
                    if (atomicInteger.get() >= 30){
                        Log.i(":::::::","没有加入群");
                        if (callBack!=null){
                            callBack.onSuccess(collect);
                        }
                    }else {
                        getJoinedGroupList(callBack);
                    }
                }
                // Non-empty results are delivered here; the size check keeps an empty list from
                // being delivered twice, since the branch above already handles it.
                if (callBack != null && collect.size() > 0) {
                    callBack.onSuccess(collect);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onFail();
                }
                LogUtil.e("获取群组失败，code=" + code + "，desc=" + desc);
            }
        });
    }


    /**
     * filter and nextSeq go unchanged to the SDK's paged query; the callback receives only this
     * page's members as ImGroupMemberInfo, not the next sequence, and an error only logs.
     */
    public void getGroupMemberList(String groupID, int filter, int nextSeq, GroupInfosCallBack callBack) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, filter, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                LogUtil.i("获取群组成员成功，=" + v2TIMGroupMemberInfoResult.toString());
                if (callBack != null) {
                    List<ImGroupMemberInfo> collect = v2TIMGroupMemberInfoResult.getMemberInfoList().stream().map(v2TIMGroupMemberFullInfo -> {
                        return ImGroupMemberInfo.changeGroupMemberInfo(v2TIMGroupMemberFullInfo);
                    }).collect(Collectors.toList());
                    callBack.onSuccess(collect);
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("获取群组失败，code=" + code + "，desc=" + desc);
            }
        });
    }

    /**
     * Fetches the member's current server record, replaces only its name card with member.nameCard
     * and writes it back, so other fields keep their server values. A null member returns without
     * any callback.
     */
    public void updateGroupMemberInfo(String groupID, ImGroupMemberInfo member, GroupInfosCallBack callBack) {
        if (member == null) {
            return;
        }
        getV2MemberFullInfo(groupID, member.userid, data -> {
            if (data instanceof V2TIMGroupMemberFullInfo) {
                V2TIMGroupMemberFullInfo fullInfo = (V2TIMGroupMemberFullInfo) data;
                fullInfo.setNameCard(member.nameCard);
                V2TIMManager.getGroupManager().setGroupMemberInfo(groupID, fullInfo, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        if (callBack != null) {
                            callBack.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtils.show("修改群名片失败，code=" + code + ",desc=" + desc);
                        LogUtil.i("修改群名片失败，code=" + code + ",desc=" + desc);
                    }
                });
            }
        });
    }

    /**
     * Reports the first returned member record; an empty result or an error produces no callback,
     * so callers waiting on it simply get nothing.
     */
    private void getV2MemberFullInfo(String groupID, String account, GroupManagerCallBack callBack) {
        List<String> list = new ArrayList<>();
        list.add(account);
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupID, list, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if (v2TIMGroupMemberFullInfos != null && v2TIMGroupMemberFullInfos.size() > 0) {
                    V2TIMGroupMemberFullInfo info = v2TIMGroupMemberFullInfos.get(0);
                    if (callBack != null) {
                        callBack.onSuccess(info);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Works in two steps: getV2GroupInfo fetches the server record and overlays four fields from
     * groupInfo, then setGroupInfo writes that record back. The caller's callback receives null on
     * success, and failures only log and toast.
     */
    public void updateGroupInfo(ImGroupInfo groupInfo, GroupInfosCallBack callBack) {
        getV2GroupInfo(groupInfo, new GroupInfosCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof V2TIMGroupInfo) {
                    V2TIMManager.getGroupManager().setGroupInfo((V2TIMGroupInfo) data, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i("88888修改群昵称成功" + groupInfo.groupName);
                            if (callBack != null) {
                                callBack.onSuccess(null);
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.i("修改群信息失败，code=" + code + ",desc=" + desc);
                            ToastUtils.show("修改群信息失败，code=" + code + ",desc=" + desc);
                        }
                    });
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The fetched V2TIMGroupInfo is modified in place, so face URL, name, notification and
     * introduction take the caller's values while every other field stays as the server returned
     * it.
     */
    private void getV2GroupInfo(ImGroupInfo groupInfo, GroupInfosCallBack callBack) {
        List<String> list = new ArrayList<>();
        list.add(groupInfo.groupID);
        V2TIMManager.getGroupManager().getGroupsInfo(list, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                if (v2TIMGroupInfoResults != null && v2TIMGroupInfoResults.size() > 0) {
                    V2TIMGroupInfo info = v2TIMGroupInfoResults.get(0).getGroupInfo();
                    info.setFaceUrl(groupInfo.faceUrl);
                    info.setGroupName(groupInfo.groupName);
                    info.setNotification(groupInfo.notification);
                    info.setIntroduction(groupInfo.introduction);
                    if (callBack != null) {
                        callBack.onSuccess(info);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("获取群信息失败，code=" + code + ",desc=" + desc);
                ToastUtils.show("获取群信息失败，code=" + code + ",desc=" + desc);
            }
        });
    }

    /**
     * opt goes to the SDK unchanged. callBack is used without a null check, so callers must pass
     * one.
     */
    public void setGroupReceiveMessageOpt(String groupID, int opt, GroupInfosCallBack callBack) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupID, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onFail();
                LogUtil.i("设置消息免打扰失败，code=" + code + ",desc=" + desc);
            }
        });
    }

    /**
     * The accounts parameter shadows the field of the same name and is passed to the SDK as the
     * new owner. After success the caller is notified first, then group info is fetched and saved
     * locally.
     */
    public void transferGroupOwner(String groupID, String accounts, GroupManagerCallBack callBack) {
        V2TIMManager.getGroupManager().transferGroupOwner(groupID, accounts, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
                queryGroupInfoAndSave(groupID);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.show("转让群主失败");
                LogUtil.i("转让群主失败，code=" + code + ",desc=" + desc);
            }
        });
    }

    public void deleteGroupMembers(String groupID, List<String> membersList, GroupManagerCallBack callBack) {
        // Members are removed with an empty reason; the per-member results are only counted in the
        // log, and success of the whole call triggers a local refresh of the group info.
        V2TIMManager.getGroupManager().kickGroupMember(groupID, membersList, "", new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                LogUtil.i("删除群成员个数：" + v2TIMGroupMemberOperationResults.size());
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
                queryGroupInfoAndSave(groupID);
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.show("删除群成员失败");
                LogUtil.i("删除群成员失败，code=" + code + ",desc=" + desc);
            }
        });
    }

    /**
     * Issues one role change per account in parallel and counts successes in an AtomicInteger,
     * because the SDK callbacks may arrive in any order. With three accounts, back fires on the
     * third success. If any change fails, or the list is empty, back is never called. back is not
     * null-checked.
     */
    public void setGroupManagerRole(String groupID, List<String> accounts, GroupManagerCallBack back) {
        int role = ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;
        int totalSize = accounts.size();
        AtomicInteger tmpSize = new AtomicInteger();
        for (String str : accounts) {
            setGroupMemberRole(groupID, str, role, data -> {
                tmpSize.getAndIncrement();
                if (tmpSize.get() == totalSize) {
                    back.onSuccess(null);
                }
            });
        }
    }

    /**
     * Same fan-out and counting as setGroupManagerRole, but sets the ordinary member role.
     */
    public void setGroupNormalMemberRole(String groupID, List<String> accounts, GroupManagerCallBack back) {
        int role = ImGroupMemberInfo.MEMBER_ROLE_MEMBER;
        int totalSize = accounts.size();
        AtomicInteger tmpSize = new AtomicInteger();
        for (String str : accounts) {
            setGroupMemberRole(groupID, str, role, data -> {
                tmpSize.getAndIncrement();
                if (tmpSize.get() == totalSize) {
                    back.onSuccess(null);
                }
            });
        }
    }

    /**
     * Failures only log, which is why the counting callers above never complete when one account
     * fails.
     */
    private void setGroupMemberRole(String groupID, String account, int role, GroupManagerCallBack callBack) {
        V2TIMManager.getGroupManager().setGroupMemberRole(groupID, account, role, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.i("切换成员角色失败，code=" + code + ",desc=" + desc);
            }
        });
    }

    /**
     * Fetches the group by ID and stores the converted ImGroupInfo in the database; a failed fetch
     * leaves the stored copy as it was.
     */
    private void queryGroupInfoAndSave(String groupID) {
        getGroupInfoById(groupID, new GroupInfosCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof ImGroupInfo) {
                    ImGroupInfo info = (ImGroupInfo) data;
                    DbHelper.getInstance().saveGroupInfo(info);
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void onGroupChangeNoticeReceive(String groupID, String groupName) {
    }

    /*......................................................群聊底层操作.........................................*/

    public interface CreateGroupCallBack {

        void onSuccess(String groupID, String groupName);

        void onFail();
    }

    /**
     * The data argument varies with the caller: an ImGroupInfo, a List of ImGroupInfo, a List of
     * ImGroupMemberInfo, a V2TIMGroupInfo, or null when the operation has no result to return.
     */
    public interface GroupInfosCallBack {

        void onSuccess(Object data);

        void onFail();
    }

    /**
     * Has only a success path, so operations using it report failures by log or toast alone; data
     * is either a V2TIMGroupMemberFullInfo or null.
     */
    public interface GroupManagerCallBack {

        void onSuccess(Object data);

    }

    /**
     * A non-static inner class, so it needs an ImGroupManager instance; it stores an index and
     * ignores every success.
     */
    public class CManagerCallBack implements GroupManagerCallBack {
        private int index;

        public CManagerCallBack() {
        }

        public CManagerCallBack(int index) {
            this.index = index;
        }

        @Override
        public void onSuccess(Object data) {

        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable t) {

    }

    /**
     * Returns true for any view without acting on it.
     */
    @Override
    public boolean performClick(View view) {
        return true;
    }
}
