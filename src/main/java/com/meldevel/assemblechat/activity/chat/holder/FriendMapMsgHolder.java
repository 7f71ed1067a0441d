/*
 * Binds a received location message into its chat row. bindData renders the shared avatar, name
 * and time through MsgHolderUtil and applies the recall and edit states. It sets the tap and
 * long-press listeners on the map block. It then splits the location's desc string into a title
 * and an address. A tap goes to ChatOperationCallBack.onMsgClick. A long press hands
 * multiple-select and delete to MsgHolderUtil.onLongClick.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptLinearLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-左侧-地图消息 ViewHolder
 */
@BindLayout(R.layout.item_chat_friend_map)
public class FriendMapMsgHolder extends BaseAdapter.BaseHolder {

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

    @BindView(R.id.ll_btn_item_chat_friend_map)
    private InterceptLinearLayout layoutIntercept;
    @BindView(R.id.checkbox_include_chat)
    private CheckBox cbChat;

    /**------------------------------- 地图消息 -------------------------------*/

    @BindView(R.id.ll_item_chat_friend_map)
    private LinearLayout layoutMap;
    @BindView(R.id.tv_item_chat_friend_map_details)
    private TextView tvMapTitle;
    @BindView(R.id.tv_item_chat_friend_map_road)
    private TextView tvMapContent;
    @BindView(R.id.iv_btn_item_chat_friend_map)
    private ImageView ivMap;

    public FriendMapMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo preInfo, int position,
                         boolean isEditState, ChatOperationCallBack operationCallBack) {
        MsgHolderUtil.getInstance().renderFriendUI(context, info, preInfo, ivHead, tvName, tvTime,
                operationCallBack);
        // 撤回消息处理
        MsgHolderUtil.getInstance().changeFriendUIByState(info, tvRevoke, layoutIntercept);
        // Because visibility is set on the next line, after setEditState, that line decides
        // whether the checkbox shows.
        MsgHolderUtil.getInstance().setEditState(info, isEditState, cbChat, layoutIntercept);
        // 编辑模式
        cbChat.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        // The intercept flag tracks isEditState on each bind, so it is cleared when the row is
        // bound outside edit mode.
        layoutIntercept.setmIntercept(isEditState);

        // The listeners are set before the location is checked. A row with no locationMsg still
        // responds to taps and long presses.
        layoutMap.setOnClickListener(view -> {
            if (operationCallBack != null)
                operationCallBack.onMsgClick(info, position, layoutMap);
        });
        layoutMap.setOnLongClickListener(view -> {
            // Only multiple-select and delete are offered, in that order. Forwarding and
            // withdrawing are absent.
            List<Operation> operationList = new ArrayList<>();
            operationList.add(Operation.MULTIPLE);
            operationList.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutMap, info, operationList, operationCallBack);
            // Returning true consumes the long press.
            return true;
        });

        // locationMsg is read straight from the message. A null value is handled a few lines
        // below, after both texts are reset.
        LocationMessage location = info.locationMsg;
        // Title and address texts start empty on every bind, and stay empty without a location payload.
        tvMapTitle.setText("");
        tvMapContent.setText("");
        if (location == null) return;
        // 描述格式为 "标题;地址"
        String[] values = location.desc.split(";");
        // Only a desc with exactly one ';' gives two parts. For example, "Title;Street" sets the
        // title to "Title" and the address to "Street". "Title;" gives one part, because split
        // drops trailing empty strings, and "A;B;C" gives three. In either case both texts stay empty.
        if (values.length == 2) {
            // Each part passes through judgeNullStr before display. Splitting does not trim, so "
            // Title; Street" keeps its leading spaces in both parts.
            tvMapTitle.setText(StringUtils.judgeNullStr(values[0]));
            tvMapContent.setText(StringUtils.judgeNullStr(values[1]));
        }
    }
}
