/*
 * Mutable pair of account and group id with no framework base class, so Gson maps it by its two
 * field names alone. One instance stands for one selected member.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

/**
 * 描述：标签成员，提交和保存为 JSON 数组（Gson），groupId 为空时是单独选的人
 */
public class NewLabelSubmitEntity {
    private String account;
    private String groupId;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
