/*
 * Plain holder pairing a group ID with its member list. The setter stores the given list reference
 * as is, and the getter returns that same reference.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import java.util.List;

public class ImGroupAndMembersPo {

    private String groupID;
    private List<ImGroupMemberInfo> memberInfoList;

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public List<ImGroupMemberInfo> getMemberInfoList() {
        return memberInfoList;
    }

    public void setMemberInfoList(List<ImGroupMemberInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }
}
