/*
 * Holds a group member record, built from one of four sources: SDK member info, the current user's
 * UserInfo, a friend ImUserInfoBean, or server SGroupMemberInfo. Each factory fills a fresh object
 * and sets role from the 400/300/200 constants. Display name and avatar are resolved at read time:
 * showName and getFaceUrl look up a friend record through DbHelper first and fall back to the
 * stored fields. deepClone gives an independent copy through a Java serialization round trip.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SGroupMemberInfo;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ImGroupMemberInfo extends Model implements AosData, Serializable {

    /**
     * Primary-key column and the key for the friend lookup in showName and getFaceUrl. It must be
     * non-null whenever every name field is empty, because showName then calls length() on it.
     */
    @Column(value = "userid", primaryKey = true, index = false)
    public String userid;
    @Column("nickName")
    public String nickName;
    @Column("nameCard")
    public String nameCard;
    @Column("friendRemark")
    public String friendRemark;
    @Column("faceUrl")
    public String faceUrl;
    @Column("role")
    public int role;
    //群禁言的到期时间戳
    @Column("muteUntil")
    public long muteUntil;
    //群成员入群时间
    @Column("joinTime")
    public long joinTime;

    @Ignore
    public boolean isSelected;

    @Column("groupID")
    public String groupID;
    /**
     * No factory sets these three flags; only their setters change them.
     */
    public boolean isOnLine;
    public boolean isVideo = false;
    public boolean isVoice = false;
    @Ignore
    public String sortLetters;
    @Ignore
    public int UITYPE;
    // 是否是人工客服
    public boolean isCustomerService;
    // 是否禁言
    public boolean isForbidden;

    /**
     * Role values rank owner 400 above administrator 300 above member 200.
     */
    @Ignore
    public static int MEMBER_ROLE_OWNER = 400;
    @Ignore
    public static int MEMBER_ROLE_ADMINISTRATOR = 300;
    @Ignore
    public static int MEMBER_ROLE_MEMBER = 200;

    public int getRole(){
        return role;
    }

    //获取联系人首字母
    public String getSortLetters() {
        return sortLetters;
    }

    //设置联系人首字母
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }


    /**
     * Copies only the four display fields. Role, ids, mute and join times and flags keep their
     * current values, and a null argument changes nothing.
     */
    public void copyValue(ImGroupMemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }
        nickName = memberInfo.nickName;
        nameCard = memberInfo.nameCard;
        friendRemark = memberInfo.friendRemark;
        faceUrl = memberInfo.faceUrl;
    }

    // 将群获取群成员DTO 转换为对象
    public static ImGroupMemberInfo changeGroupMemberInfo(V2TIMGroupMemberInfo data) {
        if (data == null) {
            return null;
        }
        ImGroupMemberInfo memberInfo = new ImGroupMemberInfo();
        memberInfo.userid = data.getUserID();
        memberInfo.nickName = data.getNickName();
        memberInfo.nameCard = data.getNameCard();
        memberInfo.friendRemark = data.getFriendRemark();
        // The avatar passes through ImMessageUtil.getFaceUrl with the user ID instead of being
        // copied raw.
        memberInfo.faceUrl = ImMessageUtil.getFaceUrl(data.getUserID(),data.getFaceUrl());
        // A plain V2TIMGroupMemberInfo leaves role at 0, which matches none of the role constants.
        if (data instanceof V2TIMGroupMemberFullInfo) {
            V2TIMGroupMemberFullInfo fullInfo = (V2TIMGroupMemberFullInfo) data;
            memberInfo.muteUntil = fullInfo.getMuteUntil();
            memberInfo.joinTime = fullInfo.getJoinTime();
            memberInfo.role = fullInfo.getRole();
        }
        return memberInfo;
    }

    // 将当前用户信息转换为群主成员对象
    public static ImGroupMemberInfo changeGroupMemberFromSelf(UserInfo data) {
        ImGroupMemberInfo memberInfo = new ImGroupMemberInfo();
        memberInfo.userid = data.account;
        memberInfo.nickName = data.getShowName();
        memberInfo.nameCard = data.getShowName();
        memberInfo.faceUrl = data.avatar;
        // Role is fixed to owner whatever data holds.
        memberInfo.role = MEMBER_ROLE_OWNER;
        return memberInfo;
    }

    // 将好友信息转换为群成员对象
    public static ImGroupMemberInfo changeGroupMemberFromFriend(ImUserInfoBean data) {
        ImGroupMemberInfo memberInfo = new ImGroupMemberInfo();
        memberInfo.userid = data.getAccount();
        memberInfo.nickName = data.showName();
        memberInfo.friendRemark = data.getRemark();
        memberInfo.faceUrl = data.getAvatar();
        // Always a plain member. nameCard stays null, so without a friend record or remark,
        // showName falls through to nickName.
        memberInfo.role = MEMBER_ROLE_MEMBER;
        return memberInfo;
    }

    // 将sgroup的成员转换为此对象
    public static ImGroupMemberInfo changeSMember2GroupMember(SGroupMemberInfo data) {
        ImGroupMemberInfo memberInfo = new ImGroupMemberInfo();
        memberInfo.userid = data.getUserAccount();
        memberInfo.nickName = data.nickName;
        memberInfo.nameCard = data.groupNickName;
        memberInfo.faceUrl = data.avatar;
        // The owner flag wins: isOwner 1 with isAdmin 1 gives 400, and isAdmin is checked only
        // when isOwner is not 1.
        if (data.isOwner == 1) {
            memberInfo.role = MEMBER_ROLE_OWNER;
        } else {
            if (data.isAdmin == 1) {
                memberInfo.role = MEMBER_ROLE_ADMINISTRATOR;
            } else {
                memberInfo.role = MEMBER_ROLE_MEMBER;
            }
        }
        memberInfo.isCustomerService = data.isCustomerService == 1;
        memberInfo.isForbidden = data.isForbidden == 1;
        memberInfo.groupID = data.groupId;
        return memberInfo;
    }

    public String showName() {
        // A stored friend record overrides every field of this object, and the lookup runs on each
        // call.
        ImUserInfoBean userInfoBean = DbHelper.getInstance().findFriendByID(userid);
        if(userInfoBean != null){
            return userInfoBean.showName();
        }
        // 如果备注
        String groupName = "";
        // Fallback order: friendRemark, then nameCard, then nickName, then part of userid.
        if (!TextUtils.isEmpty(friendRemark)) {
            groupName = friendRemark;
        } else {
            groupName = nameCard;
        }
        if (TextUtils.isEmpty(groupName)) {
            groupName = nickName;
        }
        if (TextUtils.isEmpty(groupName)) {
            // 没有名字
            // 显示截取的账号 避免太长
            if (userid.length() > 6) {
                groupName = userid.substring(0, 6);
            } else {
                groupName = userid;
            }
        }

        // Reached only when userid itself is empty.
        if (TextUtils.isEmpty(groupName)) {
            groupName = "佚名";
        }
        return groupName;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String mNickName) {
        this.nickName = mNickName;
    }

    public String getFaceUrl() {
        // The friend's avatar is returned whenever a friend record exists, even over a non-null
        // stored faceUrl.
        ImUserInfoBean userInfoBean = DbHelper.getInstance().findFriendByID(userid);
        if(userInfoBean != null){
            return userInfoBean.getAvatar();
        }
        return faceUrl;
    }

    public void setUserid(String mUserID) {
        this.userid = mUserID;
    }

    public void setFaceUrl(String mFaceUrl) {
        this.faceUrl = mFaceUrl;
    }

    public boolean isOnLine() {
        return isOnLine;
    }

    public void setOnLine(boolean mIsOnLine) {
        this.isOnLine = mIsOnLine;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean mIsVideo) {
        this.isVideo = mIsVideo;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean mIsVoice) {
        this.isVoice = mIsVoice;
    }


    /**
     * Writes this object to a byte array and reads it back, so the copy shares no mutable state
     * with the original. Each call pays for a full serialize and deserialize.
     */
    public ImGroupMemberInfo deepClone() throws CloneNotSupportedException, IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(this);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objIn = new ObjectInputStream(byteIn);
        return (ImGroupMemberInfo) objIn.readObject();
    }
}
