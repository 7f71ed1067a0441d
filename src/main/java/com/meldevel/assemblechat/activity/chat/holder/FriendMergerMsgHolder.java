/*
 * Renders a received merged-chat-record bubble in the chat list. MsgHolderUtil draws the sender
 * header and applies the message state through the revoke label and intercept layout, and editMode
 * sets whether that layout intercepts touches. The card then shows the record's title and at most
 * five lines taken from its abstract text. A tap on the card goes to the ChatOperationCallBack. A
 * long press opens the MsgHolderUtil menu with copy and delete.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 合并聊天记录
 */
@BindLayout(R.layout.item_chat_friend_merger)
public class FriendMergerMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.ll_btn_item_firend_chatrecords)
    private LinearLayout layoutMermsg;
    @BindView(R.id.tv_item_chat_me_chatrecords_title)
    private TextView tvTitle;
    @BindView(R.id.tv_item_chat_me_chatrecords_content)
    private TextView tvContent;
    @BindView(R.id.ll_btn_item_chat_friend_merger)
    private InterceptLinearLayout layoutIntercept;
    /**
     * Receives the revoke label that changeFriendUIByState switches according to the message
     * state.
     */
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;
    /**
     * The only call on this checkbox in this holder sets it to GONE, so merged records never show
     * the selection box.
     */
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    public FriendMergerMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * The header and click handlers are set before the payload is checked, so they are bound even
     * when mergerMsg is null or its abstract is empty.
     */
    public void bindData(Context context, MessageInfo messageInfo, MessageInfo preMessageInfo, int position, boolean editMode, ChatOperationCallBack operationCallBack){
        MsgHolderUtil.getInstance().renderFriendUI(context, messageInfo, preMessageInfo, ivHead, tvName, tvTime, operationCallBack);
        MsgHolderUtil.getInstance().changeFriendUIByState(messageInfo, tvRevoke, layoutIntercept);
        cbChat.setVisibility(View.GONE);
        // When editMode is true the container is flagged to intercept, which can stop the card's
        // click and long-click from reaching it.
        layoutIntercept.setmIntercept(editMode);

        layoutMermsg.setOnClickListener(v -> {
            // With a null callback the tap is silently ignored rather than failing.
            if(operationCallBack != null){
                operationCallBack.onMsgClick(messageInfo, position, layoutMermsg);
            }
        });
        layoutMermsg.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.COPY);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutMermsg, messageInfo, operations, operationCallBack);
            // Returning true consumes the long press, so no click fires after the menu opens.
            return true;
        });

        CustomMergerMsgPo mergerMsg = messageInfo.mergerMsg;
        // Both texts are cleared first, so a recycled row shows nothing stale when either early
        // return below is taken.
        tvTitle.setText("");
        tvContent.setText("");
        if (mergerMsg == null){
            return;
        }
        tvTitle.setText(StringUtils.judgeNullStr(mergerMsg.title));
        StringBuilder sb = new StringBuilder();
        if (mergerMsg.abstracs.equals("")){
            return;
        }
        // The abstract is one string whose entries are joined by a fixed delimiter literal;
        // splitting on it gives one list item per preview line.
        List<String> mAbstracsList = Arrays.asList(mergerMsg.abstracs.split("我是分·隔符"));
        for (int i = 0; i < mAbstracsList.size(); i++) {
            sb.append(mAbstracsList.get(i));
            // A newline follows each entry except the last one shown. With 7 entries, entries 0 to
            // 4 are joined by 4 newlines and the loop stops at i = 4. With 3 entries, the result
            // has 2 newlines.
            if (i < mAbstracsList.size() - 1 && i < 4){
                sb.append("\n");
            }
            // The break comes after appending, so index 4, the fifth entry, is still included.
            if (i >= 4){
                break;
            }
        }
        tvContent.setText(sb);
    }
}
