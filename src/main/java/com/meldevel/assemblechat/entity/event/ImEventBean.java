/*
 * Carries data for an IM event through a mix of public and private fields. Each constructor fills
 * only its own subset, so an invite bean has no transferBean and a transfer bean keeps type 0. The
 * int constants give names to type values.
 */
package com.meldevel.assemblechat.entity.event;

import com.bririfen.framework.AosData;
import com.meldevel.assemblechat.entity.TransferBean;

import java.util.List;

public class ImEventBean implements AosData {

    public int type;
    public String content;
    public Object data;
    public String inviteID;
    public String messageID;
    private List<String> inviteeList;
    public TransferBean transferBean;


    public ImEventBean(String inviteID, List<String> inviteeList) {
        this.inviteID = inviteID;
        this.inviteeList = inviteeList;
    }

    public ImEventBean(String mesID, TransferBean transferBean) {
        this.messageID = mesID;
        this.transferBean = transferBean;
    }

    /**
     * All other fields stay null when this constructor is used; type is normally one of the
     * constants below.
     */
    public ImEventBean(int type) {
        this.type = type;
    }

    public ImEventBean() {

    }

    public static final int GROUP_CALL_BEBEING = 28;
    /**
     * 解散群聊
     */
    public static final int GROUP_CALL_DISMIS = 30;
    /**
     * 退出群聊
     */
    public static final int GROUP_CALL_EXIT = 31;
    /**
     * 拒绝加入群聊
     */
    public static final int GROUP_CALL_MEMBER_REJECT = 34;

    public static final int TYPE_301 = 301;
    public static final int TYPE_302 = 302;
}
