/*
 * Shows a received message with the text layout and a fixed unknown-message label instead of any
 * content. It uses the same MsgHolderUtil calls as the text holder for the header, revoked state
 * and edit state. A tap does nothing, and a long click offers only forward and delete.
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
import com.meldevel.assemblechat.activity.chat.holder.holderinterface.HolderInterface;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：处理未知类型的消息
 */
@BindLayout(R.layout.item_chat_friend_text)
public class FriendUnkonwMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;
    @BindView(R.id.ll_btn_item_chat_friend_text)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.tv_item_firend_text)
    private TextView tvContent;

    public FriendUnkonwMsgHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Context context, MessageInfo data, MessageInfo nextData, int position, boolean isEditOrMultiply, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, data, nextData, ivHead, tvName, tvTime, callBack);
        MsgHolderUtil.getInstance().changeFriendUIByState(data, tvRevoke, layoutIntercept);
        MsgHolderUtil.getInstance().setEditState(data, isEditOrMultiply, cbChat, layoutIntercept);

        // The fixed label is shown whatever the message holds, so no payload is read.
        tvContent.setText("未知消息");
        // The empty listener makes the text view clickable without any action, so unlike the text
        // holder, taps never reach the chat callback.
        tvContent.setOnClickListener(v -> {

        });
        // Returning true consumes the long press. The menu leaves out copy and search, because
        // there is no readable content.
        tvContent.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.FORWARD);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvContent, data, operations, callBack);
            return true;
        });
    }
}
