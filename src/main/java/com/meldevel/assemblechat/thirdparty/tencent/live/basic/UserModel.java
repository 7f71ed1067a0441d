/*
 * Builds the per-user record of an audio or video call from either a user bean or a group member
 * record, copying id, display name and avatar.
 */
package com.meldevel.assemblechat.thirdparty.tencent.live.basic;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;

import java.io.Serializable;

/**
 * 描述：音视频通话中的一个用户
 */
public class UserModel implements AosData, Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;

    /**
     * Both factories leave userSig null, and a null argument fails with NullPointerException.
     */
    public static UserModel getUserModel(ImUserInfoBean bean) {
        UserModel model = new UserModel();
        model.userId = bean.getAccount();
        model.userName = bean.showName();
        model.userAvatar = bean.getAvatar();
        return model;
    }

    public static UserModel getUserModel(ImGroupMemberInfo info) {
        UserModel model = new UserModel();
        model.userId = info.userid;
        model.userName = info.showName();
        model.userAvatar = info.faceUrl;
        return model;
    }
}
