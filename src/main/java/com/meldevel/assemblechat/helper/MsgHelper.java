/*
 * Handles outgoing IM messages and incoming system notices. Each notice type is mapped to an event
 * name and posted through EventBus, and for some types a read flag in DataBus is cleared.
 * sendMessage sends through ImMessageUtil as a group or C2C message and posts a new-call event on
 * success. sendGroupCallOverMsg builds a call message from the cached user and sends it through
 * sendMessage.
 */
package com.meldevel.assemblechat.helper;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;

/**
 * 处理消息的发送
 */
public enum MsgHelper {
  INSTANCE;

  public static MsgHelper getInstance() {
    return INSTANCE;
  }

  public void handleSysNoticeMsg(MessageInfo msg) {
    String event = "";
    // Types with no case keep the initial event value and still reach the post below.
    switch (msg.sysNoticeMsg.type) {
      case 0:
        event = "S.IM.IM_SysNotice_PULL_TARGET_CHAT_MSG";
        break;
      case 11:
        event = "S.IM.IM_SysNotice_PUBLISH_FIREND_CIRCLE_MSG";
        // For types 11 and 12 the read flag is cleared before the event is posted, so listeners
        // already see it as false.
        DataBus.saveBoolean("S.Event.FriendCircle_Read", false);
        break;
      case 13:
        event = "S.IM.IM_SysNotice_UPDATE_VERSION_MSG";
        break;

      //接收到通过审核消息(申请图纸设计师角色通过后的系统通知)
      case 14:
        event = "S.UI.SYS_NOTICE_APPLY_ROLE_PASS";
        break;

      case 12:
        event = "S.IM.IM_SysNotice_SHANGXUEYUAN_NEW_MSG";

        //设置菜单中的通讯录的小红点;
        DataBus.saveBoolean("S.Event.College_Read", false);
        break;

      default:
        break;
    }

    //发送事件通知
    EventBus.postEvent(event, null);
  }

  public void sendMessage(boolean isGroup, String id, MessageInfo msg) {
    if (isGroup) {
      //群消息
      ImMessageUtil.sendGroupMessage(msg, id, false, new ImMessageUtil.SendMessageCallBack() {
        @Override
        public void onSuccess(MessageInfo message) {
          // A group send posts the same event as a C2C send, but group failure and progress are
          // ignored.
          EventBus.postEvent("S.IM.IM_New_Call_Message", null);
        }

        @Override
        public void onFail(String error) {

        }

        @Override
        public void onProgress(int progress) {

        }
      });
    } else {
      //单聊
      ImMessageUtil.sendC2CMessage(msg, id, false, new ImMessageUtil.SendMessageCallBack() {
        @Override
        public void onSuccess(MessageInfo message) {
          LogUtil.i("消息发送成功");
          EventBus.postEvent("S.IM.IM_New_Call_Message", null);

        }

        @Override
        public void onFail(String error) {
          LogUtil.i(error);
          // A C2C failure is logged and its error text is shown to the user as a toast.
          ToastUtils.show(error);
        }

        @Override
        public void onProgress(int progress) {
          LogUtil.i("发送消息进度：" + progress);
        }
      });
    }
  }

  //发送通话结束消息
  public void sendGroupCallOverMsg(boolean isGroup, String groupId, int voiceOrCall) {
    UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    // voiceOrCall equal to 1 selects message type 52, and any other value selects 54; account and
    // display name come from the user info held in DataBus.
    MessageInfo msg = ImMessageUtil
        .buildGroupCallMessage(voiceOrCall == 1 ? 52 : 54, userInfo.account, userInfo.getShowName());
    sendMessage(isGroup, groupId, msg);
  }
}
