/*
 * Shows the management settings of one group for the current user, with what is visible depending
 * on the user's role. The group ID comes in through the start intent. initData reads the group,
 * the user's own member record and the member list from the local database. It copies the group's
 * permission flags into public fields and calls refreshUI to apply them to the switches and
 * visibility. ImModel requests are answered by EvtNormal handlers: a group change event reloads
 * everything through initData, the recommendation reply either reverts the switch or fetches the
 * group again, and the join application list drives the red dot.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnCheckedChange;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.GroupManagementEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ApplicationListBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@BindAction(GroupManagementEvent.class)
@BindLayout(R.layout.activity_chat_group_management)
/*
 *群管理
 */
public class GroupManagerActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    //转让群
    @ActOnClick(method = "makeover", value = R.id.tv_btn_management_makeover)
    public TextView tvMakeover;
    //小红点
    @BindView(R.id.view_management_makeover)
    public View viewMakeover;
    //群主\管理员管理
    @BindView(R.id.tv_management_managementname)
    public TextView tvManagementname;
    //删除群成员
    @ActOnCheckedChange(method = "deleteMembers", value = R.id.switch_btn_management_deletemembers)
    public Switch switchDeletemembers;
    //编辑群公告
    @ActOnCheckedChange(method = "editNotice", value = R.id.switch_btn_management_editannouncement)
    public Switch switchEditannouncement;
    //扫一扫入群
    @ActOnCheckedChange(method = "scancode", value = R.id.switch_btn_management_scancode)
    public Switch switchScancode;
    //邀请成员加入
    @ActOnCheckedChange(method = "inviteJoinGroup", value = R.id.switch_btn_management_invite)
    public Switch switchInvite;
    //成员加群验证
    @ActOnCheckedChange(method = "onJoinGroupVerification", value = R.id.switch_btn_management_verification)
    public Switch switchVerification;
    @BindView(R.id.cl_management_recommendgroup)
    public ConstraintLayout clRecommendgroup;
    @ActOnCheckedChange(method = "recommendgroup", value = R.id.switch_btn_management_recommendgroup)
    public Switch switchRecommendgroup;
    @ActOnClick(method = "administrator", value = R.id.ll_btn_management_administrator)
    public LinearLayout llAdministrator;
    //客服群管理
    @ActOnClick(method = "groupcustomerservice", value = R.id.tv_btn_management_groupcustomerservice)
    public TextView tvGroupcustomerservice;
    //禁言管理
    @ActOnClick(method = "bannedmanagement", value = R.id.tv_btn_management_bannedmanagement)
    public TextView tvBannedmanagement;
    //入群申请
    @ActOnClick(method = "applyfor", value = R.id.cl_btn_management_applyfor)
    public ConstraintLayout clApplyfor;

    /**
     * Admin-power block. refreshUI shows it for owners, and initData then limits it to owners who
     * have at least one administrator.
     */
    @BindView(R.id.clayout_admin_power)
    public ConstraintLayout clayoutAdminPower;
    //群管理员
    private List<ImGroupMemberInfo> mManagerList = new ArrayList<>();
    //申请列表
    public List<ApplicationListBean> mApplyList = new ArrayList<>();
    //群id
    public String mGroupID;
    //群信息
    public ImGroupInfo mGroupInfo;
    /**
     * The current user's own member record in this group; its role decides isOwn and isAdmin.
     */
    public ImGroupMemberInfo mSelfMemberInfo;

    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, GroupManagerActivity.class);
        intent.putExtra("key_Parames_1", groupId);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted right after super.onCreate with no payload, once each time the activity is
        // created.
        EventBus.postEvent("S.Init.Group_Management",null);
    }


    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen that finishes with result 1031 closes this screen as well.
        if (resultCode==1031){
            finishWithAnimation();
        }
    }

    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(view -> {
            finishWithAnimation();
        });
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        initListener();
        // Runs before initData has read anything. With every flag still false, the owner-only and
        // shop views are hidden and every switch is off until the data loads.
        refreshUI();
    }
    /**
     * Role flags set from mSelfMemberInfo in initData. When a lookup fails they keep their
     * previous values, which are false on first load.
     */
    public boolean isOwn = false;
    public boolean isAdmin = false;
    //第一个开关
    public boolean isDeleteMember = false;
    //第二个开关
    public boolean isEditNotice = false;
    //第三个开关
    public boolean scanCodeJoin = false;
    //第四个开关
    public boolean inviteJoin = false;
    //第五个开关
    public boolean verifyJoin = false;
    /**
     * True when mGroupInfo.isGoodGroup() holds, and it alone decides whether the recommendation
     * row is shown.
     */
    public boolean isShop = false;
    //群是否推荐
    public boolean isGroupRecommend = false;
    private void initListener() {
        setSwitchNoListener(switchDeletemembers);
    }

    //设置群是否推荐
    public void updateGroupBeRecommended(){
        // Sends the opposite of the current state: with isGroupRecommend true it sends 0, and with
        // false it sends 1. isGroupRecommend itself is not changed here.
        ImModel.getInstance().updateGroupBeRecommended(mGroupID,isGroupRecommend?0:1);
    }

    @EvtNormal("S.UI.updateGroupBeRecommended")
    public void onUpdateGroupBeRecommendedFinished(AosData in) {
        if (in instanceof CheckBean) {
            CheckBean data = (CheckBean) in;
            // On failure the switch is set back to the stored isGroupRecommend, undoing the user's
            // toggle.
            if(!data.correct){
                switchRecommendgroup.setChecked(isGroupRecommend);
            }else {
                // On success the group is fetched again rather than flipping isGroupRecommend
                // here.
                ImModel.getInstance().findGroupByID(mGroupID,null);
            }
        }

    }

    private void refreshUI(){
        tvMakeover.setVisibility(isOwn?View.VISIBLE:View.GONE);
        llAdministrator.setVisibility(isOwn?View.VISIBLE:View.GONE);
        clayoutAdminPower.setVisibility(isOwn?View.VISIBLE:View.GONE);
        clRecommendgroup.setVisibility(isShop?View.VISIBLE:View.GONE);
        // Shows the administrator count; for example, 2 administrators gives 2人. With none, it
        // shows the not-set string.
        tvManagementname.setText(mManagerList.size()>0?mManagerList.size()+"人":getResources().getString(R.string.str_text_chat_notset));
        switchDeletemembers.setChecked(isDeleteMember);
        switchEditannouncement.setChecked(isEditNotice);
        switchScancode.setChecked(scanCodeJoin);
        switchInvite.setChecked(inviteJoin);
        switchVerification.setChecked(verifyJoin);
        switchRecommendgroup.setChecked(isGroupRecommend);
    }

    @Override
    protected void initData() {
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mGroupID);
        mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mGroupID, selfInfo.account);
        // If either record is missing, the method stops after a toast. All flags, lists and views
        // stay as they were, and no application list request is sent.
        if (mGroupInfo == null
            || mSelfMemberInfo == null) {
            showToast("获取信息失败");
            return;
        }
        isOwn = mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER;
        isAdmin = mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR;
        isShop = mGroupInfo.isGoodGroup();
        isDeleteMember = mGroupInfo.isDeleteMember;
        isEditNotice = mGroupInfo.isEditNotice;
        scanCodeJoin = mGroupInfo.scanCodeJoin;
        inviteJoin = mGroupInfo.inviteJoin;
        verifyJoin = mGroupInfo.verifyJoin;
        isGroupRecommend = mGroupInfo.getIsShow();
        List<ImGroupMemberInfo> groupMembers = DbHelper.getInstance().findGroupMembersByGroupID(mGroupID);
        // Self and the owner are filtered out first, so the loop below counts only other members
        // with the administrator role. Self is never counted, even when self is an administrator.
        List<ImGroupMemberInfo> list = groupMembers.stream().filter(it -> !it.userid.equals(selfInfo.account)&&it.role!= ImGroupMemberInfo.MEMBER_ROLE_OWNER)
                .collect(Collectors.toList());
        // Cleared first because initData runs again on every group change event and would
        // otherwise add the same administrators twice.
        mManagerList.clear();
        for (ImGroupMemberInfo imGroupMemberInfo : list) {
            if (imGroupMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR){
                mManagerList.add(imGroupMemberInfo);
            }
        }
        refreshUI();
        // Overrides the visibility refreshUI just set, because the block needs both an owner and
        // at least one administrator. Example: for an owner with no administrators, refreshUI
        // showed it and this hides it.
        if( mManagerList.size()>0 &&mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER){
            clayoutAdminPower.setVisibility(View.VISIBLE);
        }else {
            clayoutAdminPower.setVisibility(View.GONE);
        }
        // The reply to this request arrives in onApplyJoinGroupListFinished.
        ImModel.getInstance().applyJoinGroupList(mGroupID);
    }
    //设置禁止开关
    public void settingSwitch(int forwardingLimit){
        // Reads the current flag fields, so callers must update them before calling. Each flag is
        // sent as 1 or 0 in the order invite, delete, edit notice, scan code, verify. Example:
        // only verifyJoin true sends 0,0,0,0,1.
        ImModel.getInstance().settingGroupInfo(inviteJoin?1:0,isDeleteMember?1:0,isEditNotice?1:0,scanCodeJoin?1:0,verifyJoin?1:0, mGroupID,forwardingLimit);
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }


    @EvtNormal("S.IM.IM_Group_Changed")
    public void onGroupChangedNo(AosData in) {
        // Any group change reloads from the database and refreshes every switch, which also
        // requests the application list again.
        initData();
    }
    @EvtNormal("S.IM.IM_setting_GroupInfo")
    public void onGroupSwitchFinish(AosData in) {
        // Only logs; no switch or field is changed on this reply, whether it succeeded or not.
        LogUtil.i("设置成功");
    }
    /*
        申请入群列表
     */
    @EvtNormal("S.IM.IM_apply_JoinGroupList")
    public void onApplyJoinGroupListFinished(AosData in) {
        // Takes the list stored on DataBus under this event's key, with 0 as the third argument,
        // and replaces mApplyList.
        mApplyList = DataBus.getBeanList("S.IM.IM_apply_JoinGroupList", ApplicationListBean.class,0);
        // The red dot shows when the application list has at least one entry and hides when it is
        // empty.
        if (mApplyList.size()>0){
            viewMakeover.setVisibility(View.VISIBLE);
        } else {
            viewMakeover.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEventException(String eventName, AosData in, Throwable e) {
    }

    private void setSwitchNoListener(Switch switchBtn) {
    }

}
