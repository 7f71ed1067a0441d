/*
 * Binds a received text message row. It uses MsgHolderUtil for the avatar, name, time, revoked
 * state and edit state. It then shows the message text with emoji converted by EmojiTextUtils. A
 * click is passed to the chat callback, and a long click opens a menu with copy, forward,
 * multiple-select, search and delete.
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
import com.meldevel.module_common.view.EmojiTextUtils;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_friend_text)
public class FriendTextMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {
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

    public FriendTextMsgHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Context context, MessageInfo data, MessageInfo nextData, int position, boolean isEditOrMultiply, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, data, nextData, ivHead, tvName, tvTime, callBack);
        MsgHolderUtil.getInstance().changeFriendUIByState(data, tvRevoke, layoutIntercept);
        MsgHolderUtil.getInstance().setEditState(data, isEditOrMultiply, cbChat, layoutIntercept);

        tvContent.setText(EmojiTextUtils.emojiContentToString(context,data.textMsg,800));
        // The callback may be null, so it is checked before the click, position and tapped view
        // are passed on.
        tvContent.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onMsgClick(data, position, tvContent);
            }
        });
        // Returning true consumes the long press, so the click callback does not also fire for the
        // same gesture.
        tvContent.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.COPY);
            operations.add(Operation.FORWARD);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.SEARCH);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvContent, data, operations, callBack);
            return true;
        });
    }
}
