package com.meldevel.assemblechat.activity.chat.holder.holderinterface;

import android.content.Context;

import com.meldevel.assemblechat.activity.chat.callback.ChatOperationCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

/**
 * 每一个holder必须有的绑定消息的接口
 *
 * */
public interface HolderInterface {

    //绑定holder渲染消息内容，弹pop的回调
    void bindData(Context context, MessageInfo messageInfo, MessageInfo item, int position, boolean editable, ChatOperationCallBack callBack);

}
