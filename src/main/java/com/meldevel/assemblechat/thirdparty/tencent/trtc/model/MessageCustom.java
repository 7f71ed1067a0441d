/*
 * Custom chat message payload. businessID holds one of the BUSINESS_ID constants to pick its kind,
 * version defaults to 0, and content and data carry free text.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

public class MessageCustom {

    /**
     * 群创建(拉人)
     */
    public static final String BUSINESS_ID_GROUP_CREATE = "group_create";
    /**
     * 视频通话
     */
    public static final String BUSINESS_ID_AV_CALL = "av_call";

    /**
     * 直播间操作
     */
    public static final String BUSINESS_ID_LIVE_GROUP = "group_live";

    public int version = 0;
    public String businessID;//消息类型
    public String opUser;//操作者id
    public String content;
    public String data;

}
