/*
 * Persistable record of a group tips element, stored under the msgID column with group ID, type
 * and member count. The operator, affected members and both change lists are marked @Ignore, so
 * they are carried in memory but not stored as columns. changeGroupTipMessage builds one from an
 * SDK tips element and a caller-supplied message ID.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;

import java.io.Serializable;
import java.util.List;

public class GroupTipMessage extends Model implements Serializable {

    /**
      * <p>
      * 消息Uuid
     */
    @Column(value = "msgID",primaryKey = true,index = false)
    public String uuid;


    /**
     * <p>群组ID</p>
     */
    @Column("groupID")
    public String groupID;

    /**
     * <p>类型</p>
     */
    @Column("type")
    public int type;

    /**
     * <p>操作者信息</p>
     */
    @Ignore
    public ImGroupMemberInfo opMember;

    /**
     * <p>被操作人信息</p>
     */
    @Ignore
    public List<ImGroupMemberInfo> memberList;

    /**
     * <p>成员变更信息</p>
     */
    @Ignore
    public List<String> memberChangeInfoList;

    /**
     * <p>群资料变更信息</p>
     */
    @Ignore
    public List<GroupChangeInfo> groupChangeInfoList;

    /**
     * <p>用户数量变更</p>
     */
    @Column("memberCount")
    public int memberCount;

    /**
     * Returns null for a null element. Only uuid, groupID, type and opMember are filled here;
     * memberList, both change lists and memberCount keep their defaults, so callers needing them
     * must set them afterwards.
     */
    public static GroupTipMessage changeGroupTipMessage(V2TIMGroupTipsElem elem,String uuid) {
        if (elem ==null){
            return null;
        }
        GroupTipMessage tipMessage = new GroupTipMessage();
        tipMessage.uuid = uuid;
        tipMessage.groupID = elem.getGroupID();
        tipMessage.type = elem.getType();
        tipMessage.opMember = ImGroupMemberInfo.changeGroupMemberInfo(elem.getOpMember());

        return tipMessage;
    }
}
