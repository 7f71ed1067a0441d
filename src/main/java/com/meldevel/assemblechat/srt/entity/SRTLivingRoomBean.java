/*
 * Read-only model of one live room, with getters and no setters, so its values come only through
 * the Model superclass. SRTRadioStationDetailsBean uses this class as the element type of its
 * liveRoom list.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.data.Model;

public class SRTLivingRoomBean extends Model {

    private String id;
    /**
     * Boxed, so it stays null when no value was filled; unboxing getType() into an int then throws
     * NullPointerException.
     */
    private Integer type;
    private String link;
    private String cover;
    private String updateId;

    private String roomNumber;
    private String nickName;
    private String avatar;
    private String title;
    private String status;
    /**
     * Boxed like type: check getSort() for null before comparing or sorting by it.
     */
    private Integer sort;


    /**
     * Times are kept as strings and are never parsed here.
     */
    private String updateTime;
    private String createTime;
    private String createId;


    public String getRoomNumber() {
        return roomNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLink() {
        return link;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateId() {
        return createId;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
