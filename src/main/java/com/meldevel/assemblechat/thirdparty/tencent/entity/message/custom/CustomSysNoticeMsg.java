/*
 * Public-field payload for a system notice passed from one account to another, whose type is
 * compared against the five SYS_NOTICE constants; because those codes are 0 and 11 to 14, an unset
 * type reads as SYS_NOTICE_PULL_TARGET_CHAT_MSG.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

public class CustomSysNoticeMsg extends Model {
    //拉去最新群聊聊天记录
    @Ignore
    public static final int SYS_NOTICE_PULL_TARGET_CHAT_MSG = 0;

    //发布朋友圈消息
    @Ignore
    public static final int SYS_NOTICE_PUBLISH_FIREND_CIRCLE_MSG = 11;

    //商学院消息
    @Ignore
    public static final int SYS_NOTICE_SHANGXUEYUAN_NEW_MSG = 12;

    //更新版本
    @Ignore
    public static final int SYS_NOTICE_UPDATE_VERSION_MSG = 13;

    //升级角色审核通过
    @Ignore
    public static final int SYS_NOTICE_APPLY_ROLE_PASS = 14;

    public String uuid;

    /**
     * 发送者
     */
    public String fromAccount;

    /**
     * 接收者
     */
    public String toAccount;

    /**
     * 系统消息类型
     */
    public int type;
}
