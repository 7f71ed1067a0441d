package com.meldevel.assemblechat.thirdparty.tencent.entity.type;

/**
 * 离线推送类型
 */
public class OfflinePushType {
    /**
     * 苹果离线关闭media声音
     */
    public static final String IOS_OFFLINE_PUSH_NO_SOUND = "push.no_sound";

    /**
     * 使用默认声音
     */
    public static final String IOS_OFFLINE_PUSH_DEFAULT_SOUND = "default";
}
