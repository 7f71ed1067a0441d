/*
 * Selectable entry for a friend or group picker, filled through setters: isGroup tells which kind
 * id refers to, isSelect holds the selection and sortLetters holds the letter key used for
 * sorting.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * 描述：好友或群组的选择项（按首字母排序）
 */
public class FriendAndGroupInfo implements Serializable {
    /** 好友账号或群组id */
    private String id;
    private String name;
    private String imgUrl;
    private boolean isGroup;
    private boolean isSelect;
    /**
     * Nothing here derives this from name; whoever builds the entry must set it before sorting.
     */
    private String sortLetters;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isGroup() {
        return isGroup;
    }

    /**
     * Setter names follow the boolean getters: setGroup writes isGroup, and setSelect writes
     * isSelect.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
