/*
 * Binds a received video-call record into its chat row. bindData renders the shared avatar, name
 * and time through MsgHolderUtil and passes the edit state to MsgHolderUtil.setEditState. It then
 * writes one status line derived from the CustomVideoCallMsg stored on the message. A tap on that
 * line goes to ChatOperationCallBack.onMsgClick. A long press offers only deletion through
 * MsgHolderUtil.onLongClick.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoCallMsg;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-左侧-视频通话消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_videocall)
public class FriendCallVideoMsgHolder extends BaseAdapter.BaseHolder {

    /**------------------------------- 基类业务公共布局 -------------------------------*/

    @BindView(R.id.iv_include_chat_userhead) //头像
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username) //名字
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time) //时间
    private TextView tvTime;

    /**------------------------------- 编辑布局 -------------------------------*/

    @BindView(R.id.ll_btn_item_chat_friend_videocall)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat) //编辑状态的选择框
    private CheckBox cbChat;

    /**------------------------------- 视频通话消息 -------------------------------*/

    @BindView(R.id.tv_item_firend_video) //视频通话消息的内容
    private TextView tvVideoVoice;

    public FriendCallVideoMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         boolean isEditState, ChatOperationCallBack operationCallBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivHead, tvName, tvTime,
                operationCallBack);
        // The checkbox and container go to setEditState. The following line then hides the
        // checkbox in every state, so this row never shows a selection box.
        MsgHolderUtil.getInstance().setEditState(info, isEditState, cbChat, layoutIntercept);
        // 通话消息不显示选择框
        cbChat.setVisibility(View.GONE);

        CustomVideoCallMsg videoCallMsg = info.videoCallMsg;
        // A missing video payload ends the bind here, before the text and listeners are set.
        if (videoCallMsg == null) return;
        String value = "";
        // Types 0 to 3 give fixed status labels, and type 4 shows durationStr. With no default
        // branch, any other type keeps value as the empty string, so the row shows blank text. For
        // example, type 7 displays "".
        switch (videoCallMsg.type) {
            case 0:
                value = "对方已取消";
                break;
            case 1:
                value = "已拒绝";
                break;
            case 3:
                value = "正忙";
                break;
            case 2:
                value = "已超时";
                break;
            case 4:
                value = videoCallMsg.durationStr;
                break;
        }
        // 设置 视频通话 逻辑
        tvVideoVoice.setText(value);

        // The tap carries the position of this bind and tvVideoVoice as the view. It is dropped
        // when no callback was supplied.
        tvVideoVoice.setOnClickListener(v -> {
            if (operationCallBack != null)
                operationCallBack.onMsgClick(info, position, tvVideoVoice);
        });
        // The long-press menu holds DELETE alone, the same as the voice-call row.
        tvVideoVoice.setOnLongClickListener(view -> {
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvVideoVoice, info, operationList,
                    operationCallBack);
            // Returning true consumes the long press.
            return true;
        });
    }
}
