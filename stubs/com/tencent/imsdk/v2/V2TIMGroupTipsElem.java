// Stands in for the Tencent IM SDK (V2TIM): written from the app's calls, works in this process only.
package com.tencent.imsdk.v2;

/**
 * Group event element. Messages made here never carry one: group changes reach the app through
 * V2TIMGroupListener only.
 */
public class V2TIMGroupTipsElem {
    final String groupID;
    final int type;
    final V2TIMGroupMemberInfo opMember;

    V2TIMGroupTipsElem(String groupID, int type, V2TIMGroupMemberInfo opMember) {
        this.groupID = groupID;
        this.type = type;
        this.opMember = opMember;
    }

    public String getGroupID() {
        return groupID;
    }

    public int getType() {
        return type;
    }

    public V2TIMGroupMemberInfo getOpMember() {
        return opMember;
    }
}
