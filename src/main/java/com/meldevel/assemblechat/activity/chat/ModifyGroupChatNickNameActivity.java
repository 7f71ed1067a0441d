/*
 * Lets the current user edit either a group's name or their own nickname card in that group,
 * chosen by the integer type in the launch intent. start launches the screen for a result with the
 * group id. initView reads the intent, loads the group record and the user's member record from
 * the local database, wires the length counter and then fills the form. updateData sends the
 * trimmed text through ImModel, and the matching event handler shows a toast and closes the
 * screen. A group rename also publishes the group id and new name on a LiveDataBus channel.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ModifyGroupChatNickNameEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.event.LiveDataBus;

@BindAction(ModifyGroupChatNickNameEvent.class)
@BindLayout(R.layout.activity_chat_group_modifyinggroupname)
public class ModifyGroupChatNickNameActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_modifyinggroupname_title)
    public TextView tvTitle;// 顶部标题
    @BindView(R.id.iv_modifyinggroupname_headimg)
    public ImageView ivHeadimg;// 头像
    @BindView(R.id.et_input_modifyinggroupname_name)
    public EditText etName;// 昵称
    @ActOnClick(method = "onClear", value = R.id.iv_btn_modifyinggroupname_empty)
    public ImageView ivEmpty;
    @ActOnClick(method = "onAccomplish", value = R.id.tv_btn_modifyinggroupname_accomplish)
    public TextView tvAccomplish;// 完成
    @BindView(R.id.tv_modifyinggroupname_hint)
    public TextView tvHint;// 提示
    @BindView(R.id.tv_modifyinggroupname_namenum)
    public TextView tvNamenum;// 字数

    /**
     * Trimmed group name last sent by updateGroupInfo; onGroupSwitchFinish broadcasts this field,
     * so it must be set before that completion event arrives.
     */
    private String name;
    /**
     * Any value other than 0 or 1 leaves the form unfilled in refreshUI and makes updateData send
     * nothing.
     */
    private int type;// 0:群聊  1:群聊昵称

    private String mGroupID;//群ID
    private ImGroupInfo mGroupInfo;
    private UserInfo mSelfInfo;
    private ImGroupMemberInfo mMemberInfo;

    /**
     * Passes type and group id under the same keys initView reads, and starts with request code
     * 1011 so the caller can recognise the result.
     */
    public static void start(Activity activity, String group_id, int type) {
        Intent intent = new Intent(activity, ModifyGroupChatNickNameActivity.class);
        intent.putExtra("key_Type", type);
        intent.putExtra("key_Parames_1", group_id);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Modify_GroupChat_NickName", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_white));

        // A missing extra falls back to 0, so the screen opens in group-name mode.
        type = getIntent().getIntExtra("key_Type", 0);
        mGroupID = getIntent().getStringExtra("key_Parames_1");
        mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mGroupID);
        mSelfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // The member lookup uses the signed-in account from DataBus, so the user info bean must
        // already be stored there when this screen opens.
        mMemberInfo = DbHelper.getInstance().findGroupMemberInfoByGIDAndMID(mGroupID, mSelfInfo.account);
        // Order matters: the watcher is registered before refreshUI calls setText, so the
        // prefilled value passes through it like typed text.
        initListener();
        refreshUI();
    }

    @Override
    protected void initData() {

    }

    private void initListener() {
        // 20 is both the limit handed to the watcher and the counter's denominator; for example 7
        // characters show "7/20" and enable the done button, while an empty field disables it.
        etName.addTextChangedListener(new NormalTextWatchaer(etName, 20, new NormalTextWatchaer.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String strResult) {
                tvAccomplish.setEnabled(strResult.length() > 0);
                tvNamenum.setText(strResult.length() + "/" + 20);
            }
        })
        );
    }

    private void refreshUI() {
        // Both modes show the group's avatar, drawn with 4f rounded corners.
        GlideUtils.loadRoundCircleImage(mContext, mGroupInfo.faceUrl, ivHeadimg, 4f);
        if (type == 0) {
            tvTitle.setText(getResources().getString(R.string.str_text_chat_setgroupname));
            etName.setHint(getResources().getString(R.string.str_text_chat_setgroupname));
            tvHint.setText(getResources().getString(R.string.str_text_chat_setgroupnamehint));
            // Group mode hides the clear button and shows the character counter; nickname mode
            // below does the reverse.
            ivEmpty.setVisibility(View.GONE);
            tvNamenum.setVisibility(View.VISIBLE);
            etName.setText(StringUtils.judgeNullStr(mGroupInfo.groupName));
        } else if (type == 1) {
            tvTitle.setText(getResources().getString(R.string.str_title_chat_myname));
            etName.setHint(getResources().getString(R.string.str_title_chat_myname_hint));
            tvHint.setText(getResources().getString(R.string.str_text_chat_group_update_mine_name));
            ivEmpty.setVisibility(View.VISIBLE);
            tvNamenum.setVisibility(View.GONE);
            etName.setText(StringUtils.judgeNullStr(mMemberInfo.nameCard));
        }
        // Puts the caret after the prefilled text; for example "Team" gives selection index 4.
        etName.setSelection(etName.getText().toString().length());
    }

    /**
     * The outcome arrives later through the two event handlers below, not as a return value.
     */
    public void updateData() {
        if (type == 0) {
            updateGroupInfo();
        } else if (type == 1) {
            updateMemberInfo();
        }
    }

    private void updateGroupInfo() {
        // Trimming means "  Team " is sent and later broadcast as "Team".
        name = etName.getText().toString().trim();
        ImModel.getInstance().settingGroupInfoName(name, mGroupID);
    }

    /**
     * Runs when the group rename request completes; it publishes Pair(groupId, name) so other
     * screens can update the shown name, then closes.
     */
    @EvtNormal("S.IM.IM_setting_GroupInfoName")
    public void onGroupSwitchFinish(AosData data) {
        showToast("修改成功");
        LiveDataBus.get().with("S.Event.REFRESH_CONTACT_MODIFY_NAME").setValue(Pair.create(mGroupID, name));
        finishWithAnimation();
    }

    private void updateMemberInfo() {
        // The trimmed nickname is sent together with the account and the group id.
        String mMyname = etName.getText().toString().trim();
        ImModel.getInstance().updateGroupMemberName(selfInfo.account, mGroupID, mMyname);
    }

    /**
     * Unlike the group rename, finishing a nickname change broadcasts nothing; it only shows a
     * toast and closes.
     */
    @EvtNormal("S.IM.IM_update_Group_Member_Name")
    public void onUpdateMemberName(AosData data) {
        showToast("修改成功");
        finishWithAnimation();
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String serviceName, AosData param, Throwable throwable) {

    }
}
