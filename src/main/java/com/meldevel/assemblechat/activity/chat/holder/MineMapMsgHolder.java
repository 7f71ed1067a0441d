/*
 * Binds a sent location message. MsgHolderUtil draws the header, delivery state and edit mode, the
 * tap and long-press listeners are attached, and then the address is shown. The address comes from
 * the LocationMessage desc, split on ';' into a title and a road line. Listeners are set before
 * the payload check, so even a row with no location still responds to taps and long-presses.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.item_chat_mine_map)
public class MineMapMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.iv_include_chat_userhead) private ImageView ivHead;
    @BindView(R.id.tv_chat_mine_revoke) private TextView tvRevoke;
    @BindView(R.id.cl_include_chat_time) private TextView tvTime;
    @BindView(R.id.pb_include_chat_loading) private ProgressBar pbLoading;
    @BindView(R.id.iv_include_chat_fail) private ImageView ivFail;
    @BindView(R.id.checkbox_include_chat) private CheckBox cbChat;
    @BindView(R.id.cl_btn_item_chat_mine_map) private InterceptConstraintLayout layoutIntercept;

    @BindView(R.id.tv_item_chat_me_map_details) private TextView tvMapTitle;
    @BindView(R.id.tv_item_chat_me_map_road) private TextView tvMapContent;
    @BindView(R.id.ll_btn_item_chat_mine_map) private LinearLayout layoutMap;
    @BindView(R.id.iv_btn_item_chat_me_map) private ImageView ivMap;

    public MineMapMsgHolder(View rootView) {
        super(rootView);
    }

    public void bindData(Context context, final MessageInfo msg, MessageInfo prevMsg, final int position, boolean isEditState, final ChatOperationCallBack back) {
        //消息头部：头像 时间
        MsgHolderUtil.getInstance().renderMineUI(context,msg,prevMsg,ivHead,tvTime,back);
        //单体消息：状态 编辑状态
        MsgHolderUtil.getInstance().changeMineUIByState(msg,pbLoading,ivFail,tvRevoke, layoutIntercept, back);
        //编辑状态
        MsgHolderUtil.getInstance().setEditState(msg,isEditState,cbChat,layoutIntercept);
        // Applied after setEditState, so it sets the checkbox's final visibility.
        cbChat.setVisibility(isEditState?View.VISIBLE:View.GONE);
        layoutIntercept.setmIntercept(isEditState);

        // Attached before the null check below, so the row reports taps even when locationMsg is
        // absent.
        layoutMap.setOnClickListener(view -> {
            if (back != null) {
                back.onMsgClick(msg, position, layoutMap);
            }
        });

        // 消息操作框
        layoutMap.setOnLongClickListener(view -> {
            // Only MULTIPLE and DELETE are offered; this list has no forward or withdraw entries,
            // unlike the image and card holders.
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutMap, msg,operations,back);
            return true;
        });

        //地址消息内容
        tvMapTitle.setText("");
        // Both texts are cleared before the null check, so a missing payload leaves a recycled row
        // blank instead of showing the old address.
        tvMapContent.setText("");
        LocationMessage mapMsg = msg.locationMsg;
        if(mapMsg == null){
            return;
        }
        // String.split drops trailing empty parts. So "Hall;Road 5" gives two parts, while "Hall;"
        // gives one and "a;b;c" gives three; the last two leave both texts empty.
        String[] descArray = mapMsg.desc.split(";");
        // Any part count other than two leaves both texts empty.
        if(descArray.length==2){
            // The first part becomes the title and the second becomes the road line, each passed
            // through judgeNullStr.
            tvMapTitle.setText(StringUtils.judgeNullStr(descArray[0]));
            tvMapContent.setText(StringUtils.judgeNullStr(descArray[1]));
        }

    }
}
