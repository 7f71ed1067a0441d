/*
 * Serializable payload for an offline message: sender, nickname, avatar, group or room ID, content
 * and send time, plus version, chat type and the redirect action for a tap.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * @Desc：离线消息
 */
public class OfflineMessageBean implements Serializable {

    public boolean isGroup;

    public String sender;
    /**
     * 昵称
     */
    public String nickName;
    /**
     * 头像
     */
    public String faceUrl;

    /**
     * 群ID
     */
    public String groupid;
    /**
     * 语聊房ID
     */
    public String roomID;
    /**
     * 内容
     */
    public String content;
    /**
     * 时间
     */
    public long sendTime = 0;

    /*版本服务*/
    public int version = 1;

    /*聊天类型*/
    public int chatType = 1;

    /*跳转方式*/
    public static final int REDIRECT_ACTION_CHAT = 0x01;
    public static final int REDIRECT_ACTION_CALL = 0x02;
    /**
     * Defaults to REDIRECT_ACTION_CHAT; REDIRECT_ACTION_CALL is the other value defined here.
     */
    public int action = REDIRECT_ACTION_CHAT;
}
