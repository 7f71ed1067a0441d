/*
 * Renders one shared-transfer robot row. The time header shows for the first message, or when more
 * than two minutes (timestamps are in seconds) separate it from the previous one. The
 * CustomShareAllotMsg comes from the message field or the custom payload, and its message text and
 * name are handed to SearchTextUtils to fill the content view.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomShareAllotMsg;
import com.meldevel.assemblechat.utils.SearchTextUtils;
import com.meldevel.module_common.utils.date.TimeUtil;

/**
 * @Desc 共享转币
 */
@BindLayout(R.layout.item_chat_robot_share_allot_message)
public class RobotShareAllotMsgHolder extends BaseAdapter.BaseHolder {


    private Context mContext;
    @BindView(value = R.id.cl_include_chat_time)
    private TextView tvTime;


    @BindView(value = R.id.cl_robot_account_root)
    private ConstraintLayout cl_robot_account_root;

    @BindView(value = R.id.tv_messageTitle)
    private TextView tv_messageTitle;


    @BindView(value = R.id.tv_messageContent)
    private TextView tv_messageContent;


    public RobotShareAllotMsgHolder(View itemView) {
        super(itemView);
    }


    public void bindData(Context context, MessageInfo bean, MessageInfo prevBean, int position) {
        // Kept because the SearchTextUtils call below takes a context.
        mContext=context;
        tvTime.setText(TimeUtil.getTimeString1000(bean.timestamp));
        tvTime.setVisibility(View.GONE);
        if (prevBean != null && bean.timestamp - prevBean.timestamp > 2 * 60) {
            tvTime.setVisibility(View.VISIBLE);
        }
        if (prevBean == null) {
            tvTime.setVisibility(View.VISIBLE);
        }

        // Falls back to the custom payload. If both are null, the content is cleared.
        CustomShareAllotMsg body = bean.shareAllotMsg;
        if (body == null) {
            body = bean.getTargetCustomMsg(CustomShareAllotMsg.class);
        }
        if (body == null) {
            // Clearing keeps the row from showing text left over from an earlier binding when no
            // payload is found.
            tv_messageContent.setText("");
            return;
        }

        String showMsg= body.getMsg();
        // The payload name goes in as a separate argument next to the full message text.
        SearchTextUtils.matcherSearchTitle(mContext,  tv_messageContent,showMsg, body.getName());
    }
}
