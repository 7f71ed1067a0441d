/*
 * Lets the user pick members of one group for one of six modes held in mType: transfer owner,
 * delete members, set administrators, pick call members, set customer service, or start a group
 * chat. The start overloads pack the group ID, mode, call type and a comma list of already chosen
 * IDs into the intent. initView reads them, sets the labels and builds three lists, and initData
 * fills the candidate list from DbHelper, filtered by mode. Taps on the candidate list copy the
 * choice into the manager grid for modes 2 and 4 and into the selected strip otherwise. The action
 * methods send the choice through ImModel or return it to the caller, and the @EvtNormal handlers
 * close the screen when the matching result event arrives.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.GroupManagerAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.GroupMemberChooseAdapter;
import com.meldevel.assemblechat.activity.chat.adapter.GroupMembersSelectAdapter;
import com.meldevel.assemblechat.activity.chat.event.GroupMembersChooseEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 群成员选择
 */
@BindLayout(R.layout.activity_chat_group_administrator)
@BindAction(value = GroupMembersChooseEvent.class)
public class ChatGroupMembersChooseActivity extends ACBaseActivity {

    @BindView(value = R.id.iv_administrator_search)
    public ImageView ivSearch;
    @BindView(value = R.id.layout_manager)
    public LinearLayout layoutManager;
    @BindView(value = R.id.rv_administrator_select)
    public RecyclerView mChooseRecyclerView;
    @BindView(value = R.id.tv_administrator_administratornum)
    public TextView tvAdministratornum;
    @BindView(value = R.id.et_input_administrator_search)
    public EditText etSearch;


    /**
     * The annotation binds this view's click to the method named "back" rather than binding the
     * field to a variable.
     */
    @ActOnClick(value = R.id.iv_btn_administrator_back, method = "back")
    public ImageView ivBack;
    @BindView(value = R.id.rv_administrator_administratornum)
    public RecyclerView mManagerRecyclerView;
    /**
     * Clicking the done button calls the method named "onAccomplish" through the annotation; its
     * label and enabled state change with the mode and with the selection count.
     */
    @ActOnClick(value = R.id.tv_btn_administrator_accomplish, method = "onAccomplish")
    public TextView tvAccomplish;
    @BindView(value = R.id.tv_title)
    public TextView tvTitle;
    @BindView(value = R.id.rv_administrator_pitchon)
    public RecyclerView mSelectedRecyclerView;


    public GroupManagerAdapter mManagerAdapter;
    public GroupMemberChooseAdapter mChooseAdapter;
    public GroupMembersSelectAdapter mSelectAdapter;

    /**
     * Full candidate list after the mode filters in initData; the search box restores the
     * candidate adapter to this list when the query becomes empty.
     */
    private List<ImGroupMemberInfo> membersList = new ArrayList<>();
    private String mGroupID;
    /**
     * Comma-separated user IDs passed by the caller; when non-empty, initData drops those users
     * from the candidates and trtcReturnMembers returns the choice instead of starting a call.
     */
    private String chosedIds;
    /**
     * Mode from "key_Type", 0 to 5, which selects the labels, the filters, the selection limits
     * and which lower list receives taps.
     */
    public int mType;
    /**
     * Call kind from "key_Type2": 1 starts an audio call and 2 a video call in trtcReturnMembers;
     * the overloads without it pass 0.
     */
    public int mCallType;


