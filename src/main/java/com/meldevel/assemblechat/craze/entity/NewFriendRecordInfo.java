/*
 * Rows for the new-friends list, fed to a multi-type adapter through getItemType. The public
 * constructor makes a section header. The two factories make entry rows from a pending friend
 * application or from a stored add-friend record. Only application rows keep the FriendApplyBean,
 * and that reference alone decides isShowBtn. getGroupTitleByNearThreeDays maps an entry's time to
 * one of the two header titles, letting a caller bucket entries.
 */
package com.meldevel.assemblechat.craze.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.entity.db.AddFriendRecord;
import com.meldevel.assemblechat.utils.DateUtil;

/**
 * 描述：新的朋友列表的一行。itemType 0 为分组标题（最近 / 三天前），1 为一条好友申请或加好友记录
 */
public class NewFriendRecordInfo implements MultiItemEntity {
    public static final String GROUP_RECENT = "最近";
    public static final String GROUP_THREE_DAYS_AGO = "三天前";

    /**
     * Final, so a row never changes kind: 0 from the header constructor, 1 from the private
     * constructor that both factories use.
     */
    private final int itemType;
    private String title;
    private String account;
    private String name;
    private String avatar;
    private String time;
    private String statusTip;
    /** 待处理的好友申请，有它时显示同意/拒绝按钮 */
    private FriendApplyBean applyBean;

    public NewFriendRecordInfo(String title) {
        this.itemType = 0;
        this.title = title;
    }

    private NewFriendRecordInfo() {
        this.itemType = 1;
    }

    public static NewFriendRecordInfo changeRecordInfoWithApplyBean(FriendApplyBean bean) {
        NewFriendRecordInfo info = new NewFriendRecordInfo();
        info.account = bean.getFromAccount();
        info.name = bean.getNikeName();
        info.avatar = bean.getAvatar();
        info.time = bean.getCreateTime();
        // Application rows have no status text yet. The empty string keeps getStatusTip non-null
        // for every entry row.
        info.statusTip = "";
        info.applyBean = bean;
        return info;
    }

    public static NewFriendRecordInfo changeRecordInfoWithAddFriendRecord(AddFriendRecord record) {
        NewFriendRecordInfo info = new NewFriendRecordInfo();
        info.account = record.userID;
        info.name = record.nickname;
        info.avatar = record.avatar;
        info.time = record.addTime;
        // 1 已同意，其他为已拒绝
        info.statusTip = record.status == 1 ? "已同意" : "已拒绝";
        return info;
    }

    /**
     * 分组标题：时间在三天以前为“三天前”，否则为“最近”
     */
    public String getGroupTitleByNearThreeDays() {
        // Meant for entry rows. Header rows leave time null, and the outcome then rests on how
        // DateUtil.threeDaysAgo handles null.
        return DateUtil.threeDaysAgo(time) ? GROUP_THREE_DAYS_AGO : GROUP_RECENT;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatusTip() {
        return statusTip;
    }

    public boolean isShowBtn() {
        return applyBean != null;
    }

    public FriendApplyBean getApplyBean() {
        return applyBean;
    }
}
