/*
 * Holds one chat group's record, built either from an SDK V2TIMGroupInfo by changeGroupInfo or
 * from a server SGroupInfoPo by changeSGroupInfo. Each factory fills a different subset of fields
 * and leaves the rest at Java defaults (0, false, null). The int type holds a custom category from
 * 1 to 6, which getGroupTypeName maps to a label and isGoodGroup tests. It is kept apart from the
 * string groupType. getGroupName always supplies a non-empty name, and getFistLetter turns that
 * name into a one-letter index or "#".
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import android.text.TextUtils;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.thirdparty.tencent.entity.po.SGroupInfoPo;
import com.meldevel.assemblechat.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMGroupInfo;

import java.io.Serializable;

public class ImGroupInfo extends Model implements Serializable {

    /**
     * Declared as the primary-key column; filled with the SDK group ID or with po.uuid, depending
     * on the factory.
     */
    @Column(value = "groupID", primaryKey = true, index = false)
    public String groupID;
    /**
     * Custom category compared against GROUP_TYPE_CUSTOM_1..6. Only changeSGroupInfo sets it, so a
     * group built by changeGroupInfo keeps 0, and getGroupTypeName gives its default label for 0.
     */
    @Column("type")
    public int type;
    @Column("memberCount")
    public int memberCount;
    @Column("customInfo")
    public String customInfo;
    @Column("groupName")
    public String groupName;
    @Column("isAllMuted")
    public boolean isAllMuted;
    @Column("createTime")
    public long createTime;
    @Column("onlineCount")
    public int onlineCount;
    @Column("lastInfoTime")
    public long lastInfoTime;
    @Column("owner")
    public String owner;
    @Column("notification")
    public String notification;
    @Column("role")
    public int role;
    @Column("memberMaxCount")
    public long memberMaxCount;
    @Column("recvOpt")
    public int recvOpt;
    @Column("introduction")
    public String introduction;
    @Column("joinTime")
    public long joinTime;
    @Column("faceUrl")
    public String faceUrl;
    @Column("lastMessageTime")
    public long lastMessageTime;
    @Column("groupAddOpt")
    public int groupAddOpt;

    /**
     * From changeGroupInfo this is the SDK type string; from changeSGroupInfo it is po.type
     * written as decimal text, e.g. type 3 gives "3", so it need not equal any GROUP_TYPE_*
     * string.
     */
    @Column("groupType")
    public String groupType;
    /**
     * These five flags are set only by changeSGroupInfo, each true only when the matching po field
     * is exactly 1.
     */
    @Column("isEditNotice")
    public boolean isEditNotice;
    @Column("scanCodeJoin")
    public boolean scanCodeJoin;
    @Column("inviteJoin")
    public boolean inviteJoin;
    @Column("verifyJoin")
    public boolean verifyJoin;
    @Column("isDeleteMember")
    public boolean isDeleteMember;
    @Column("isNotificationRead")
    public boolean isNotificationRead;
    @Column("status")
    public int status;
    /**
     * 是否展示此群
     * 若为0则展示
     */
    @Column("isShow")
    public int isShow;

    @Column("updateTime")
    public String updateTime;
    @Column("updateId")
    public String updateId;




    /**
     * changeGroupInfo copies values out of the SDK object and does not store the object in this
     * field.
     */
    @Ignore
    public V2TIMGroupInfo groupInfo;
    public boolean isSelected;
    // 首字母
    public String sortLetters;

    @Ignore
    public static final String GROUP_TYPE_MEETING = "Meeting";
    @Ignore
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    @Ignore
    public static final String GROUP_TYPE_WORK = "Work";
    @Ignore
    public static final String GROUP_TYPE_PUBLIC = "Public";
    @Ignore
    public static final String GROUP_TYPE_COMMUNITY = "Community";
    @Ignore
    static final String GROUP_TYPE_INTERNAL_CHATROOM = "ChatRoom";
    @Ignore
    static final String GROUP_TYPE_INTERNAL_PRIVATE = "Private";

    /**
     * Labels returned by getGroupTypeName for the int constants of the same number below.
     */
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_1_NAME = "自创群组";
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_2_NAME = "商品群组";
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_3_NAME = "运营中心群组";
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_4_NAME = "中心群组";
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_5_NAME = "经理群组";
    @Ignore
    public static final String GROUP_TYPE_CUSTOM_6_NAME = "商城群组";

    @Ignore
    public static final int GROUP_TYPE_CUSTOM_1 = 1;
    @Ignore
    public static final int GROUP_TYPE_CUSTOM_2 = 2;
    @Ignore
    public static final int GROUP_TYPE_CUSTOM_3 = 3;
    @Ignore
    public static final int GROUP_TYPE_CUSTOM_4 = 4;
    @Ignore
    public static final int GROUP_TYPE_CUSTOM_5 = 5;
    @Ignore
    public static final int GROUP_TYPE_CUSTOM_6 = 6;


    /**
     * 禁止申请加群。
     */
    @Ignore
    public static final int V2TIM_GROUP_ADD_FORBID = 0;

    /**
     * 需要管理员审批。
     */
    @Ignore
    public static final int V2TIM_GROUP_ADD_AUTH = 1;

    /**
     * 无需管理员审批，直接加群成功。
     */
    @Ignore
    public static final int V2TIM_GROUP_ADD_ANY = 2;

    /**
     * Inverts the stored flag: isShow 0 gives true, any other value, e.g. 1, gives false. Groups
     * from changeGroupInfo keep isShow at 0 and so are shown.
     */
    public boolean getIsShow() {
        return isShow == 0;
    }


    /**
     * True only when type is 2, the value of GROUP_TYPE_CUSTOM_2.
     */
    public boolean isGoodGroup(){
        return type == GROUP_TYPE_CUSTOM_2;
    }


    // 将群DTO 转换为对象
    public static ImGroupInfo changeGroupInfo(V2TIMGroupInfo data) {
        // A null input returns null, so callers must check the result.
        if (data == null) {
            return null;
        }
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupID = data.getGroupID();
        // The SDK path never sets the int type, customInfo, status, isShow or the join and edit
        // flags, so these stay at their defaults.
        groupInfo.groupType = data.getGroupType();
        groupInfo.groupName = data.getGroupName();
        groupInfo.notification = data.getNotification();

        groupInfo.introduction = data.getIntroduction();
        groupInfo.faceUrl = data.getFaceUrl();
        groupInfo.isAllMuted = data.isAllMuted();
        groupInfo.owner = data.getOwner();
        groupInfo.createTime = data.getCreateTime();

        groupInfo.groupAddOpt = data.getGroupAddOpt();
        groupInfo.lastInfoTime = data.getLastInfoTime();
        groupInfo.lastMessageTime = data.getLastMessageTime();
        groupInfo.memberCount = data.getMemberCount();
        groupInfo.onlineCount = data.getOnlineCount();
        groupInfo.memberMaxCount = data.getMemberMaxCount();

        groupInfo.role = data.getRole();
        groupInfo.recvOpt = data.getRecvOpt();
        groupInfo.joinTime = data.getJoinTime();

        return groupInfo;
    }
    // 将群DTO 转换为对象
    public static ImGroupInfo changeSGroupInfo(SGroupInfoPo po) {
        // po must not be null; po.uuid is read at once.
        ImGroupInfo groupInfo = new ImGroupInfo();
        groupInfo.groupID = po.uuid;
        groupInfo.groupName = po.name;
        groupInfo.faceUrl = po.avatar;
        groupInfo.type = po.type;
        // Mirrors the int category as text, e.g. po.type 6 gives groupType "6".
        groupInfo.groupType = String.valueOf(po.type);
        groupInfo.notification = po.notice;

        groupInfo.introduction = po.introduction;
        groupInfo.memberMaxCount = po.maxNumber;

        groupInfo.memberCount = po.memberNum;
        groupInfo.updateTime = po.updateTime;
        // Only exactly 1 counts as true; 0, 2 or -1 all give false.
        groupInfo.isDeleteMember = po.isDeleteMember ==1;
        groupInfo.isEditNotice = po.isEditNotice == 1;
        groupInfo.scanCodeJoin = po.scanCodeJoin == 1;
        groupInfo.inviteJoin = po.inviteJoin == 1;
        groupInfo.verifyJoin = po.verifyJoin == 1;
        groupInfo.status = po.status;
        // Copied raw; getIsShow reports true only when this is 0.
        groupInfo.isShow = po.isShow;
        return groupInfo;
    }

    // 获取群名
    public String getGroupName() {
        // Null and empty names both give the fallback label, so the result is never empty.
        if (TextUtils.isEmpty(groupName)) {
            return "未知群组";
        }
        return groupName;
    }

    // 获取群名拼音首字母
    public String getFistLetter() {
        String pinyinFirstLetters = StringUtils.getPYFirstLetter(getGroupName());
        // Accepted only when the result is non-empty and made entirely of ASCII letters. A result
        // such as "ab1" or "" fails the check and gives "#".
        if (!TextUtils.isEmpty(pinyinFirstLetters) && pinyinFirstLetters.matches("^[A-Za-z]+$")) {
            return StringUtils.upperFirstLetter(pinyinFirstLetters);
        } else {
            return "#";
        }
    }

    /**
     * Maps 1 to 6 to the custom label constants; any other value, including 0 and negatives, gives
     * the default label.
     */
    public static String getGroupTypeName(int type){
        switch (type){
            case GROUP_TYPE_CUSTOM_1:
                return GROUP_TYPE_CUSTOM_1_NAME;
            case GROUP_TYPE_CUSTOM_2:
                return GROUP_TYPE_CUSTOM_2_NAME;
            case GROUP_TYPE_CUSTOM_3:
                return GROUP_TYPE_CUSTOM_3_NAME;
            case GROUP_TYPE_CUSTOM_4:
                return GROUP_TYPE_CUSTOM_4_NAME;
            case GROUP_TYPE_CUSTOM_5:
                return GROUP_TYPE_CUSTOM_5_NAME;
            case GROUP_TYPE_CUSTOM_6:
                return GROUP_TYPE_CUSTOM_6_NAME;
            default:
                return "未定义类型群组";
        }
    }
}