    /**
     * Static so that the launcher given to the launcher-taking start overload can reach the new
     * activity instance, which has no other way to receive it.
     */
    private static ActivityResultLauncher<Intent> mResultLauncher;
    // The launcher this screen was opened with, taken from mResultLauncher in initView; when it
    // was opened without one, this screen's own launcher starts the call.
    private ActivityResultLauncher<Intent> mCallLauncher;
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires; results from it are
     * ignored.
     */
    private final ActivityResultLauncher<Intent> mOwnLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });
    private List<ImGroupMemberInfo> mOldManagerList;

    /**
     * Largest number of members that can be picked in mode 3; stays 1 unless initView finds a
     * config bean on DataBus.
     */
    private int groupVideoMostNum = 1;
    public ImGroupMemberInfo mSelfMemberInfo;

    public static void start(Activity activity, String groupID, int type) {
        start(activity, groupID, type, 0, "");
    }

    public static void start(Activity activity, String groupID, int type, ActivityResultLauncher<Intent> launcher) {
        start(activity, groupID, type, 0, "", launcher);
    }

    public static void start(Activity activity, String groupID, int type, int callType, String chosedIds) {
        Intent intent = new Intent(activity, ChatGroupMembersChooseActivity.class);
        intent.putExtra("key_Parames_1", groupID);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", callType);
        intent.putExtra("key_Parames_2", chosedIds);
        // Falls back to the older request-code API with code 1011; the caller receives the result
        // through its own onActivityResult.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    public static void start(Activity activity, String groupID, int type, int callType, String chosedIds, ActivityResultLauncher<Intent> mResultLauncher) {
        Intent intent = new Intent(activity, ChatGroupMembersChooseActivity.class);
        intent.putExtra("key_Parames_1", groupID);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Type2", callType);
        intent.putExtra("key_Parames_2", chosedIds);
        // Kept in a static field until the screen opened here takes it over in initView, so that
        // trtcReturnMembers can pass the same launcher on to the call screen.
        ChatGroupMembersChooseActivity.mResultLauncher = mResultLauncher;
        mResultLauncher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts this event with no data each time the screen is created.
        EventBus.postEvent("S.Init.Administrator", null);
    }

    @Override
    protected void initView() {
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        chosedIds = getIntent().getStringExtra("key_Parames_2");
        mType = getIntent().getIntExtra("key_Type", 0);
        mCallType = getIntent().getIntExtra("key_Type2", 0);
        // Takes the launcher handed over by start and then clears the static field at once, so a
        // later screen opened through an overload without a launcher does not pick up a stale one.
        mCallLauncher = mResultLauncher != null ? mResultLauncher : mOwnLauncher;
        mResultLauncher = null;
        mOldManagerList = new ArrayList<>();

        if (mType == 3) {
            // Only mode 3 needs the limit, so only mode 3 reads the config; a missing bean keeps
            // the limit at one member.
            JuxinBackConfig configs = DataBus.getBean("S.Data.JuxinBackConfigs", JuxinBackConfig.class);
            if (configs == null) {
                groupVideoMostNum = 1;
            } else {
                groupVideoMostNum = configs.getGroup_video_most_num();
            }
        }

        refreshUI();

        initRecyclerView();

        // Runs after initRecyclerView, because the text watcher calls into mChooseAdapter.
        initSearchData();
    }

    private void initSearchData() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing spaces are trimmed, so a query of only spaces restores the
                // full list instead of searching for spaces.
                String string = s.toString().trim();
                // Both case groups call the same adapter methods, so every listed mode filters the
                // candidate list the same way; other modes ignore the search box.
                switch (mType) {
                    case 0://修改群主
                    case 1://删除群成员
                    case 3://选择视频通话成员
                    case 5://发起群聊
                        if (mChooseAdapter != null) {
                            if (TextUtils.isEmpty(string)) {
                                mChooseAdapter.setDatas(membersList);
                            } else {
                                mChooseAdapter.searchData(string);
                            }
                        }
                        break;
                    case 2://管理员
                    case 4://群客服
                        if (mChooseAdapter != null) {
                            if (TextUtils.isEmpty(string)) {
                                mChooseAdapter.setDatas(membersList);
                            } else {
                                mChooseAdapter.searchData(string);
                            }
                        }
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Picks the title and button text for the mode; unknown modes keep the administrator title and
     * the accomplish label set above.
     */
    private void refreshUI() {
        String title = getResources().getString(R.string.str_title_chat_administrator);
        String btn_text = getResources().getString(R.string.str_btn_chat_accomplish);

        switch (mType) {
            case 0://修改群主
                title = getResources().getString(R.string.str_text_chat_makeover2);
                btn_text = getResources().getString(R.string.str_text_chat_makeover5);
                break;
            case 1://删除群成员
                title = getResources().getString(R.string.str_btn_chat_deletinggroupmember);
                btn_text = getResources().getString(R.string.str_text_search_delete);
                break;
            case 2://管理员
                title = getResources().getString(R.string.str_title_chat_administrator);
                btn_text = getResources().getString(R.string.str_btn_chat_accomplish);
                break;
            case 3://选择视频通话成员
                title = getResources().getString(R.string.str_text_launch_group_chat_select_members);
                btn_text = getResources().getString(R.string.str_btn_chat_accomplish);
                break;
            case 4://群客服
                title = getResources().getString(R.string.str_text_chat_groupcustomerservice);
                btn_text = getResources().getString(R.string.str_btn_chat_accomplish);
                break;
            case 5://发起群聊
                title = getResources().getString(R.string.str_text_launch_group_chat_select_members);
                btn_text = getResources().getString(R.string.str_btn_chat_accomplish);
                break;
        }
        tvTitle.setText(title);
        tvAccomplish.setText(btn_text);
        // The manager panel with its counter belongs only to the administrator and customer
        // service modes; the other modes show the horizontal selected strip instead.
        layoutManager.setVisibility(mType == 2 || mType == 4 ? View.VISIBLE : View.GONE);

        // In modes 2 and 4 the button starts enabled with a zero count, so the user can confirm
        // even after removing every current entry.
        if (mType == 2) {
            tvAccomplish.setEnabled(true);
            tvAdministratornum.setText(String.format(getResources().getString(R.string.str_text_chat_administratornum), 0));
        } else if (mType == 4) {
            tvAdministratornum.setText(String.format(getResources().getString(R.string.str_text_chat_groupcustomerservicenum), 0));
            tvAccomplish.setEnabled(true);
        }
    }

    private void initRecyclerView() {
        // Chosen administrators or customer service members appear here five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        mManagerRecyclerView.setLayoutManager(gridLayoutManager);
        mManagerAdapter = new GroupManagerAdapter(mActivity);
        mManagerRecyclerView.setAdapter(mManagerAdapter);

        // The item is read before deleteItem runs, because deleting shifts positions and
        // getItem(position) would then return a neighbour; unchoosing it first clears its mark in
        // the candidate list.
        mManagerAdapter.setCallback(position -> {
            mChooseAdapter.unChooseItem(mManagerAdapter.getItem(position));
            mManagerAdapter.deleteItem(position);
        });
        // Keeps the counter text in step with the grid, using the administrator or the customer
        // service format depending on the mode.
        mManagerAdapter.addChangeCountListener(count -> {
            if (mType == 2) {
                tvAdministratornum.setText(String.format(getResources().getString(R.string.str_text_chat_administratornum), count));
            } else if (mType == 4) {
                tvAdministratornum.setText(String.format(getResources().getString(R.string.str_text_chat_groupcustomerservicenum), count));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mSelectedRecyclerView.setLayoutManager(linearLayoutManager);
        mSelectAdapter = new GroupMembersSelectAdapter(mContext, mType);
        mSelectedRecyclerView.setAdapter(mSelectAdapter);

        // Same order as the grid callback: the chip's member is unmarked in the candidate list
        // before the chip is removed.
        mSelectAdapter.setCallback(position -> {
            mChooseAdapter.unChooseItem(mSelectAdapter.getItem(position));
            mSelectAdapter.deleteItem(position);
        });
        // The done button is enabled only while at least one member is in the strip; in mode 1 the
        // label also shows the count, for example three chosen gives "删除(3)", and zero restores
        // the plain delete text.
        mSelectAdapter.addCountChangeListener(count -> {
            tvAccomplish.setEnabled(count > 0);
            if (mType == 1) {
                tvAccomplish.setText(count > 0 ? "删除(" + count + ")" : getResources().getString(R.string.str_text_search_delete));
            }
        });

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        mChooseRecyclerView.setLayoutManager(linearLayoutManager1);
        mChooseAdapter = new GroupMemberChooseAdapter(mContext, mType);
        mChooseRecyclerView.setAdapter(mChooseAdapter);

        // Checks the limit for the mode before toggling; deselecting an already selected row is
        // always allowed, since isSelected is tested first.
        mChooseAdapter.setCallback(position -> {
            if (mType == 2) {//群管理
                if (mChooseAdapter.getDatas().get(position).isSelected) {
                    mChooseAdapter.chooseItem(position);
                } else if (mManagerAdapter.getDatas().size() < 5) {
                    mChooseAdapter.chooseItem(position);
                } else {
                    ToastUtils.show("最多只能设置5名管理员");
                }
            } else if (mType == 4) {//群客服
                if (mChooseAdapter.getDatas().get(position).isSelected) {
                    mChooseAdapter.chooseItem(position);
                } else if (mManagerAdapter.getDatas().size() < 1) {
                    mChooseAdapter.chooseItem(position);
                } else {
                    ToastUtils.show("最多只能设置1名群客服");
                }
            } else {
                // For a call with a limit of 1 and one member already chosen, tapping another row
                // shows the toast and returns before chooseItem, so neither list changes.
                if (mType == 3) {
                    if (mSelectAdapter.getDatas().size() >= groupVideoMostNum && !mChooseAdapter.getDatas().get(position).isSelected) {
                        ToastUtils.show("最多只能邀请" + groupVideoMostNum + "名成员");
                        return;
                    }
                }

                mChooseAdapter.chooseItem(position);
            }

            // Modes 1 and 3 add or remove the single tapped item in the strip, while modes 0 and 5
            // replace the strip with the adapter's full selection.
            if (mType != 2 && mType != 4) {
                if (mType == 1 || mType == 3) {
                    mSelectAdapter.updateItem(mChooseAdapter.getClickItem(position));
                    // Scrolls to the last chip so that the newest pick is visible; an empty strip
                    // scrolls to position 0 instead of -1.
                    mSelectedRecyclerView.smoothScrollToPosition(mSelectAdapter.getDatas().size() == 0 ? 0 : mSelectAdapter.getDatas().size() - 1);
                    // The search icon is shown only while nothing is selected, so chips take its
                    // place once a choice exists.
                    ivSearch.setVisibility(mChooseAdapter.getSelectDatas() == null || mChooseAdapter.getSelectDatas().size() <= 0 ? View.VISIBLE : View.GONE);
                } else if (mType == 0 || mType == 5) {
                    mSelectAdapter.setDatas(mChooseAdapter.getSelectDatas());
                    ivSearch.setVisibility(mChooseAdapter.getSelectDatas() == null || mChooseAdapter.getSelectDatas().size() <= 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                // Modes 2 and 4 mirror the tapped row into the manager grid, whose count listener
                // then updates the counter.
                mManagerAdapter.updateItem(mChooseAdapter.getClickItem(position));
            }
        });
    }


    @Override
    protected void initData() {
        // The user's own membership record; its role decides the role filter below.
        mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mGroupID, selfInfo.account);
        List<ImGroupMemberInfo> memberInfoList = DbHelper.getInstance().findGroupMembersByGroupID(mGroupID);


        if (memberInfoList != null) {
            membersList.clear();
            for (ImGroupMemberInfo memberInfo : memberInfoList) {
                try {
                    // The flag is cleared on the stored record before copying, so every copy in
                    // membersList starts unselected.
                    memberInfo.isSelected = false;
                    this.membersList.add(memberInfo.deepClone());
                } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        //如果删除id不为空,则排除这些人员
        if (TextUtils.isEmpty(chosedIds)) {
            //排除自己
            membersList = membersList.stream().filter(info -> !info.userid.equals(selfInfo.account)).collect(Collectors.toList());

            //自己角色为300时,只保留角色低于300的成员
            if (mType == 0 || mType == 1 || mType == 2 || mType == 4) {
                // When the user's own role is 300, only members whose role is below 300 stay as
                // candidates in modes 0, 1, 2 and 4.
                if (mSelfMemberInfo.role == 300) {
                    membersList = membersList.stream().filter(info -> info.role < 300).collect(Collectors.toList());
                }
            }

            // For deletion, owners, administrators and customer service members are removed, so
            // only ordinary members can be picked.
            if (mType == 1) {
                for (Iterator<ImGroupMemberInfo> it = membersList.iterator(); it.hasNext(); ) {
                    ImGroupMemberInfo info = it.next();
                    if (info.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER || info.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR || info.isCustomerService) {
                        it.remove();
                    }
                }

                mChooseAdapter.setDatas(membersList);
                return;
            } else if (mType == 2) {
                // Current administrators are preloaded into the grid and marked selected; the grid
                // and the candidate list hold the same objects, so the flag is shared between
                // them.
                List<ImGroupMemberInfo> tmpList = new ArrayList<>();
                for (ImGroupMemberInfo info : membersList) {
                    if (info.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
                        tmpList.add(info);
                        info.isSelected = true;
                        mOldManagerList.clear();
                        mOldManagerList.add(info);
                    }
                }
                mManagerAdapter.setDatas(tmpList);
                mChooseAdapter.setDatas(membersList);
                return;
            } else if (mType == 4) {
                // Same preload as for administrators, keyed on the customer service flag instead
                // of the role.
                List<ImGroupMemberInfo> tmpList = new ArrayList<>();
                for (ImGroupMemberInfo info : membersList) {
                    if (info.isCustomerService) {
                        tmpList.add(info);
                        info.isSelected = true;
                        mOldManagerList.clear();
                        mOldManagerList.add(info);
                    }
                }
                mManagerAdapter.setDatas(tmpList);
                mChooseAdapter.setDatas(membersList);
                return;
            } else if (mType == 0 || mType == 5) {
                // Modes 0 and 5 fall through to the setDatas call at the end of the method with
                // every member unselected.
                membersList.stream().forEach(info -> info.isSelected = false);
            } else {
                mChooseAdapter.setDatas(membersList);
                return;
            }
        } else {
            // For example, "u1,u2" removes u1 and u2 from the stored members; this branch does not
            // remove the user's own entry and does not apply the role filters above.
            List<String> list = Arrays.asList(chosedIds.split(","));
            if (memberInfoList != null) {
                membersList = memberInfoList.stream().filter(info -> !list.contains(info.userid)).collect(Collectors.toList());
            }
        }
        mChooseAdapter.setDatas(membersList);
    }



    /**
     * 转让群主
     */
    public void transferOwner() {
        // Only the first entry in the strip is used as the new owner.
        if (mSelectAdapter.getDatas() == null) {
            return;
        }

        String userID = mSelectAdapter.getDatas().get(0).userid;
        // Nothing is sent until the right button of the confirm dialog is pressed; the left button
        // only closes the dialog.
        DialogHelper.getInstance().showVerifyDialog(mContext, "确定转让群主？", new NormalDialog.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                //执行群主转让操作
                ImModel.getInstance().makeChangeGroupOwn(userID, mGroupID);
            }
        });
    }

    /**
     * 删除群成员
     */
    public void deleteMembers() {
        // The chosen IDs are joined with commas; for example, ["a","b"] builds "a,b," and the
        // trailing comma is then removed to give "a,b".
        List<String> accounts = mSelectAdapter.getDatas().stream().map(item -> item.userid).collect(Collectors.toList());
        StringBuilder builder = new StringBuilder();
        for (String s : accounts) {
            builder.append(s).append(",");
        }

        if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }

        ImModel.getInstance().deleteMembers(builder.toString(), mGroupID);

    }

    /**
     * 设置群管理员
     */
    public void settingManagers() {
        // The IDs come from the manager grid, so the request carries the whole new set of
        // administrators rather than only the changes.
        String accounts = account();
        ImModel.getInstance().addGroupAdmins(accounts, mGroupID);
    }

    /**
     * 获取已选成员帐号,逗号分隔
     */
    private String account() {
        // An empty grid returns "" before the join, so the trailing-comma check never reads a
        // character from an empty builder.
        List<String> accounts = mManagerAdapter.getDatas().stream().map(item -> item.userid).collect(Collectors.toList());
        if (accounts.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (String s : accounts) {
            builder.append(s).append(",");
        }

        if (builder.charAt(builder.length() - 1) == ',') {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 完成音视频呼叫
     */
    public void trtcReturnMembers() {
        //转TRTC数据
        List<UserModel> userModels = mSelectAdapter.getDatas().stream().map(info -> UserModel.getUserModel(info)).collect(Collectors.toList());
        // An empty chosedIds starts a new call with the chosen members and hands this screen's
        // launcher on. Otherwise the chosen members are returned to the caller under "key_list".
        if (TextUtils.isEmpty(chosedIds)) {
            // A call type other than 1 or 2 starts no call, but the screen still closes below.
            if (mCallType == 1) {
                TRTCAudioCallActivity.startCallSomePeople(this, userModels, mGroupID, mCallLauncher);
            } else if (mCallType == 2) {
                TRTCVideoCallActivity.startCallSomePeople(this, userModels, mGroupID, mCallLauncher);
            }
            finishWithAnimation();
        } else {
            Intent intent = new Intent();
            // The chosen members are returned as UserModel objects, already converted for the call
            // screens.
            intent.putExtra("key_list", (Serializable) userModels);
            finishWithAnimation(intent);
        }
    }

    @EvtNormal(value = "S.IM.IM_Delete_Members")
    public void onDeleteMembersOver(AosData data) {
        // Only a CheckBean is handled; on failure its error text is shown and the screen stays
        // open so the user can change the choice and retry.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                showToast("删除成功");
                finishWithAnimation();
            } else {
                showToast(bean.error);
            }
        }
    }

    @EvtNormal(value = "S.IM.IM_make_Change_GroupOwn")
    public void onMakeChangeOwnFinish(AosData data) {
        // Closes with result code 1031 whenever the event arrives, without looking at its data.
        finishWithAnimation(1031);
    }

    @EvtNormal(value = "S.IM.IM_add_GroupAdmins")
    public void onSettingGroupAdmins(AosData data) {
        showToast("设置成功");
        finishWithAnimation();
    }

    /**
     * Sends the customer service set built from the grid; the cap of one means at most one ID.
     */
    public void setGroupService() {
        String accounts = account();
        ImModel.getInstance().updateJuxinGroupCustomerService(accounts, mGroupID);
    }

    @EvtNormal(value = "S.IM.IM_updateJuxinGroupCustomerService")
    public void onGroupService(AosData data) {
        showToast("群客服设置成功");
        finishWithAnimation();
    }

    /**
     * Returns the first entry in the strip to the caller under "key_Bean" with result code 2006.
     */
    public void chooseOneBack() {
        if (mSelectAdapter.getDatas() == null) {
            return;
        }
        ImGroupMemberInfo info = mSelectAdapter.getDatas().get(0);
        Intent intent = new Intent();
        intent.putExtra("key_Bean", info);
        finishWithAnimation(2006, intent);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable exception) {

    }

    @Override
    public boolean performClick(View view) {
        // Returns true for every view it is asked about.
        return true;
    }
}
