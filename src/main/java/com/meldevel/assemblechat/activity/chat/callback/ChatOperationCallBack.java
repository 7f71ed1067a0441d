/*
 * Lists the actions a chat screen can request for one MessageInfo. Besides the commented
 * per-message actions, it covers multi-select, resending, search, a click carrying a request code
 * and a shared view, and opening member info.
 */
package com.meldevel.assemblechat.activity.chat.callback;

import android.view.View;

import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

public interface ChatOperationCallBack {
    // 复制消息
    void copy(MessageInfo msgInfo);

    // 撤回消息
    void withdraw(MessageInfo msgInfo);

    // 转发消息
    void forward(MessageInfo msgInfo);

    // 删除消息
    void delete(MessageInfo msgInfo);

    void multiple(MessageInfo msgInfo);

    void onResendMsg(final MessageInfo imageInfo);

    void search(MessageInfo msgInfo);

    /**
     * requestBack and shareView are passed through with the click; this interface gives them no
     * further meaning.
     */
    void onMsgClick(MessageInfo message, int requestBack, View shareView);

    void onImMemberInfo(MessageInfo mMessageInfo);
}
