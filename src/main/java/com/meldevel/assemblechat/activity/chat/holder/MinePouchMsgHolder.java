/*
 * Binds a pouch message sent by the current user and keeps its status badge current. bindData
 * renders the shared header and send state through MsgHolderUtil. When a payload exists, it hands
 * the status display to refreshHolder with status 0 and then wires the click and long-press
 * listeners. refreshHolder can also run alone on an already bound row; passing status 1 also
 * stores the payload in DataBus under a fixed key. The edit checkbox is always hidden here.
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
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.activity.chat.manager.MsgHolderUtil;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchMsg;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.view.InterceptConstraintLayout;
import com.meldevel.assemblechat.view.popupwindow.entity.Operation;

import java.util.ArrayList;
import java.util.List;

@BindLayout(value = R.layout.item_chat_mine_pouch)
public class MinePouchMsgHolder extends BaseAdapter.BaseHolder {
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
    @BindView(value = R.id.cl_btn_item_chat_mine_pouch)
    private InterceptConstraintLayout layoutIntercept;
    @BindView(value = R.id.cl_chat_me_pouch)
    private ConstraintLayout clayoutPouch;
    @BindView(value = R.id.iv_chat_me_pouch_img)
    private ImageView ivPouch;
    @BindView(value = R.id.tv_item_chat_me_pouchtype)
    private TextView tvPouchState;
    @BindView(value = R.id.tv_item_chat_me_pouchtjuxin)
    private TextView tvPouchType;
    @BindView(value = R.id.tv_pouch_show_msg)
    private TextView tvPouchShowMsg;


    public MinePouchMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position, boolean isEdit, ChatOperationCallBack callBack) {
        MsgHolderUtil.getInstance().renderMineUI(context, info, prevInfo, ivHead, tvTime, callBack);

        // This layout binds no revoke view, so null is passed in its place.
        MsgHolderUtil.getInstance().changeMineUIByState(info, pbLoading, ivFail, null, layoutIntercept, callBack);

        // The checkbox stays hidden even in edit mode; only the container's intercept flag follows
        // isEdit.
        cbChat.setVisibility(View.GONE);

        layoutIntercept.setmIntercept(isEdit);

        CustomPouchMsg msg = info.pouchMsg;
        // Without a payload, both listeners are removed and binding stops, so no tap or long press
        // can report this message.
        if (msg == null) {
            clayoutPouch.setOnClickListener(null);
            clayoutPouch.setOnLongClickListener(null);
            return;
        }

        // Status 0 refreshes the badge without the DataBus save.
        refreshHolder(context, info, 0);

        // The explanation text goes through StringUtils.judgeNullStr before display.
        tvPouchShowMsg.setText(StringUtils.judgeNullStr(msg.explain));

        clayoutPouch.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onMsgClick(info, position, clayoutPouch);
            }
        });
        // Long press offers only DELETE and returns true to consume the gesture.
        clayoutPouch.setOnLongClickListener(v -> {
            List<Operation> operations = new ArrayList<>();
            operations.add(Operation.DELETE);
            MsgHolderUtil.getInstance().onLongClick(context, clayoutPouch, info, operations, callBack);
            return true;
        });
    }

    /**
     * Reads the payload from info again and re-checks it for null, because this can be called
     * outside bindData after the payload's status changes. Example: state 0 hides the tip view and
     * clears the container's selection; state 2 shows getStatusTip() and selects it.
     */
    public void refreshHolder(Context context, MessageInfo info, int status) {
        CustomPouchMsg msg = info.pouchMsg;
        if (msg == null) return;

        int state = msg.getStatus();
        String stateName = msg.getStatusTip();

        tvPouchState.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
        tvPouchState.setText(stateName);

        clayoutPouch.setSelected(state == 0 ? false : true);

        // Only status 1 publishes the payload under the key S.Data.DataUpdate; bindData passes 0,
        // so a plain bind never saves.
        if (status == 1) DataBus.saveBeanList("S.Data.DataUpdate", msg);
    }

}
