/*
 * Suggested person on the find-friends page, filled through setters, with isAdded holding whether
 * the person was added.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：找朋友页推荐的人，gender 2 为女
 */
public class SearchFriendFixBean {
    private String account;
    private String name;
    private String img;
    private String city;
    /**
     * An int code; 2 means female, and other values are not interpreted here.
     */
    private int gender;
    private boolean isAdded;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isAdded() {
        return isAdded;
    }

    /**
     * Starts false and changes only through this setter.
     */
    public void setAdded(boolean added) {
        isAdded = added;
    }
}
