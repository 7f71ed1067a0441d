package com.meldevel.assemblechat.thirdparty.tencent.entity.type;

/**
 * 会话类型
 */
public class ConversationType {
    /**
     * 无效会话
     */
    static final int CONVERSATION_TYPE_INVALID = 0;

    /**
     * 单聊
     */
    static final int V2TIM_C2C = 1;

    /**
     * 群聊
     */
    static final int V2TIM_GROUP = 2;
}
