/*
 * Holds one recommended friend. The profile fields are read-only here, and only the select and
 * added flags have setters, so a list can toggle those two.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.Model;

public class FriendRecommendBean extends Model {

    private String nickName;

    private String regionName;

    private String avatar;

    private int sex;

    private String account;

    private boolean isAdded;

    /**
     * Returns "" instead of null or empty, and getAvatar does the same, so callers can use both
     * without a null check. getRegionName and getAccount may still return null.
     */
    public String getNickName() {
        return TextUtils.isEmpty(nickName) ? "" : nickName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAvatar() {
        return TextUtils.isEmpty(avatar) ? "" : avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getAccount() {
        return account;
    }

    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
