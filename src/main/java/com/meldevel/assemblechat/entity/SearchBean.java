/*
 * Search result row for friends, courses, questions or goods. type picks which, courseType applies
 * to courses, shopUrl applies to goods and isCheck holds a selection flag; Serializable lets a
 * result be passed on whole.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * 描述：搜索结果的一项。type: 1 好友, 2 课程, 3 问答, 4 商品；courseType 为课程类型
 */
public class SearchBean implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private int type;
    /**
     * Used for courses, type 2; for other types it stays 0 unless set.
     */
    private int courseType;
    /** 商品链接 */
    private String shopUrl;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    /**
     * No range check: values outside 1 to 4 are stored as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
