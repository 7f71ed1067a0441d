/*
 * Meizu push receiver whose registration, push-switch, unregistration, tag and alias status
 * callbacks are all empty. A notification arriving is also ignored. Only a notification click is
 * acted on, by logging the message's self-defined content string. Any status change reported by
 * the Meizu SDK therefore has no effect on app state.
 */
package com.meldevel.assemblechat.thirdparty.meizu;

import android.content.Context;

import com.meldevel.module_common.utils.LogUtil;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MyPushMsgReceiver extends MzPushMessageReceiver {

    /**
     * Empty, so the Meizu registration result is not passed to the offline push manager the way
     * the HMS and OPPO tokens are.
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        //通知消息到达回调，可以自己处理
    }

    /**
     * Logs only; no activity is opened from here for a clicked Meizu notification.
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        //点击消息回调处理
        LogUtil.i("接收到魅族消息推送：" + mzPushMessage.getSelfDefineContentString());
    }
}
