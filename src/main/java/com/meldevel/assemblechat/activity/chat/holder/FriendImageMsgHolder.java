/*
 * Binds a received image message into its chat row. bindData renders the shared avatar, name and
 * time through MsgHolderUtil and applies the recall and edit states. It then loads the image and
 * asks DbHelper to store the image message's file URL. A tap on the picture goes to
 * ChatOperationCallBack.onMsgClick. A long press hands forward, multiple-select and delete to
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
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-左侧-图片消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_img)
public class FriendImageMsgHolder extends BaseAdapter.BaseHolder {

    /**------------------------------- 基类业务公共布局 -------------------------------*/

    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;

    /**------------------------------- 编辑布局 -------------------------------*/

    @BindView(R.id.ll_btn_item_chat_friend_img)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    /**------------------------------- 图片消息 -------------------------------*/

    @BindView(R.id.iv_item_common_img)
    private ImageView ivContent;

    public FriendImageMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         boolean isEditState, ChatOperationCallBack operationCallBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivHead, tvName, tvTime,
                operationCallBack);
        // 撤回消息处理
        MsgHolderUtil.getInstance().changeFriendUIByState(info, tvRevoke, layoutIntercept);
        // The checkbox visibility set after this call is the one that remains, because it is
        // applied last.
        MsgHolderUtil.getInstance().setEditState(info, isEditState, cbChat, layoutIntercept);
        // 编辑模式
        cbChat.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        // The intercept flag is reset from isEditState on every bind, so leaving edit mode turns
        // it off on the next bind.
        layoutIntercept.setmIntercept(isEditState);

        // imageMsg is dereferenced without a check, so a message routed to this holder must carry
        // an image payload. The original URL is loaded into a 120 by 120 request with a
        // rounded-corner argument of 2f.
        GlideUtils.loadRoundCircleImage(context, info.imageMsg.originUrl, ivContent, 120, 120, 2f);
        // 存储文件存储路径
        DbHelper.getInstance().saveImageMessageFileUrl(info);
        // This listener replaces any one set by an earlier bind of this holder. A tap then reports
        // this message and position, with ivContent as the view.
        ivContent.setOnClickListener(view -> {
            if (operationCallBack != null)
                operationCallBack.onMsgClick(info, position, ivContent);
        });
        // 注册 长按 逻辑
        ivContent.setOnLongClickListener(view -> {
            // The order here is the order handed to onLongClick: forward, multiple, delete.
            // Withdraw is not in this list.
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.FORWARD);
            operationList.add(Operation.MULTIPLE);
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, ivContent, info, operationList, operationCallBack);
            // Returning true consumes the long press.
            return true;
        });
    }
}
