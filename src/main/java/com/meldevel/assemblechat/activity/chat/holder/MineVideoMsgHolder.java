/*
 * Binds a sent video message into a chat row. Avatar, time, send state and multi-select are
 * handled through MsgHolderUtil, and then the video payload supplies a rounded thumbnail, a play
 * icon and a formatted duration. bindData parses the payload once and caches it on the
 * MessageInfo. Taps go to the ChatOperationCallBack with the thumbnail view, and long presses open
 * the operation menu through MsgHolderUtil.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_video)
public class MineVideoMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(R.id.cl_btn_item_chat_mine_video)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(R.id.iv_item_common_video)
    private ImageView ivContent;
    @BindView(R.id.iv_item_vido_play)
    private ImageView ivPlay;
    @BindView(R.id.tv_item_common_time)
    private TextView tvVideoTime;

    public MineVideoMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean mIsEdit, ChatOperationCallBack callBack) {
        //处理用户头像、时间UI
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);
        //处理我的发送状态
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, tvRevoke, layoutIntercept, callBack);
        //处理多选状态
        MsgHolderUtil.getInstance().setEditState(info, mIsEdit, cbChat, layoutIntercept);
        // Checkbox visibility and the setmIntercept flag follow mIsEdit on each bind, so a
        // recycled row drops its previous edit state.
        cbChat.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(mIsEdit);
        //处理视频消息
        CustomVideoMsg videoMsg = info.videoMsg;
        // The parsed payload is stored on info.videoMsg, so later binds reuse it instead of
        // parsing again.
        if (videoMsg == null) {
            videoMsg = info.getTargetCustomMsg(CustomVideoMsg.class);
            info.videoMsg = videoMsg;
        }
        // Without a video payload, the thumbnail, duration and listeners are cleared.
        if (videoMsg == null) {
            ivContent.setImageDrawable(null);
            tvVideoTime.setText("");
            ivContent.setOnClickListener(null);
            ivContent.setOnLongClickListener(null);
            return;
        }
        // The thumbnail is loaded from snapshotUrl through GlideUtils with fixed size and corner
        // arguments.
        GlideUtils.loadRoundCircleImage(context, videoMsg.snapshotUrl, ivContent, 120, 120, 4);
        // The play icon is made visible on every bind that has a payload.
        ivPlay.setVisibility(View.VISIBLE);
        tvVideoTime.setText(TimeUtil.stringForTime(videoMsg.duration));
        //点击事件
        ivContent.setOnClickListener(view -> {
            // Without a callback the tap is ignored.
            if (callBack != null) {
                callBack.onMsgClick(info, position, ivContent);
            }
        });
        // The video menu offers forward, withdraw, multi-select and delete, with no copy or
        // search. Returning true keeps the tap listener from also firing.
        ivContent.setOnLongClickListener(view -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.FORWARD);
            operations.add(Operation.WITHDRAW);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, ivContent, info, operations, callBack);
            return true;
        });
    }
}
