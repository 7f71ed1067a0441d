/*
 * Declares a read-only view of one chat message: identifiers, sender and receiver, text, state,
 * sequence and timing fields, plus typed accessors for the text, image, location and custom
 * bodies. Implementers supply the accessors, while the read and filter flags have defaults. By
 * default a message is excluded from the last-message preview and from the unread count, is unread
 * and not peer-read, and needs no read receipt.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import java.util.List;

public interface ISMsg {


    /*** 消息ID*/
    String getMsgID();

    /***获取消息类型  text ,image,laction,custom*/
    int getMsgType();

    String getReceiverID();

    /*** 获取发送者*/
    String getSender();

    String getGroupID();

    String getUserID();

    boolean isGroup();

    /*** 获取消息文本*/
    String getMsgText();

    int getMsgState();

    String getNickName();

    String getFaceUrl();

    String getNameCard();

    String getFriendRemark();

    String getCloudCustomData();

    long getSeq();

    long getRandom();

    long getTimestamp();

    boolean isSelf();

    /*** 是否是河里底部显示的文本过滤   true 过滤*/
    default boolean isexcludedFromLastMessage(){ return  true;}

    /** 会话的消息在未读计数时是否过滤掉*/
    default boolean isExcludedFromUnreadCount(){return  true;}

    int getPriority();

    default boolean isRead(){ return false;}

    /** 是否需要回执 当前只针对c2c*/
    default boolean isNeedReadReceipt(){return false;}

    List<String> getAtUserList();

    /**
     * 可以通过getPeerRead判断对方有没有读取消息回执
     * true:对方已读；false：对方未读
     * 只用于c2c消息时判断，群组消息使用需要跟进返回值做分析。
     */
    default boolean isPeerRead(){return false;}


    // 文本消息
    STextMsgPo getTextMsg();

    // 图片消息
    SImageMsgPo getImageMsg();

    // 位置消息
    SLocalMsgPo getLocalMsg();

    // 自定义消息
    SCustomMsgPo getCustomMsg();

}
