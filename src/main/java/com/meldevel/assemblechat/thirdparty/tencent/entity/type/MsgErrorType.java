package com.meldevel.assemblechat.thirdparty.tencent.entity.type;

/**
 * 消息发送错误码
 */
public class MsgErrorType {
    // 拉黑关系限制操作
    public static final int error_code_10101=10101;
    // 此用户不是你coolfi好友：对端没有你为好友
    public static final int error_code_120001=120001;
    //		此用户已不是你coolfi好友
    public static final int error_code_120002=120002;
    // 你已不在此群：该用户已不是群里的管理或群成员
    public static final int error_code_120003=120003;
    //		你已不在此群
    public static final int error_code_120004=120004;
    // 对方拒绝接受您的消息
    public static final int error_code_120005=120005;
}
