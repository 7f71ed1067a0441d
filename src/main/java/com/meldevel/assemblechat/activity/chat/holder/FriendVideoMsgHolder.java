/*
 * Binds a received video message row. MsgHolderUtil draws the header, revoked state and edit
 * state. The parsed video payload is cached on the MessageInfo. The row loads a rounded thumbnail,
 * shows the play icon and the formatted duration. Tapping the thumbnail passes the message to the
 * chat callback. A long click offers forward, withdraw, multiple-select and delete.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.text.TextUtils;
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomVideoMsg;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;
import com.meldevel.module_common.utils.date.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_friend_video)
public class FriendVideoMsgHolder extends BaseAdapter.BaseHolder implements HolderInterface {

    @BindView(R.id.ll_btn_item_chat_friend_video)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(R.id.iv_item_common_video)
    private ImageView ivVideoImg;
    @BindView(R.id.iv_item_vido_play)
    private ImageView ivPlay;
    @BindView(R.id.tv_item_common_time)
    private TextView tvVideoTime;

    @BindView(R.id.tv_include_chat_username)
    private TextView tvName;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.tv_chat_friend_revoke)
    private TextView tvRevoke;

    public FriendVideoMsgHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(Context context, MessageInfo data, MessageInfo nextData, int position, boolean isEditOrMultiply, ChatOperationCallBack callBack) {

        MsgHolderUtil.getInstance().renderFriendUI(context,data,nextData,ivHead,tvName,tvTime,callBack);
        MsgHolderUtil.getInstance().changeFriendUIByState(data, tvRevoke, layoutIntercept);
        MsgHolderUtil.getInstance().setEditState(data,isEditOrMultiply,cbChat,layoutIntercept);

        // These run after setEditState, so they set the final checkbox visibility and touch
        // interception for edit or multi-select mode.
        cbChat.setVisibility(isEditOrMultiply ? View.VISIBLE : View.GONE);
        layoutIntercept.setmIntercept(isEditOrMultiply);

        // The parsed payload is cached on the message as in the sound holder. If it is missing,
        // the thumbnail, duration and listeners are cleared in this bind.
        CustomVideoMsg info = data.videoMsg;
        if (info == null) {
            info = data.getTargetCustomMsg(CustomVideoMsg.class);
            data.videoMsg = info;
        }
        if (info == null) {
            // The thumbnail and listeners are cleared so that a recycled holder does not keep
            // another message's image or handlers. ivPlay is left as it was.
            ivVideoImg.setImageDrawable(null);
            tvVideoTime.setText("");
            ivVideoImg.setOnClickListener(null);
            ivVideoImg.setOnLongClickListener(null);
            return;
        }

        // The thumbnail uses snapshotUrl when it is set and otherwise falls back to the video url
        // itself.
        GlideUtils.loadRoundCircleImage(context, TextUtils.isEmpty(info.snapshotUrl) ? info.url : info.snapshotUrl,
                ivVideoImg, 120, 120, 2f);

        // The play icon is made visible again on every bind that has a payload.
        ivPlay.setVisibility(View.VISIBLE);
        tvVideoTime.setText(TimeUtil.stringForTime(info.duration));

        ivVideoImg.setOnClickListener(v -> {
            if (callBack != null) {
                //点击视频封面
                callBack.onMsgClick(data, position, ivVideoImg);
            }
        });

        // Returning true consumes the long press, so the thumbnail click does not also fire. Of
        // the holders here, only this menu includes WITHDRAW.
        ivVideoImg.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.FORWARD);
            operations.add(Operation.WITHDRAW);
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, ivVideoImg, data, operations, callBack);
            return true;
        });
    }
}
