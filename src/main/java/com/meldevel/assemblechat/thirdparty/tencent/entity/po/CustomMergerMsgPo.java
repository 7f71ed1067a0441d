/*
 * Carries one merged message as flat fields: title, total message count, target account, group
 * flags, creation time, and abstracs, words and messages held as JSON text.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.po;

import com.bririfen.framework.AosData;

public class CustomMergerMsgPo implements AosData {

    /***总的消息数量*/
    public int messagesNum;

    /***标题*/
    public String title;

    public String toAccount;

    public String uuid;

    public int isGroup;

    public boolean curIsGroup;

    public String createTime;

    /*** 消息的缩略信息，如：关于我们:这是一个...*/
    public String abstracs;

    /*** json数组字符串*/
    public String words;

    /*** json消息*/
    public String messages;

}
