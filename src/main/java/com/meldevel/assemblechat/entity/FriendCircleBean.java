/*
 * Stores one post with its text, media strings, like list and comment list. The framework Model
 * maps these to columns through the Column and ArrayField annotations. pictures is kept as one
 * comma-joined string and split into a list when read. Comments can also be returned as a new list
 * sorted by comment uuid. The class is Serializable as well.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class FriendCircleBean extends Model implements Serializable {

    @Column(primaryKey = true, value = "uuid")
    private String uuid;

    @Column("type")
    private int type;

    @Column("content")
    private String content;

    @Column("videos")
    private String videos;

    @Column("share")
    private String share;

    @Column("pictures")
    private String pictures;

    @Column(value = "showStatus")
    private int showStatus;

    @Column(value = "userAccount")
    private String userAccount;

    /**
     * likeLists and commentLists use ArrayField rather than Column, naming the element type that
     * each list holds.
     */
    @ArrayField(String.class)
    private List<String> likeLists;

    @ArrayField(FriendCircleCommentBean.class)
    private List<FriendCircleCommentBean> commentLists;

    @Column(value = "createTime")
    private String createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    /**
     * Splits on commas on every call, so "a.jpg,b.jpg" gives [a.jpg, b.jpg]. Trailing empties are
     * dropped, so "a," gives [a], and an empty string gives one empty element. A null pictures
     * throws NullPointerException. The returned list is fixed-size, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public List<String> getPictures() {
        return Arrays.asList(pictures.split(","));
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public List<String> getLikeLists() {
        return likeLists;
    }

    public void setLikeLists(List<String> likeLists) {
        this.likeLists = likeLists;
    }

    public List<FriendCircleCommentBean> getCommentLists() {
        return commentLists;
    }

    /**
     * Builds a new list on each call and leaves commentLists in its stored order. Comments are
     * ordered by the natural order of each getUuid value. A null commentLists or a null uuid
     * throws NullPointerException.
     */
    public List<FriendCircleCommentBean> getCommentListsSorted() {
        return commentLists.stream().sorted(Comparator.comparing(FriendCircleCommentBean::getUuid)).collect(Collectors.toList());
    }

    public void setCommentLists(List<FriendCircleCommentBean> commentLists) {
        this.commentLists = commentLists;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * type and showStatus are returned as raw ints. No method in this class maps them to labels or
     * checks their range.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }
}
