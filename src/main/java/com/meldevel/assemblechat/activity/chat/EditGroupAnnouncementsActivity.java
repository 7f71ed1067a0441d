/*
 * Shows a group's announcement and lets the owner edit and publish it, or an administrator when
 * the group allows it. initView takes the group ID from key_Parames_1 and loads the group and the
 * user's own member record from DbHelper. refreshUI then decides whether the text box and the
 * Publish button can be used. Publishing goes through a confirm dialog to ImModel. When
 * S.IM.Im_Pubsh_Group_Noice arrives, the screen closes and posts an S.IM.IM_Need_Send_MSG event
 * carrying type 302 and the text.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.meldevel.assemblechat.activity.chat.event.EditGroupAnnouncementsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.event.ImEventBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

/**
 * 修改群公告
 */
@BindAction(EditGroupAnnouncementsEvent.class)
@BindLayout(R.layout.activity_chat_group_editannouncement)
public class EditGroupAnnouncementsActivity extends ACBaseActivity {

    @BindView(R.id.et_input_announcement)
    public EditText etAnnouncement;
    @ActOnClick(value = R.id.iv_btn_announcement_back, method = "back")
    public ImageView ivBack;
    @BindView(R.id.tv_btn_announcement_publish)
    public TextView tvBtnPublish;
    /**
     * Loaded from the local database in initView, together with mSelfMemberInfo. refreshUI reads
     * fields from both, so the group and the user's member row must already be stored.
     */
    public ImGroupInfo mGroupInfo;
    public String mChatID;
    private ImGroupMemberInfo mSelfMemberInfo;

    public static void start(Activity activity, String groupID) {
        Intent intent = new Intent(activity, EditGroupAnnouncementsActivity.class);
        intent.putExtra("key_Parames_1", groupID);
        // Launched for a result with request code 1011.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Edit_GroupAnnouncements", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_title_bar));

        mChatID = getIntent().getStringExtra("key_Parames_1");

        mSelfMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mChatID, selfInfo.account);
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mChatID);

        initListener();
        refreshUI();
    }

    private void initListener() {
        ivBack.setOnClickListener(view -> finishWithAnimation());
        // The watcher gets the field, 200 and a callback that enables Publish only while the text
        // is non-empty.
        etAnnouncement.addTextChangedListener(new NormalTextWatchaer(etAnnouncement, 200, s -> tvBtnPublish.setEnabled(s.length() > 0)));
        tvBtnPublish.setOnClickListener(view -> {
            // Publishing needs confirmation: only the right button calls publishNotice, and the
            // left button does nothing here.
            DialogHelper.getInstance().showVerifyDialog(mActivity,
                    getResources().getString(R.string.dialog_tip_push_notice),
                    null,
                    getResources().getString(R.string.str_btn_chat_publish),
                    true,
                    new NormalDialog.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            publishNotice();
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
        });
    }

    private void refreshUI() {
        // The stored notification passes through judgeNullStr before it is shown.
        etAnnouncement.setText(StringUtils.judgeNullStr(mGroupInfo.notification));

        // Owners can always edit. Administrators can edit only when the group's isEditNotice is
        // set. Everyone else gets a disabled field and no Publish button.
        if (mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_OWNER
                || (mSelfMemberInfo.role == ImGroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                && mGroupInfo.isEditNotice)) {
            etAnnouncement.setEnabled(true);
            tvBtnPublish.setVisibility(View.VISIBLE);
        } else {
            etAnnouncement.setEnabled(false);
            tvBtnPublish.setVisibility(View.GONE);
        }
    }

    private void publishNotice() {
        String announcemenTtext = etAnnouncement.getText().toString().trim();
        // Sends the trimmed text for this chat ID; the outcome comes back through
        // onPubshNoticeFinish.
        ImModel.getInstance().pubshGroupNotice(announcemenTtext, mChatID);
    }


    @EvtNormal("S.IM.Im_Pubsh_Group_Noice")
    public void onPubshNoticeFinish(AosData data) {
        // The payload is not inspected, so any delivery of this event shows the success toast and
        // closes the screen.
        showToast("发布成功");
        finishWithAnimation();
        String announcementText = etAnnouncement.getText().toString().trim();
        ImEventBean imEventBean = new ImEventBean();
        // The posted event carries type 302 and the trimmed announcement as its content.
        imEventBean.type = 302;
        imEventBean.content = announcementText;
        EventBus.postEvent("S.IM.IM_Need_Send_MSG", imEventBean);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    @Override
    public void onEventException(String dispatchId, AosData data, Throwable throwable) {

    }
}
