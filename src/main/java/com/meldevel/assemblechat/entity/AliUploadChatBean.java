/*
 * Carries the media duration, the media type and the chat message through AliYunUploadManager as
 * its AliUploadCarry. All three fields are final and set only in the constructor, so an upload
 * callback reads back the same values and message reference that were handed in.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.assemblechat.thirdparty.alibaba.aliyun.AliYunUploadManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

/**
 * 描述：聊天文件上传到阿里云时携带的数据，上传结束后据此重建消息
 * type: 1音频 2视频
 */
public class AliUploadChatBean implements AliYunUploadManager.AliUploadCarry {
    private final int duration;
    private final int type;
    private final MessageInfo msg;

    /**
     * No checks: type values other than 1 and 2 and a null msg are stored as given.
     */
    public AliUploadChatBean(int duration, int type, MessageInfo msg) {
        this.duration = duration;
        this.type = type;
        this.msg = msg;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public MessageInfo getMsg() {
        return msg;
    }
}
