/*
 * Binds a pouch-receive message into a chat row. The row shows a time label and the text that
 * CustomPouchReceiveMsg.msgShow builds from the message's payload. Unlike the sent-message
 * holders, it takes no edit flag or callback and attaches no listeners.
 */
package com.meldevel.assemblechat.activity.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.base.BaseAdapter;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.CustomPouchReceiveMsg;
import com.meldevel.module_common.utils.date.TimeUtil;

@BindLayout(R.layout.item_chat_pouch_receive)
public class PouchReceiveMsgHolder extends BaseAdapter.BaseHolder {

    @BindView(R.id.tv_item_other_username)
    private TextView tvSystemPouch;
    @BindView(R.id.cl_include_chat_time)
    private TextView tvTime;
    @BindView(R.id.ll_item_other_pouch)
    private LinearLayout layoutSystemPouch;

    public PouchReceiveMsgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(Context context, MessageInfo info, MessageInfo prevInfo, int position) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        //时间
        tvTime.setText(TimeUtil.getTimeString1000(info.timestamp));
        // The time shows only when more than 2 * 60 = 120 timestamp units have passed since the
        // previous message. For example, 100 then 250 shows it. The first message, with a null
        // prevInfo, always shows it.
        tvTime.setVisibility(prevInfo == null || (info.timestamp - prevInfo.timestamp) > 2 * 60 ? View.VISIBLE : View.GONE);
        //系统钱包
        CustomPouchReceiveMsg pouchReceiveMsg = info.getTargetCustomMsg(CustomPouchReceiveMsg.class);
        // The payload is parsed on every bind rather than cached on info. When it is missing, the
        // method returns after setting only the time.
        if (pouchReceiveMsg == null) {
            return;
        }
        tvSystemPouch.setText(CustomPouchReceiveMsg.msgShow(pouchReceiveMsg));
    }
}
