/*
 * Persistable record of a pouch being claimed, keyed by message uuid, with the pouch ID and the
 * claimer's and owner's IDs and names. msgShow turns it into a one-line notice from the current
 * user's point of view.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.entity.user.UserInfo;

import java.io.Serializable;

public class CustomPouchReceiveMsg extends Model implements Serializable {


    /**
     * <p>消息id</p>
     */
    @Column(value = "uuid", primaryKey = true, index = false)
    public String uuid;

    /**
     * <p>红包id</p>
     */
    @Column("pouchID")
    public String pouchID;

    /**
     * <p>领取人ID</p>
     */
    @Column("receiveUserID")
    public String receiveUserID;

    /**
     * <p>付款人ID</p>
     */
    @Column("senderUserID")
    public String senderUserID;

    /**
     * <p>接收人姓名</p>
     */
    @Column("receiveName")
    public String receiveName;

    /**
     * <p>红包所有人</p>
     */
    @Column("senderName")
    public String senderName;

    /**
     * Reads the signed-in user from DataBus under S.Data.User_info; that bean and its account must
     * be present.
     */
    public static String msgShow(CustomPouchReceiveMsg pouchReceiveMsg) {
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Each side whose ID equals the current account shows as 我. For example, when the current
        // user claims someone else's pouch, the text is 我领取了 followed by senderName and 的荷包.
        return (userInfo.account.equals(pouchReceiveMsg.receiveUserID) ? "我" : pouchReceiveMsg.receiveName)
                + "领取了" + (!userInfo.account.equals(pouchReceiveMsg.senderUserID) ? pouchReceiveMsg.senderName : "我") + "的" + "荷包";
    }
}
