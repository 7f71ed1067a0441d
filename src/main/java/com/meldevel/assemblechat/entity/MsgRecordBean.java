/*
 * Serializable search-result row for message records: one chat or message with its display name,
 * head image, content, timestamp, matched-message count and group flag.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * @Desc：搜索，消息记录Bean
 */
public class MsgRecordBean implements Serializable {

    public String chatID;
    public String msgID;
    /**
     * 头像地址
     */
    public String headUrl;
    /**
     * 聊天会话的名字 或者 信息的发送者昵称
     */
    public String showName;
    /**
     * 消息内容
     */
    public String content;
    /**
     * 消息时间
     */
    public long timestamp;
    /**
     * 匹配到的信息条目统计
     */
    public long count;
    /**
     * 是否群聊
     */
    public boolean isGroup;

    /**
     * 群聊的名字 = 群聊名字(人数)
     */
    public String groupName;

    public MsgRecordBean(){}

    /**
     * Sets every field except groupName, which callers must fill in separately.
     */
    public MsgRecordBean(String chatID, String msgID, String headUrl, String showName, String content, long timestamp, long count, boolean isGroup) {
        this.chatID = chatID;
        this.msgID = msgID;
        this.headUrl = headUrl;
        this.showName = showName;
        this.content = content;
        this.timestamp = timestamp;
        this.count = count;
        this.isGroup = isGroup;
    }

    public String getChatID() {
        return chatID;
    }
}
