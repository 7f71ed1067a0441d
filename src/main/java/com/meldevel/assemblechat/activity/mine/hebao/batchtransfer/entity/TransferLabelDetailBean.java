/*
 * One cell of a label's member grid: either a member with account, name, avatar and optional
 * group, or one of the trailing buttons. type starts at 0 on every new object. getAddOrSub changes
 * it in place and returns the same object, so a caller can append new
 * TransferLabelDetailBean().getAddOrSub(true) in one expression.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

/**
 * 描述：标签中的一个成员。type 0 为成员，1、2 为列表末尾的“加”“减”按钮
 */
public class TransferLabelDetailBean extends Model {
    private String account;
    private String nickName;
    private String avatar;
    /** 所在群组，单独选的人为空 */
    private String groupId;
    private String groupName;
    @Ignore
    private int type;

    /**
     * 变为“加”（true）或“减”（false）按钮
     */
    public TransferLabelDetailBean getAddOrSub(boolean isAdd) {
        // true gives 1 and false gives 2. Calling it on a real member turns that member into a
        // button.
        type = isAdd ? 1 : 2;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
