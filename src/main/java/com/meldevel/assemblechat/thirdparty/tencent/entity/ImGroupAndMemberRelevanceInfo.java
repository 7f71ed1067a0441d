/*
 * Describes one row linking an account to a group, with the group and member records carried
 * alongside; the id column is built from both keys, so each account gets one row per group.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

/**
 * 群组与群成员的关联（用户数据库）。主键为 groupID + "_" + account，一个成员在每个群各有一行
 */
public class ImGroupAndMemberRelevanceInfo extends Model {
    @Column(value = "id", primaryKey = true)
    private String id;
    @Column(value = "groupID", index = true)
    private String groupID;
    @Column(value = "account", index = true)
    private String account;
    @Column("groupInfo")
    private ImGroupInfo groupInfo;
    @Column("groupMemberInfo")
    private ImGroupMemberInfo groupMemberInfo;

    /**
     * Joins the two keys with an underscore, e.g. groupID "g1" and account "u7" give "g1_u7".
     */
    public static String createPrimaryKey(String groupID, String account) {
        return groupID + "_" + account;
    }

    /**
     * Sets id and account only; groupID has to be filled separately through setGroupID.
     */
    public void setPrimaryKey(String groupID, String account) {
        this.id = createPrimaryKey(groupID, account);
        this.account = account;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupInfo(ImGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setGroupMemberInfo(ImGroupMemberInfo groupMemberInfo) {
        this.groupMemberInfo = groupMemberInfo;
    }

    public ImGroupMemberInfo getImGroupMemberInfo() {
        return groupMemberInfo;
    }
}
