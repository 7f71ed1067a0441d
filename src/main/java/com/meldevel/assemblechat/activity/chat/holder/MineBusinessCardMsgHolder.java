/*
 * Binds one sent business-card message into a reused chat row. MsgHolderUtil draws the shared
 * header, the delivery state and the edit mode. The card's avatar, name and sign are then filled
 * from the message's CustomCardMsg payload. Taps and long-presses on the card go to the
 * ChatOperationCallBack, and the long-press goes through MsgHolderUtil with a four-entry operation
 * list. All text and listeners are overwritten on every call, so a recycled row never keeps the
 * previous message's card.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomCardMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_businesscard)
public class MineBusinessCardMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    /**
     * Receives isEditState through setmIntercept on every bind, after MsgHolderUtil has also been
     * handed it.
     */
    @BindView(R.id.cl_btn_item_chat_mine_businesscard)
    private InterceptConstraintLayout layoutIntercept;

    @BindView(R.id.iv_item_meine_businesscard_head)
    private ImageView ivCardHead;
    @BindView(R.id.tv_item_meine_businesscard_username)
    private TextView tvCardName;
    @BindView(R.id.tv_item_meine_businesscard_introduce)
    private TextView tvCardMark;
    @BindView(R.id.cl_btn_item_meine_businesscard)
    private ConstraintLayout clayoutCard;


    public MineBusinessCardMsgHolder(View rootView) {
        super(rootView);
    }

    /**
     * The lambdas below capture msg, position and back as they are at this bind, so a later tap
     * reports this position. A null back makes a tap do nothing, while a long-press still passes
     * the null on to MsgHolderUtil.
     */
    public void bindData(Context context, final MessageInfo msg, MessageInfo prevMsg, final int position, boolean isEditState, final ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivHead,tvTime,back);
        //单体消息：状态 编辑状态
        MsgHolderUtil.getInstance().changeMineUIByState(msg,pbLoading,ivFail,tvRevoke, layoutIntercept, back);
        //编辑状态
        MsgHolderUtil.getInstance().setEditState(msg,isEditState,cbChat,layoutIntercept);

        // Runs after setEditState, so whatever that helper did to the checkbox, this line sets its
        // final visibility.
        cbChat.setVisibility(isEditState?View.VISIBLE:View.GONE);
        layoutIntercept.setmIntercept(isEditState);

        //名片消息和内容
        CustomCardMsg cardMsg = msg.getTargetCustomMsg(CustomCardMsg.class);
        // With no card payload, the card's avatar, name and sign are cleared and its click and
        // long-press listeners removed.
        if(cardMsg==null){
            ivCardHead.setImageDrawable(null);
            tvCardName.setText("");
            tvCardMark.setText("");
            clayoutCard.setOnClickListener(null);
            clayoutCard.setOnLongClickListener(null);
            return;
        }
        // The 2.0F argument is passed unchanged to GlideUtils together with the card's avatar
        // address.
        GlideUtils.loadRoundCircleImage(context,cardMsg.avatar,ivCardHead,2.0F);
        // Name and sign both go through StringUtils.judgeNullStr before being shown.
        tvCardName.setText(StringUtils.judgeNullStr(cardMsg.name));
        tvCardMark.setText(StringUtils.judgeNullStr(cardMsg.sign));

        clayoutCard.setOnClickListener(view -> {
            if (back != null) {
                back.onMsgClick(msg, position, clayoutCard);
            }

        });

        // 消息操作框
        clayoutCard.setOnLongClickListener(view -> {
            // A new list is built on each long-press, and MsgHolderUtil receives the entries in
            // this order: FORWARD, WITHDRAW, MULTIPLE, DELETE.
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.FORWARD);
            operations.add(Operation.WITHDRAW);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutCard, msg,operations,back);
            // Returning true marks the long-press as handled, so Android does not also fire the
            // click listener when the finger lifts.
            return true;
        });
    }
}
