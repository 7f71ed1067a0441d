/*
 * Settings screen for a one-to-one chat: it shows the peer's avatar and name and handles
 * do-not-disturb, pinning, history clearing and other actions bound by annotations. initView loads
 * the local conversation record for the chat id or creates one. initData requests member info,
 * whose arrival on the "S.Data.Im_Member_Info" event fills mImUserInfo. refreshUI draws from
 * whichever of the two is present and runs after each. A switch change goes to the server first.
 * Local fields are saved only on success; on failure the switch is reset to the stored value.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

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
import com.meldevel.assemblechat.activity.chat.event.ChatC2CInfoEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.callback.ImConversationCallback;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImConversationInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;

@BindAction(ChatC2CInfoEvent.class)
@BindLayout(R.layout.activity_chat_personage_info)
public class ChatC2CInfoActivity extends ACBaseActivity {
    /**
     * Starts the screen with startActivityForResult and request code 10111; the overload below
     * uses a caller-supplied ActivityResultLauncher instead.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ChatC2CInfoActivity.class);
        intent.putExtra("key_Parames_1", id);
        activity.startActivityForResult(intent, 10111);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, String id, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, ChatC2CInfoActivity.class);
        intent.putExtra("key_Parames_1", id);
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * 顶部返回栏
     */
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @ActOnCheckedChange(value = R.id.switch_btn_flock_nodisturbing, method = "onSwitchDisturb")
    public Switch switchDisturb;

    @ActOnCheckedChange(value = R.id.switch_btn_flock_topchat, method = "onTop")
    public Switch switchTop;

    @ActOnClick(value = R.id.tv_btn_flock_chathistory, method = "chathistory")
    public TextView tvChathistory;

    @ActOnClick(value = R.id.tv_btn_flock_setbackground, method = "setBackground")
    public TextView tvSetbackground;

    @ActOnClick(value = R.id.tv_btn_flock_clearhistory, method = "clearHistory")
    public TextView tvClearHistory;

    @ActOnClick(value = R.id.tv_btn_flock_complaint, method = "complaint")
    public TextView tvBtnComplaint;

    @ActOnClick(value = R.id.iv_add_chat_add, method = "onInviteJoinGroup")
    public ImageView ivAddImg;

    @ActOnClick(value = R.id.iv_chat_flock, method = "onUserInfo")
    public ImageView ivHead;

    @BindView(R.id.tv_chat_flock_name)
    public TextView tvName;

    public String mChatID;
    /**
     * Local conversation record; setDisturb and setPinned return early while it is null.
     */
    private ImConversationInfo mConversation;
    public ImUserInfoBean mImUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_C2C_info", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen's result code 60001 closes this screen with the same code, passing it on
        // to whoever opened it.
        if (resultCode == 60001) {
            finishWithAnimation(60001);
        }
    }

    @Override
    protected void initView() {
        mChatID = getIntent().getStringExtra("key_Parames_1");
        // Without a chat id no conversation can be looked up, so the screen closes before any
        // database access.
        if (TextUtils.isEmpty(mChatID)) {
            showToast("获取会话失败");
            finishWithAnimation();
            return;
        }
        // The C2C chat id is converted to a conversation id for the lookup; if no record exists
        // one is created.
        mConversation = DbHelper.getInstance().findConversationByID(ImConversationInfo.c2CID2ConversationID(mChatID));
        if (mConversation != null) {
            refreshUI();
        } else {
            createConversation();
        }
        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
    }

    private void createConversation() {
        // If creation fails the screen starts finishing, but refreshUI still runs and skips the
        // switches because mConversation is null.
        mConversation = DbHelper.getInstance().createConversationByChatID(mChatID, false);
        if (mConversation != null) {
        } else {
            showToast("获取会话信息失败");
            finishWithAnimation();
        }
        refreshUI();
    }

    @Override
    protected void initData() {
        ImFriendModel.getInstance().getImMemberInfoById(mChatID);
    }


    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(AosData data) {
        // The bean is read from DataBus under the same key as the event name, then the avatar,
        // name and add button are redrawn.
        mImUserInfo = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);
        refreshUI();
    }

    private void refreshUI() {
        if (mConversation != null) {
            switchTop.setChecked(mConversation.isPinned);
            switchDisturb.setChecked(mConversation.isDonotDisturb);

        }
        if (mImUserInfo != null) {
            // Loads the avatar with the default avatar as placeholder and a corner value of 4.
            GlideUtils.loadRoundCircleImage(mContext, R.mipmap.img_src_default_avatar, mImUserInfo.getAvatar(), ivHead, 4);
            tvName.setText(mImUserInfo.showName());
            // The add button shows only when isBlackList is not 1 and isFriends is not 0; for
            // example isBlackList 0 with isFriends 1 shows it, and isFriends 0 hides it.
            boolean canAdd = mImUserInfo.getIsBlackList() != 1 && mImUserInfo.getIsFriends() != 0;
            ivAddImg.setVisibility(canAdd ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 清空历史记录
     */
    public void clearHistoryMsgs() {
        // Local messages for this chat are cleared only after the server call succeeds.
        ImModel.getInstance().clearMgs(mChatID, false, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                DbHelper.getInstance().clearMessagesByID(false, mChatID);
                showToast("已清空");
            }

            @Override
            public void onFail(String fail) {
                showToast("清空失败");
            }
        });
    }

    /**
     * 免打扰
     */
    public void setDisturb(boolean disturb) {
        if (mConversation == null) {
            return;
        }
        // The server call takes both flags, so the current pinned value is sent unchanged with the
        // new disturb value.
        ImModel.getInstance().setConversationState(disturb, mConversation.isPinned, mConversation.uuid, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i("设置c2c聊天免打扰：" + disturb);
                mConversation.isDonotDisturb = disturb;
                DbHelper.getInstance().saveConversation(mConversation);
            }

            @Override
            public void onFail(String fail) {
                // Resetting the switch to the stored value on the UI thread undoes the user's
                // toggle so the switch matches the saved state.
                runOnUiThread(() -> switchDisturb.setChecked(mConversation.isDonotDisturb));
                showToast("设置免打扰失败");
            }
        });
    }

    /**
     * 置顶
     */
    public void setPinned(boolean pinned) {
        if (mConversation == null) {
            return;
        }
        // Same pattern as setDisturb: the stored disturb value is sent unchanged with the new
        // pinned value.
        ImModel.getInstance().setConversationState(mConversation.isDonotDisturb, pinned, mConversation.uuid, new ImConversationCallback() {
            @Override
            public void onSuccess() {
                mConversation.isPinned = pinned;
                // atTopTimeStamp holds the pin time in milliseconds and is 0 when the chat is
                // unpinned.
                if (mConversation.isPinned) {
                    mConversation.atTopTimeStamp = System.currentTimeMillis();
                } else {
                    mConversation.atTopTimeStamp = 0;
                }
                DbHelper.getInstance().saveConversation(mConversation);
                // Asks the conversation list to refresh so the new pin state is reflected there.
                LiveDataBus.get().with("S.Event.REFRESH_CONVERSATION_LIST").postValue("");
                LogUtil.i("单聊设置置顶：" + pinned);
            }

            @Override
            public void onFail(String fail) {
                runOnUiThread(() -> switchTop.setChecked(mConversation.isPinned));
                showToast("设置置顶失败");
            }
        });
    }

    private void findConservations(){
        ImModel.getInstance().findConversations(1, 0);
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
