/*
 * Carries one call invitation through the two DataBus stages that AVCallManager reads. sponsor,
 * userIdList, callType and isFromGroup describe the invite. userList and userModel hold the
 * resolved invitee details and the caller's UserModel for the second stage. All fields are private
 * and reached through getters and setters.
 */
package com.meldevel.assemblechat.thirdparty.tencent.trtc.model;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.thirdparty.tencent.live.basic.UserModel;

import java.util.List;

public class TRTCInvite implements AosData {
    /**
     * Raw caller info; AVCallManager turns it into a UserModel with UserModel.getUserModel.
     */
    private ImUserInfoBean sponsor;
    @ArrayField(String.class)
    private List<String> userIdList;
    private int callType;// 1:语音通话 2:视频通话
    @ArrayField(ImUserInfoBean.class)
    @Ignore
    private List<ImUserInfoBean> userList;
    @Ignore
    private UserModel userModel;
    /**
     * Its setter is setFromGroup and its getter is isFromGroup.
     */
    private boolean isFromGroup;

    public void setSponsor(ImUserInfoBean sponsor) {
        this.sponsor = sponsor;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public ImUserInfoBean getSponsor() {
        return sponsor;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public int getCallType() {
        return callType;
    }

    public List<ImUserInfoBean> getUserList() {
        return userList;
    }

    public void setUserList(List<ImUserInfoBean> list) {
        this.userList = list;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public boolean isFromGroup() {
        return isFromGroup;
    }

    public void setFromGroup(boolean fromGroup) {
        isFromGroup = fromGroup;
    }
}
