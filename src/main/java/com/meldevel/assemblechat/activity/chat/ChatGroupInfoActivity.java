/*
 * Shows and edits the settings of one group chat, whose ID arrives in the launching intent under
 * "key_Parames_1". initData reads the group, the user's own membership, the member list and the
 * conversation from DbHelper, then refreshUI fills the views from those fields. Actions such as
 * toggling mute or pin, clearing history, inviting, leaving or dismissing go through ImModel.
 * Their results come back either as callbacks that update and save the local conversation, or as
 * EvtNormal events handled at the end of the class. Group-change and successful-invite events
 * rerun initData so the screen follows server-side changes.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.GroupMemberAdapter;
import com.meldevel.assemblechat.activity.chat.event.ChatGroupInfoEvent;
import com.meldevel.assemblechat.activity.chat.search.SearchTargetChatMsgRecordActivity;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * 群聊的详情页面
 */
@BindAction(ChatGroupInfoEvent.class)
@BindLayout(R.layout.activity_chat_group_info)
public class ChatGroupInfoActivity extends ACBaseActivity {

    /**
     * Group ID read in initView; every DbHelper lookup and ImModel request here is keyed by it.
     */
    public String mChatID;
    public GroupMemberAdapter mAdapter;
    public ImGroupInfo mGroupInfo;
    /**
     * The current user's row in the group's member table; its role decides the owner and admin
     * flags and whether the management entry is shown.
     */
    public ImGroupMemberInfo mSelfMemberInfo;
    @BindView(R.id.rv_person)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_text_person_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_text_person_myname)
    public TextView tvMineName;
    @BindView(R.id.tv_btn_person_chathistory)
    public TextView tvChathistory;
    @ActOnCheckedChange(method = "onDisturb", value = R.id.switch_btn_person_nodisturbing)
    public Switch switchDisturb;
    @ActOnCheckedChange(method = "onTop", value = R.id.switch_btn_person_topchat)
    public Switch switchTop;
    @ActOnCheckedChange(method = "onSwitchName", value = R.id.switch_btn_person_shownickname)
    public Switch switchShowName;
    @ActOnClick(method = "onAnnouncement", value = R.id.cl_btn_person_announcement)
    public TextView clAnnouncement;
    @BindView(R.id.tv_person_announcement)
    public TextView tvAnnouncement;
    @ActOnClick(method = "complaint", value = R.id.tv_btn_person_complaint)
    public TextView tvBtnComplaint;
    @ActOnClick(method = "clearHistory", value = R.id.tv_btn_person_clearhistory)
    public TextView tvClearHistory;
    @ActOnClick(method = "setBg", value = R.id.tv_btn_person_setbackground)
    public TextView tvSetBg;
    @ActOnClick(method = "onSignout", value = R.id.tv_btn_person_deleteexit)
    public TextView tvBtnSignout;
    @ActOnClick(method = "onMoreMembers", value = R.id.ll_btn_person_moremembers)
    public LinearLayout llMoremembers;
    @ActOnClick(method = "modifyPersonName", value = R.id.ll_btn_person_name)
    public LinearLayout llNname;
    @ActOnClick(method = "personMyName", value = R.id.ll_btn_person_myname)
    public LinearLayout llMyname;
    @ActOnClick(method = "groupManagement", value = R.id.tv_btn_person_management)
    public TextView textViewPersonManagement;
    @ActOnClick(method = "onOpenQRcode", value = R.id.ll_btn_person_code)
    public LinearLayout layoutQRcode;
    @ActOnClick(method = "personMyName", value = R.id.ll_btn_person_myname)
    public LinearLayout layoutPersonMyName;
    @ActOnClick(method = "modifyPersonName", value = R.id.ll_btn_person_name)
    public LinearLayout layoutPersonName;

    /**
     * Local conversation record for this group; its isPinned and isDonotDisturb flags back the two
     * switches and are sent to ImModel together.
     */
    private ImConversationInfo mConversation;
    /**
     * Counts initData calls that found the group or the own member record missing, so repeated
     * server fetches are bounded.
     */
    private int findGroupInfoCount = 0;
    public boolean isOwn;
    public boolean isAdmin;
    /**
     * True for the owner, or for an admin when the group allows admins to remove members; it
     * controls the adapter's delete button.
     */
    public boolean isDeleteMembers;


    /**
     * Opens the page with request code 10111 so the result codes handled in
     * onSuccessActivityResult can come back to the caller.
     */
    public static void start(Activity mActivity, String mChatID) {
        Intent other = new Intent(mActivity, ChatGroupInfoActivity.class);
        other.putExtra("key_Parames_1", mChatID);
        mActivity.startActivityForResult(other, 10111);
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }

    /**
     * Same launch through an ActivityResultLauncher, for callers using the Activity Result API
     * instead of a request code.
     */
    public static void start(Activity mActivity, String mChatID, ActivityResultLauncher<Intent> activityResult) {
        Intent other = new Intent(mActivity, ChatGroupInfoActivity.class);
        other.putExtra("key_Parames_1", mChatID);
        activityResult.launch(other);
        AnimationUtils.getInstance().enterAnimation(mActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posts an init event with no payload once the base class has created the activity.
        EventBus.postEvent("S.Init.Chat_Group_info", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1021 means group data may have changed, so everything is reloaded; 2008 carries
        // the users picked for an invite in its intent.
        if (resultCode == 1021) {
            initData();
        } else if (resultCode == 2008) {
            invitateJoinGroup(data);
        }
    }

    @EvtNormal("S.IM.Im_Pubsh_Group_Noice")
    public void onPubshNoticeFinish(AosData on) {
        finishWithAnimation();
    }

    @Override
    protected void initView() {

        // When the ID is missing the page starts to finish, but setup below still runs because
        // there is no return.
        mChatID = getIntent().getStringExtra("key_Parames_1");
        if (TextUtils.isEmpty(mChatID)) {
            showToast("无效群聊");
            finishWithAnimation();
        }
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        tvChathistory.setOnClickListener(v -> {
            SearchTargetChatMsgRecordActivity.start(mActivity, 1, mChatID);
        });


        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }


    private void initRecyclerView() {
        mAdapter = new GroupMemberAdapter(mContext);
        // Five columns, so member avatars appear five to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GroupMemberAdapter.ItemListener() {
            @Override
            public void onUserInfo(int position) {
                // Entries with an empty userid are ignored on tap, so slots without a user ID
                // never open a profile.
                String userid = mAdapter.getData().get(position).userid;
                if (TextUtils.isEmpty(userid)) return;
                ImMemberInfoActivity.start(mActivity, userid);
            }

            @Override
            public void onAddUserInfo() {//添加成员
                InitiateGroupChatActivity.start(mActivity, 0, mChatID, 0);
            }


            @Override
            public void onDeleteUserInfo() {//删除成员
                ChatGroupMembersChooseActivity.start(mActivity, mChatID, 1);
            }

        });
    }

    @Override
    protected void initData() {
        // Both records must exist locally; if either is missing, a server fetch of the member list
        // is requested and this pass stops without touching the UI.
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mChatID);
        mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account);
        if (mGroupInfo == null || mSelfMemberInfo == null) {
            findGroupInfoCount += 1;
            // Trace: the first three failed passes set the count to 1, 2 and 3 and each requests
            // members; the fourth makes it 4, which is above 3, so the page gives up with a toast.
            if (findGroupInfoCount > 3) {
                showToast("获取群信息失败");
                finishWithAnimation();
                return;
            }
            ImModel.getInstance().findMembersByGroupID(mChatID);
            return;
        }


        isOwn = mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER;
        isAdmin = mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;

        // Example: an admin in a group whose isDeleteMember is false gets no delete button, while
        // the owner always gets one.
        isDeleteMembers = isOwn || (isAdmin && mGroupInfo.isDeleteMember);
        mAdapter.showDeleteBtn(isDeleteMembers);
        // Inviting is offered only when the group type is not "2" and the group's inviteJoin flag
        // is set.
        boolean inviteJoin = (mGroupInfo.groupType.equals("2")
                || !mGroupInfo.inviteJoin) ? false : true;
        mAdapter.showAddBtn(inviteJoin);
        // Sorted by descending role value so higher-role members come first in the grid.
        List<ImGroupMemberInfo> sortedList = DbHelper.getInstance().findGroupMembersByGroupID(mChatID).stream()
                .sorted(Comparator.comparing(ImGroupMemberInfo::getRole).reversed())
                .collect(Collectors.toList());

        mAdapter.setDatasWithImg(sortedList);


        // The conversation ID is derived from the group ID; when no local conversation exists one
        // is created before the switches are drawn.
        mConversation = DbHelper.getInstance().findConversationByID(ImConversationInfo.groupID2ConversationID(mChatID));
        if (mConversation != null) {
            refreshUI();
        } else {
            createConversation();
        }
    }

    private void createConversation() {
        // The second argument is passed as true to DbHelper's createConversationByChatID.
        mConversation = DbHelper.getInstance().createConversationByChatID(mChatID, true);
        if (mConversation == null) {
            showToast("获取会话信息失败");
            finishWithAnimation();
        }
        // Still reached when creation failed; refreshUI skips the switches when mConversation is
        // null.
        refreshUI();
    }

    /**
     * 设置群聊免打扰开关
     *
     * @param isDisturb 是否免打扰
     */
    public void setDisturb(final boolean isDisturb) {
        if (mConversation == null) return;
        // Sends the current pinned flag unchanged so only the mute flag changes on the server.
        ImModel.getInstance().setConversationState(isDisturb, mConversation.isPinned, mConversation.uuid
                , new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i("设置c2c聊天免打扰：" + isDisturb);
                        // The local flag changes only after server success, so the saved
                        // conversation mirrors the server state.
                        mConversation.isDonotDisturb = isDisturb;
                        DbHelper.getInstance().saveConversation(mConversation);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Restores the switch from the unchanged local flag; runOnUiThread is
                        // needed because the callback thread is not guaranteed to be the main
                        // thread.
                        runOnUiThread(() -> switchDisturb.setChecked(mConversation.isDonotDisturb));
                        showToast("设置免打扰失败");
                    }
                });
    }

    /**
     * 设置群详情置顶开关
     *
     * @param isPinned 是否置顶
     */
    public void setPinned(final boolean isPinned) {
        if (mConversation == null) return;
        // Mirror of setDisturb: the current mute flag is resent so only pinning changes.
        ImModel.getInstance().setConversationState(mConversation.isDonotDisturb, isPinned, mConversation.uuid
                , new ImConversationCallback() {
                    @Override
                    public void onSuccess() {
                        mConversation.isPinned = isPinned;
                        DbHelper.getInstance().saveConversation(mConversation);
                        LogUtil.i("群聊置置顶：" + isPinned);
                        // postValue is used so the conversation list can refresh from whatever
                        // thread the callback runs on.
                        LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").postValue("");
                    }

                    @Override
                    public void onFail(String msg) {
                        runOnUiThread(() -> switchTop.setChecked(mConversation.isPinned));
                        showToast("设置置顶失败");
                    }
                });
    }

    /**
     * 清空该群的聊天记录
     */
    public void clearHistoryMsgs() {
        // The local messages are cleared only after the server clear succeeds, so a failure leaves
        // both sides intact.
        ImModel.getInstance().clearMgs(mChatID, true, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                DbHelper.getInstance().clearMessagesByID(true, mChatID);
                // setValue, unlike postValue, must be called on the main thread; it tells an open
                // chat page for this group to reload.
                LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_PAGE").setValue(mChatID);
                showToast("已清空");
            }

            @Override
            public void onFail(String msg) {
                showToast("清空失败");
            }
        });
    }


    private void refreshUI() {
        if (mConversation != null) {
            switchTop.setChecked(mConversation != null ? mConversation.isPinned : false);
            switchDisturb.setChecked(mConversation != null ? mConversation.isDonotDisturb : false);
        }
        // Example: with 12 real members the title reads "聊天设置(12)"; getRealSize is used rather
        // than the data list size.
        tb_top.getTitleView().setText(new StringBuilder("聊天设置").append("(").append(mAdapter.getRealSize()).append(")"));
        // The "more members" row appears once the adapter's data list holds 20 or more entries,
        // for example 25.
        llMoremembers.setVisibility(mAdapter.getData().size() >= 20 ? View.VISIBLE : View.GONE);

        tvGroupName.setText(StringUtils.judgeNullStr(mGroupInfo.groupName));
        tvMineName.setText(StringUtils.judgeNullStr(mSelfMemberInfo.nameCard));
        switchShowName.setChecked(DbHelper.getInstance().isShowChatGroupMemberName(mChatID));
        tvAnnouncement.setText(StringUtils.judgeNullStr(mGroupInfo.notification));
        tvAnnouncement.setVisibility(TextUtils.isEmpty(mGroupInfo.notification) ? View.GONE : View.VISIBLE);

        // The management entry is hidden for roles at or below the plain-member value.
        textViewPersonManagement.setVisibility(mSelfMemberInfo.role <= ImGroupMemberInfo.MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);

        // The owner sees the dismiss label; any other member sees delete-and-exit.
        tvBtnSignout.setText(isOwn ?
                getResources().getString(R.string.str_title_chat_dimiss_group) :
                getResources().getString(R.string.str_title_chat_deleteexit));

    }


    public void onSignout() {
        // Builds a confirmation such as "确定" + label + "?", using the same label choice as the
        // exit button.
        String tips = new StringBuilder().append("确定")
                .append(isOwn ?
                        getResources().getString(R.string.str_title_chat_dimiss_group) :
                        getResources().getString(R.string.str_title_chat_deleteexit))
                .append("?").toString();
        DialogHelper.getInstance().showVerifyDialog(mContext, tips,
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Only the right button acts; the outcome arrives later through the
                        // dismiss or leave event handlers below.
                        if (isOwn) {
                            ImModel.getInstance().dismissGroup(mChatID);
                        } else {
                            ImModel.getInstance().leaveAndDeleteGroup(selfInfo.account, mChatID);
                        }
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }


    @EvtNormal(value = "S.IM.IM_Delete_Group")
    public void onDismissGroupFinish(AosData on) {
        // A failed dismissal is already shown by ImModel as a toast.
        if (on instanceof CheckBean && !((CheckBean) on).correct) return;
        showToast("解散成功");
        // Both dismissing and leaving pass 1031 to finishWithAnimation.
        finishWithAnimation(1031);
    }

    @EvtNormal(value = "S.IM.Im_LeaveAndDeleteGroup")
    public void onLeaveAndDeleteGroupFinish(AosData on) {
        // Payloads that are not a CheckBean are ignored, so the page stays open with no message.
        if (on instanceof CheckBean) {
            CheckBean bean = (CheckBean) on;
            if (bean.correct) {
                showToast("已退出群聊");
                finishWithAnimation(1031);
            } else {
                showToast(bean.error);
            }
        }
    }


    /**
     * Expects the result intent to hold a non-empty list under "key_list"; the last-character
     * check below reads the final character of the built ID string.
     */
    private void invitateJoinGroup(Intent data) {
        List<ImUserInfoBean> mList = (List<ImUserInfoBean>) data.getSerializableExtra("key_list");
        AtomicReference<String> groupNames = new AtomicReference<>("");
        StringBuilder userIds = new StringBuilder();
        mList.forEach(item -> {
            // Example: accounts "a" and "b" build "a,b," and the trailing comma is trimmed to
            // "a,b" before the request.
            userIds.append(item.getAccount());
            userIds.append(",");
            // Concatenates each user's showName with no separator.
            groupNames.set(new StringBuilder().append(groupNames)
                    .append(item.showName()).toString());
        });


        if (userIds.charAt(userIds.length() - 1) == ',') {
            userIds.deleteCharAt(userIds.length() - 1);
        }

        // The group's ID, name and type are sent along with the selected user objects.
        ImModel.getInstance().addNewMembers(userIds.toString(), mGroupInfo.groupID, mGroupInfo.groupName, mGroupInfo.groupType
                , mList);
    }

    @EvtNormal(value = "S.IM.IM_Add_New_Members")
    public void onInitateMembersFinish(AosData on) {
        if (on instanceof CheckBean) {
            CheckBean bean = (CheckBean) on;
            if (bean.correct) {
                showToast("邀请成功");
                // On success the whole page reloads so new members appear in the grid and the
                // count.
                initData();
            } else {
                showToast(bean.error);
            }
        }
    }


    @EvtNormal(value = "S.IM.IM_Group_Changed")
    public void onGroupChangedNo(AosData on) {
        // Any group change reloads from the local database.
        initData();
    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view without acting on it.
        return true;
    }

    /**
     * Exceptions thrown by event handlers are received here and dropped with no logging or user
     * message.
     */
    @Override
    public void onEventException(String event, AosData on, Throwable throwable) {

    }


}
