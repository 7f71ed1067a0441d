/*
 * Plain holder for one friend application copied from the SDK's V2TIMFriendApplication.
 * changeImUserInfo copies each getter into a matching field and returns null for null input. The
 * @Ignore constants cover application direction and accept responses; they are not stored fields.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;
import com.tencent.imsdk.v2.V2TIMFriendApplication;

import java.io.Serializable;

public class ImFriendApplicationInfo extends Model implements Serializable {

    public String userID;
    public String nickName;
    public String faceUrl;
    public String addSource;
    public String addWording;
    public int type;
    public long addTime;


    public static ImFriendApplicationInfo changeImUserInfo(V2TIMFriendApplication application) {
        if (application == null) return null;
        ImFriendApplicationInfo friendApplicationInfo = new ImFriendApplicationInfo();
        friendApplicationInfo.userID = application.getUserID();
        friendApplicationInfo.nickName = application.getNickname();
        friendApplicationInfo.faceUrl = application.getFaceUrl();
        friendApplicationInfo.addSource = application.getAddSource();
        friendApplicationInfo.addWording = application.getAddWording();
        friendApplicationInfo.type = application.getType();
        friendApplicationInfo.addTime = application.getAddTime();
        return friendApplicationInfo;
    }

    /**
     * The direction flags act as bits: incoming is 0x1, outgoing is 0x2, and BOTH is 0x3, which is
     * their union.
     */
    @Ignore
    public static final int V2TIM_FRIEND_APPLICATION_COME_IN = 0x1;
    @Ignore
    public static final int V2TIM_FRIEND_APPLICATION_SEND_OUT = 0x2;
    @Ignore
    public static final int V2TIM_FRIEND_APPLICATION_BOTH = 0x3;


    /**
     * These are response codes for accepting a request, separate from the direction flags above
     * even though both use 0x1.
     */
    @Ignore
    public static final int V2TIM_FRIEND_ACCEPT_AGREE = 0x0;
    @Ignore
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 0x1;


}
