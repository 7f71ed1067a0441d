/*
 * Stores one friend-request entry as a database row through the framework Model and Column
 * annotations, keyed by id and with addTime marked for descending sort. changeRecordBean builds a
 * row from an ImUserInfoBean and picks the timestamp by status. The two date checks read addTime
 * through DateUtil.
 */
package com.meldevel.assemblechat.entity.db;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.ColumnSort;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.utils.DateUtil;

public class AddFriendRecord extends Model {
    //<editor-fold desc="属性">
    //<editor-fold desc="主键">
    @Column(value = "id", primaryKey = true, index = false)
    public String id;
    //</editor-fold>

    //<editor-fold desc="属性">
    @Column("userID")
    public String userID;
    @Column("nickname")
    public String nickname;
    @Column("avatar")
    public String avatar;
    @Column(value = "addTime", sort = ColumnSort.DESC)
    public String addTime;
    @Column("status")
    //状态 1新的朋友，2同意，3拒绝
    public int status;
    //</editor-fold>
    //</editor-fold>


    //<editor-fold desc="方法">
    //<editor-fold desc="公共方法">
    @Override
    public String toString() {
        // The text covers id, userID, nickname, avatar and addTime; status is not included.
        return "AddFriendRecord{" +
                "id='" + id + '\'' +
                ", userID='" + userID + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", addTime='" + addTime + '\'' +
                '}';
    }
    //</editor-fold>

    //<editor-fold desc="静态方法">
    public static AddFriendRecord changeRecordBean(
            ImUserInfoBean imUserInfoBean, int status, String addTime) {
        AddFriendRecord mBean = new AddFriendRecord();
        // The id is the account followed by the current epoch milliseconds, so account abc at
        // millisecond 123 gives abc123. Two records for one account made in the same millisecond
        // would share an id.
        mBean.id = imUserInfoBean.getAccount() + System.currentTimeMillis();
        mBean.userID = imUserInfoBean.getAccount();
        mBean.nickname = imUserInfoBean.showName();
        mBean.avatar = imUserInfoBean.getAvatar();
        mBean.avatar = imUserInfoBean.getAvatar();
        // Status 1 ignores the addTime argument and stamps the current time from
        // DateUtil.getDateTime; any other status keeps the caller's addTime, which may be null.
        mBean.addTime = status == 1 ? DateUtil.getDateTime() : addTime;
        mBean.status = status;
        return mBean;
    }
    //</editor-fold>
    //</editor-fold>


    //<editor-fold desc="get/set">
    public boolean isThreeDaysAgo() {
        // Result comes straight from DateUtil.threeDaysAgo applied to the stored addTime string.
        return DateUtil.threeDaysAgo(this.addTime);
    }

    public boolean isBeforeThreeDays() {
        // Derives a yyyy-MM-dd date from addTime with DateUtil.getDate, passing true and 3.
        // Today's date and that derived date then go to DateUtil.compareTwoDay, whose boolean is
        // returned as is.
        String threeDate = DateUtil.getDate(this.addTime, "yyyy-MM-dd", true, 3);

        return DateUtil.compareTwoDay(DateUtil.getDay(), threeDate, "yyyy-MM-dd");
    }

    public String getAddTime() {
        return addTime;
    }
    //</editor-fold>
}
