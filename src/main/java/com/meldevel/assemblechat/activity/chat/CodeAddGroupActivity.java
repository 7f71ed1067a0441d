/*
 * Shows a group looked up by ID so the user can join it. start() passes the ID, initData() asks
 * ImModel for the group without saving it, and the reply event fills in the avatar and the name.
 * onSubmit() sends a join request for the signed-in account; its reply either shows a loading
 * dialog or toasts the error. A later waiting event closes that dialog and opens the group chat if
 * the local database already lists the user as a member. mGroupID is the state that every step
 * shares.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.CodeAddGroupEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

/**
 * 扫码加群
 */
@BindAction(CodeAddGroupEvent.class)
@BindLayout(R.layout.activity_chat_codeaddgroup)
public class CodeAddGroupActivity extends ACBaseActivity {
    /**
     * Extra key under which start() passes the group ID; initData() reads it back.
     */
    private static final String TYPE_GROUPID = "TYPE_GROUPID";

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_codeaddgroup_head)
    public ImageView ivHead;
    @BindView(R.id.tv_codeaddgroup_groupname)
    public TextView tv_Groupname;
    @ActOnClick(value = R.id.tv_btn_immediatelyjoin, method = "immediatelyjoin")
    public TextView immediatelyjoin;

    public String mGroupID;


    public static void start(Activity activity, String groupID) {
        Intent intent = new Intent(activity, CodeAddGroupActivity.class);
        intent.putExtra(TYPE_GROUPID, groupID);
        // Launched for a result with request code 1011, and the enter animation runs right after
        // the launch.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Group_CodeAddGroup", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        // Reads the key_Parames_1 extra, but initData() assigns mGroupID again from TYPE_GROUPID,
        // which is the key that start() fills.
        mGroupID = getIntent().getStringExtra("key_Parames_1");
    }


    @Override
    protected void initData() {
        mGroupID = getIntent().getStringExtra(TYPE_GROUPID);
        // Only sends the lookup; the group comes back through the
        // S.Data.Im_GroupInfo_ByGroupID_Without_Save event that onGroupInfoFinish handles.
        ImModel.getInstance().findGroupByIDWithoutSave(mGroupID);
    }


    @EvtNormal("S.Data.Im_GroupInfo_ByGroupID_Without_Save")
    public void onGroupInfoFinish(AosData data) {
        // Payloads of any other type on this event are ignored, and the views keep their layout
        // defaults.
        if (data instanceof ImGroupInfo) {
            refreshUI((ImGroupInfo) data);
        }
    }

    private void refreshUI(ImGroupInfo imGroupInfo) {
        GlideUtils.loadRounCircleImageToAvatar(mContext, imGroupInfo.faceUrl, ivHead, 2.0F);
        // The name passes through judgeNullStr and the member count follows in brackets: a group
        // named Team with 5 members shows Team(5).
        tv_Groupname.setText(StringUtils.judgeNullStr(imGroupInfo.groupName) + "(" + imGroupInfo.memberCount + ")");
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    public void onSubmit() {

        // The reply is delivered as S.IM.IM_scan_QRCode_JoinGroup, which onScanGroupIDFinish
        // handles.
        ImModel.getInstance().scanQRCodeJoinGroup(selfInfo.account, mGroupID);
    }

    @EvtNormal("S.IM.IM_scan_QRCode_JoinGroup")
    public void onScanGroupIDFinish(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            // An accepted request leaves the loading dialog up until onGroupChangedNo dismisses
            // it; a rejected one shows CheckBean.error as a toast.
            if (checkBean.correct) {
                DialogHelper.getInstance().showLoadingDialog(mActivity);
            } else {
                showToast(checkBean.error);
            }
        }
    }

    @EvtNormal("S.IM.IM_scan_QRCode_Group_waiting")
    public void onGroupChangedNo(AosData data) {
        // 群操作需要审核
        DialogHelper.getInstance().dismissLoadingDialog();
        if (data instanceof ImGroupInfo) {
            ImGroupInfo imGroupInfo = (ImGroupInfo) data;
            // 当前扫码的群组已经在本地群存在,且自己是该群成员,直接进群
            if (imGroupInfo.groupID.equals(mGroupID)) {
                ImGroupMemberInfo selfMember = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mGroupID, selfInfo.account);
                if (selfMember != null) {
                    goChatPage(imGroupInfo);
                }
            }
        }
    }

    @Override
    public void onEventException(String dispatchId, AosData data, Throwable throwable) {

    }

    private void goChatPage(ImGroupInfo imGroupInfo) {
        // Opens this group's chat and closes the join screen, so going back does not return to it.
        MainCrazeActivity.start(mActivity, true, imGroupInfo.groupID, null);
        finishWithAnimation();
    }
}
