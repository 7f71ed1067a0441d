/*
 * Draft of an unpublished post that the framework stores as a Model row keyed by id. The id is
 * filled when the object is built, from the current time in milliseconds, so two drafts built in
 * the same millisecond would share a key. content, video and imgList are filled through setters
 * before saving.
 */
package com.meldevel.assemblechat.activity.find.friendcircle.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.util.List;

/**
 * 描述：未发布的一起秀草稿（文字、视频、图片），保存在用户数据库
 */
public class PublishCircleFriendBean extends Model {
    /** 保存时的毫秒时间戳 */
    @Column(value = "id", primaryKey = true)
    private String id = String.valueOf(System.currentTimeMillis());
    @Column("content")
    private String content;
    @Column("video")
    private String video;
    @Column(value = "imgList", childClz = String.class)
    private List<String> imgList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
