/*
 * Row model for a mixed list: who chooses whether the row is the course header, using courseTitle
 * and courseContent, or a comment, using nickName, avatar, createTime and content. Every field has
 * a setter, and nothing ties which fields are filled to the value of who.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：课程评论列表的一行。who 为 CourseContent 时是课程内容表头，为 Comment 时是一条评论
 */
public class CommentBean {
    /**
     * who defaults to 0, so a row whose setWho is never called counts as CourseContent.
     */
    public static final int CourseContent = 0;
    public static final int Comment = 1;

    private int who;
    private String courseTitle;
    private String courseContent;
    private String nickName;
    private String avatar;
    private String createTime;
    private String content;

    public int getWho() {
        return who;
    }

    /**
     * No range check: values other than CourseContent and Comment are stored as given.
     */
    public void setWho(int who) {
        this.who = who;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
