/*
 * Immutable result of a join request for a recommended group: the group id, and whether membership
 * took effect at once or waits for approval.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：加入推荐群的结果。isJoin 为 true 时已加入，false 时申请待审核
 */
public class JoinRecommendGroupBean implements AosData {
    private final String groupId;
    private final boolean isJoin;

    public JoinRecommendGroupBean(String groupId, boolean isJoin) {
        this.groupId = groupId;
        this.isJoin = isJoin;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isJoin() {
        return isJoin;
    }
}
