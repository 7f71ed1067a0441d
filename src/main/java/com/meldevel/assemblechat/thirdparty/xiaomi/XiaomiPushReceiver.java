/*
 * Receives Xiaomi push SDK callbacks and turns them into app actions. Message callbacks record the
 * content plus the first non-empty of topic, alias or user account in fields of the receiver
 * instance. A notification click opens the chat screen when the app is running, and otherwise the
 * splash screen carrying the raw "ext" JSON. An arriving notification parses the "entity" inside
 * "ext" and, when the app is not running, wakes the splash screen for a call. Command results
 * update these fields, and a successful registration hands the id to ImOfflinePushManager.
 */
package com.meldevel.assemblechat.thirdparty.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.activity.init.SplashActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.OfflineMessageBean;
import com.meldevel.assemblechat.thirdparty.tencent.ImOfflinePushManager;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.CallModel;
import com.meldevel.assemblechat.utils.RunAppUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.WakeUpActivityUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

/**
 * 小米推送消息接收者
 */


public class XiaomiPushReceiver extends PushMessageReceiver {

    /**
     * State written by the callbacks below; it lives only as long as this receiver instance.
     */
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    public String TAG = "小米推送";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // 不显示
        mMessage = message.getContent();
        // Only the first non-empty value is kept: a message with both a topic and an alias sets
        // mTopic and leaves mAlias unchanged.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        // A missing "ext" key gives null from the extras map, which TextUtils.isEmpty treats as
        // empty, so the click is logged and ignored.
        String extra = message.getExtra().get("ext");
        if (TextUtils.isEmpty(extra)) {
            LogUtil.i(TAG + "推送消息没有额外数据 ");
            return;
        }
        // 将json字符串转化为对象
        OfflineMessageBean messageBean = JsonUtils.toModel(extra, OfflineMessageBean.class);
        LogUtil.i(TAG + "推送消息点击后 -- " + extra);
        if (RunAppUtils.getInstance().isRun(context)) {
            LogUtil.i(TAG + "推送消息App正在运行 -- " + extra);
            //打开MainCrazeActivity
            MainCrazeActivity.start(context, messageBean.isGroup, messageBean.isGroup ? messageBean.groupid : messageBean.sender, null);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            Bundle bundle = new Bundle();
            // The unparsed ext JSON travels under "key_data" so the splash screen receives the
            // same data once the app starts.
            bundle.putString("key_data", extra);
            intent.putExtras(bundle);
            // A receiver context is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
            // start one from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.i(TAG + "收到小米推送的消息，消息=", message.toString());

        mMessage = message.getContent();
        // Starts empty so null content is never passed to decode; URLDecoder turns escapes and '+'
        // into characters, e.g. "a%20b+c" becomes "a b c".
        String messageEncode = "";
        try {
            if (!StringUtils.isEmpty(message.getContent())) {
                messageEncode = message.getContent();
            }
            messageEncode = URLDecoder.decode(messageEncode, "utf-8");
            LogUtil.i(TAG + "消息内容content,内容转换后：" + messageEncode);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // 后台推过来的自定义的消息
        String data = message.getExtra().get("ext");
        LogUtil.i(TAG + "消息内容自定义消息：" + data);
        if (!TextUtils.isEmpty(data)) {
            // Unlike the click path, which parses ext directly, here the message is read from the
            // "entity" key nested inside ext.
            String messageEnty = JsonUtils.getString(data, "entity");
            OfflineMessageBean messageBean = JsonUtils.toModel(messageEnty, OfflineMessageBean.class);
            openCallActivity(context, messageBean);
        }
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    /**
     * Does nothing if the app is running or the bean has no content; otherwise only the call type,
     * not the message, reaches the woken splash screen.
     */
    private void openCallActivity(Context context, OfflineMessageBean messageBean) {
        if (messageBean == null || TextUtils.isEmpty(messageBean.content)) {
            return;
        }

        // 0 is the fallback call type when the content lacks the key or is not valid JSON.
        int callType = 0;
        if (!RunAppUtils.getInstance().isRun(context)) {
            try {
                Gson gson = new Gson();
                // Gson reads JSON numbers into an untyped Map as Double, hence the double cast;
                // e.g. a call-type value of 2 arrives as 2.0 and becomes callType 2.
                Map<String, Object> map = gson.fromJson(messageBean.content, Map.class);
                if (map.containsKey(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE)) {
                    double type = (double) map.get(CallModel.SIGNALING_EXTRA_KEY_CALL_TYPE);
                    callType = (int) type;
                }
            } catch (JsonSyntaxException e) {
                LogUtil.e("onReceiveNewInvitation JsonSyntaxException:" + e);
                callType = 0;
            }
            LogUtil.d("单聊音视频通话通话邀请，inviter=" + messageBean.sender);
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            WakeUpActivityUtil.getInstance().wakeUpActivity(context, intent, "aa", "", callType);
        }

    }

    /**
     * Each known command stores its first argument (accept-time also its second) only when the
     * result code is 0; other commands and non-zero codes change nothing.
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list yields null, e.g. a single argument leaves cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);

        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }

    }

    /**
     * On success the id is stored and set as the push token, and only then is the offline push
     * listener initialized; a failure is just logged with its result code. Commands other than
     * register are ignored here.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtil.i(TAG + "小米推送注册成功，mRegId=" + mRegId);
                LogUtil.i("推送消息", "小米推送注册成功，mRegId=" + mRegId);
                ImOfflinePushManager.getInstance().setPushToken(mRegId);
                ImOfflinePushManager.getInstance().initOfflinePushListener();

            } else {
                LogUtil.i(TAG + "小米推送注册失败，errorCode=" + miPushCommandMessage.getResultCode());
                LogUtil.i("推送消息", "小米推送注册失败，errorCode=" + miPushCommandMessage.getResultCode());
            }
        }
    }
}
