/*
 * Serializable holder for one chat that a mass message can be sent to: its ID, name, head image
 * and group flag, plus a selection flag for the picker.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * @Desc： 群发消息的Bean
 */
public class MassChatBean implements Serializable {

    public String chatID;
    /**
     * 聊天会话的名字
     */
    public String chatName;
    public boolean isGroup;
    /**
     * 头像地址
     */
    public String chatHead;
    /**
     * 是否选中
     */
    public boolean isSelected;

    public MassChatBean(){}

    /**
     * Leaves isGroup false, so group chats need the four-argument constructor; isSelected starts
     * false in every constructor.
     */
    public MassChatBean(String chatID, String chatName, String chatHead) {
        this.chatID = chatID;
        this.chatName = chatName;
        this.chatHead = chatHead;
    }

    public MassChatBean(String chatID, String chatName, boolean isGroup, String chatHead) {
        this.chatID = chatID;
        this.chatName = chatName;
        this.isGroup = isGroup;
        this.chatHead = chatHead;
    }
}
