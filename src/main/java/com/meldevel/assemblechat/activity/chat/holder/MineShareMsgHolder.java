/*
 * Binds a shared-article card sent by the current user. The header, send state and edit mode go
 * through MsgHolderUtil. The title, thumbnail, summary and author come from the share payload. The
 * card always gets a click listener that reports the message and position, and a long-press menu
 * with MULTIPLE and DELETE. Every bind either fills or clears all four content views, so a
 * recycled row does not keep the previous message's content.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(value = R.layout.item_chat_mine_share)
public class MineShareMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(value = R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(value = R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(value = R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(value = R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(value = R.id.cl_btn_item_chat_mine_share)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(value = R.id.ll_btn_chat_me_news)
    private LinearLayout layoutShare;
    @BindView(value = R.id.tv_item_chat_me_news_title)
    private TextView tvShareTitle;
    @BindView(value = R.id.iv_item_chat_me_news_content)
    private ImageView ivShareImg;
    @BindView(value = R.id.tv_item_chat_me_news_content)
    private TextView tvContent;
    @BindView(value = R.id.tv_item_chat_me_news_writer)
    private TextView tvAuthor;

    public MineShareMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean isEdit, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);

        // This layout binds no revoke view, so null is passed for it.
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, null, layoutIntercept, callBack);

        MsgHolderUtil.getInstance().setEditState(info, isEdit, cbChat, layoutIntercept);
        // Visibility is set after setEditState, so the checkbox shows exactly when isEdit is true.
        cbChat.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The bubble container receives the same edit flag as the checkbox.
        layoutIntercept.setmIntercept(isEdit);

        // With no payload, the title, image, summary and author are cleared. Click
        // and long-press are still bound below.
        CustomShareMsg msg = info.shareMsg;
        if (msg != null) {
            // The title, summary and author each go through StringUtils.judgeNullStr before
            // display.
            tvShareTitle.setText(StringUtils.judgeNullStr(msg.title));

            // The thumbnail is loaded from the payload's url field through GlideUtils, with no
            // placeholder resource passed.
            GlideUtils.loadRoundCircleImage(context, msg.url, ivShareImg, 120, 120, 2.0F);

            tvContent.setText(StringUtils.judgeNullStr(msg.content));
            tvAuthor.setText(StringUtils.judgeNullStr(msg.author));

        } else {
            tvShareTitle.setText("");
            // Clearing the drawable keeps a recycled card from showing the previous message's
            // thumbnail when no payload exists.
            ivShareImg.setImageDrawable(null);
            tvContent.setText("");
            tvAuthor.setText("");
        }

        // This listener is bound outside the null check, so a tap is reported even without a
        // payload; the position is captured for the callback.
        layoutShare.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onMsgClick(info, position, layoutShare);
            }
        });

        // Long press offers MULTIPLE then DELETE and returns true to consume the gesture, so no
        // click follows it.
        layoutShare.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.MULTIPLE);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutShare, info, operations, callBack);
            return true;
        });
    }


}
