/*
 * One group block on the label edit screen: the group's id and name and the
 * TransferLabelDetailBean cells under it. setChildList stores the caller's list reference itself,
 * so later changes to that list show through getChildList.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import java.util.List;

/**
 * 描述：编辑标签时的一组成员（按群组分组，groupId 为空时是单独选的人）
 */
public class TransferLabelEditBean {
    private String groupId;
    private String groupName;
    private List<TransferLabelDetailBean> childList;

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

    public List<TransferLabelDetailBean> getChildList() {
        return childList;
    }

    public void setChildList(List<TransferLabelDetailBean> childList) {
        this.childList = childList;
    }
}
