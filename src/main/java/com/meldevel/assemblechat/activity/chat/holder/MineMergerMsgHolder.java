/*
 * Binds a merged chat-records message sent by the current user into its row. MsgHolderUtil first
 * fills the shared header, send-state and edit-mode views. Then the click and long-press listeners
 * are attached. Last, the title and a multi-line summary are filled from the payload's abstract.
 * Each bindData call clears the title and summary and replaces both listeners, so a recycled row
 * carries none of these over from its previous message.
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
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.CustomMergerMsgPo;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@BindLayout(value = R.layout.item_chat_mine_merger)
public class MineMergerMsgHolder extends BaseAdapter.BaseHolder {
    @BindView(value = R.id.iv_include_chat_userhead)
    private ImageView ivHead;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(value = R.id.pb_include_chat_loading)
    private ProgressBar pbLoading;
    @BindView(value = R.id.iv_include_chat_fail)
    private ImageView ivFail;
    @BindView(value = R.id.tv_chat_mine_revoke)
    private TextView tvRevoke;
    @BindView(value = R.id.checkbox_include_chat)
    private CheckBox cbChat;
    @BindView(value = R.id.cl_btn_item_chat_mine_merger)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(value = R.id.ll_btn_item_meine_chatrecords)
    private LinearLayout layoutMermsg;
    @BindView(value = R.id.tv_item_chat_me_chatrecords_title)
    private TextView tvTitle;
    @BindView(value = R.id.tv_item_chat_me_chatrecords_content)
    private TextView tvContent;

    public MineMergerMsgHolder(View itemView) {
        super(itemView);
    }

    /**
     * Listeners are attached before the mergerMsg check, so click and long-press still work when
     * there is no payload. In that case the title and content views are left empty.
     */
    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean isEdit, ChatOperationCallBack callBack) {
        // Header rendering receives both this message and the one before it; the avatar and time
        // views are filled by MsgHolderUtil, not here.
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);

        // The loading, failure and revoke views are handed to the shared helper together with the
        // bubble container and the callback.
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, tvRevoke, layoutIntercept, callBack);

        MsgHolderUtil.getInstance().setEditState(info, isEdit, cbChat, layoutIntercept);
        // Visibility is set after setEditState, so the checkbox shows exactly when isEdit is true,
        // whatever the helper did with it.
        cbChat.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The bubble container receives the same edit flag, keeping it in step with the checkbox.
        layoutIntercept.setmIntercept(isEdit);

        layoutMermsg.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onMsgClick(info, position, layoutMermsg);
            }
        });
        // Long press offers COPY then DELETE; returning true consumes the gesture, so the click
        // listener does not also fire.
        layoutMermsg.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.COPY);
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, layoutMermsg, info, operations, callBack);
            return true;
        });

        CustomMergerMsgPo msg = info.mergerMsg;
        // Both views are cleared before the null check, so a recycled row never shows the previous
        // message's title or summary.
        tvTitle.setText("");
        tvContent.setText("");
        if (msg == null) return;

        tvTitle.setText(StringUtils.judgeNullStr(msg.title));

        StringBuilder stringBuilder = new StringBuilder();
        // The abstract holds one entry per preview line, joined by a fixed separator literal;
        // splitting on it yields those entries.
        List<String> tList = Arrays.asList(msg.abstracs.split("我是分·隔符"));
        if (tList == null || tList.size() < 1) return;
        // Each entry is cut to 16 characters plus "..." and at most five entries are shown, one
        // per line with no trailing newline. Example: seven entries give entries 0 to 4, with
        // newlines after 0 to 3, then the loop breaks at i = 4; a 20-character entry shows its
        // first 16 characters and "...".
        for (int i = 0; i < tList.size(); i++) {
            String content = tList.get(i);
            if (content.length() > 16) content = content.substring(0, 16) + "...";
            stringBuilder.append(content);
            if (i < tList.size() - 1 && i < 4) stringBuilder.append("\n");
            if (i >= 4) break;
        }

        tvContent.setText(stringBuilder);
    }

}
