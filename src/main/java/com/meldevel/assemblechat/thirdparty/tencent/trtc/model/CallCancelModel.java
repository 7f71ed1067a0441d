package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

/**
 * 电话状态模型
 */
public class CallCancelModel {
    /**
     * 邀请ID
     */
    public static String cancelInviteID;
}
