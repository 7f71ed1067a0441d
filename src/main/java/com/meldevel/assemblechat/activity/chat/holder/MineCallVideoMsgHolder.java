/*
 * Renders a sent video-call record row in the same way as the voice-call holder. The header comes
 * from MsgHolderUtil, the CustomVideoCallMsg type code chooses a fixed status string or the
 * duration, and only DELETE is offered on long-press. The checkbox is always hidden, and
 * isEditState only reaches the interception flag of the wrapping layout.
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 我方视频通话消息Holder
 */
@BindLayout(R.layout.item_chat_mine_videocall)
public class MineCallVideoMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_include_chat_userhead) private ImageView ivHead;
    @BindView(R.id.cl_include_chat_time) private TextView tvTime;
    @BindView(R.id.checkbox_include_chat) private CheckBox cbChat;
    @BindView(R.id.tv_item_me_video) private TextView tvCallVideo;
    @BindView(R.id.cl_btn_item_chat_mine_videocall) private InterceptConstraintLayout layoutIntercept;

    public MineCallVideoMsgHolder(View rootView) { super(rootView); }

    public void bindData(Context context, MessageInfo msg, MessageInfo prevMsg, int position, boolean isEditState, ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivHead,tvTime,back);
        // Hidden on every bind, whatever the edit state is.
        cbChat.setVisibility(View.GONE);
        layoutIntercept.setmIntercept(isEditState);

        // 视频消息内容
        CustomVideoCallMsg callMsg = msg.videoCallMsg;
        if(callMsg==null){ return; }

        // Any type code other than 0–4 leaves this empty string in the label.
        String contentStr = "";

        // Same code-to-text scheme as the voice-call holder, except that case 2 uses a different
        // string from the voice holder's case 2.
        switch (callMsg.type){
            case 0:
                contentStr = "\u5df2\u53d6\u6d88";
                break;
            case 1:
                contentStr = "\u5bf9\u65b9\u5df2\u62d2\u7edd";
                break;
            case 2:
                contentStr = "\u5bf9\u65b9\u672a\u54cd\u5e94";
                break;
            case 3:
                contentStr = "\u5bf9\u65b9\u6b63\u5fd9";
                break;
            case 4:
                // Type 4 shows the payload's duration text unchanged.
                contentStr = callMsg.durationStr;
                break;
        }

        tvCallVideo.setText(contentStr);
        // Each bind installs a new listener holding this bind's msg and position.
        tvCallVideo.setOnClickListener(view -> {
            if (back != null) {
                back.onMsgClick(msg, position, tvCallVideo);
            }
        });

        // Only DELETE is passed to MsgHolderUtil; returning true stops the tap from firing as
        // well.
        tvCallVideo.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, tvCallVideo, msg,operations,back);
            return true;
        });
    }
}
