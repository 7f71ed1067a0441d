/*
 * Renders a received shared-content card and supports multi-select. MsgHolderUtil draws the sender
 * header, and setEditState receives the edit flag with the checkbox and intercept layout. The card
 * then shows the shared title, image, content and author. Taps go to the ChatOperationCallBack.
 * Long presses open a MsgHolderUtil menu with multi-select and delete. This holder is the only one
 * in the package that shows its checkbox in edit mode.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收方分享消息
 */
@BindLayout(R.layout.item_chat_friend_share)
public class FriendShareMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.layout_item_share_friend)
    private LinearLayout layoutShare;
    @BindView(R.id.iv_item_chat_friend_commercial_content)
    private ImageView ivShareImg;
    @BindView(R.id.tv_item_chat_friend_commercial_title)
    private TextView tvShareTitle;
    @BindView(R.id.tv_item_chat_friend_commercial_head)
    private TextView tvShareContent;
    /**
     * Shows the share's author through judgeNullStr.
     */
    @BindView(R.id.tv_author)
    private TextView tvAuthor;
    /**
     * Visible only while editMode is true.
     */
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    /**
     * Intercepts touches on the card while editMode is true.
     */
    @BindView(R.id.ll_btn_item_chat_friend_share)
    private InterceptLinearLayout layoutIntercept;

    public FriendShareMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Edit state is applied before the card content, so selection visuals are set even when the
     * share payload is missing.
     */
    public void bindData(Context context, MessageInfo messageInfo, MessageInfo preMessageInfo, int position, boolean editMode, ChatOperationCallBack operationCallBack){
        MsgHolderUtil.getInstance().renderFriendUI(context, messageInfo, preMessageInfo, ivHead, tvName, tvTime, operationCallBack);
        // setEditState gets the message together with the checkbox and layout. The two lines below
        // then set visibility and interception directly from editMode, so those values hold
        // whatever setEditState did to them.
        MsgHolderUtil.getInstance().setEditState(messageInfo, editMode, cbChat, layoutIntercept);
        cbChat.setVisibility(editMode? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(editMode);

        CustomShareMsg mShareMsg = messageInfo.shareMsg;
        // A null shareMsg clears the card's texts and image but still attaches both handlers
        // below.
        if (mShareMsg != null){
            tvShareTitle.setText(StringUtils.judgeNullStr(mShareMsg.title));
            // The image is loaded from the share's url through GlideUtils with the fixed arguments
            // shown, and no placeholder resource is passed.
            GlideUtils.loadRoundCircleImage(context, mShareMsg.url,
                    ivShareImg, 120,
                    120, 2.0F);
            tvShareContent.setText(StringUtils.judgeNullStr(mShareMsg.content));
            tvAuthor.setText(StringUtils.judgeNullStr(mShareMsg.author));
        } else {
            tvShareTitle.setText("");
            // Clearing the drawable stops a recycled row from showing the previous share's image.
            ivShareImg.setImageDrawable(null);
            tvShareContent.setText("");
            tvAuthor.setText("");
        }

        // 点击消息
        layoutShare.setOnClickListener(v -> {
            if(operationCallBack != null){
                // The whole share layout is passed as the anchor view.
                operationCallBack.onMsgClick(messageInfo, position, layoutShare);
            }
        });
        layoutShare.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            // MULTIPLE comes before DELETE, which sets the order of the entries passed to the
            // menu.
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutShare, messageInfo, operations, operationCallBack);
            // Returning true consumes the long press, so the tap handler does not run as well.
            return true;
        });
    }
}
