/*
 * Persistable transfer-message record keyed by uuid, with sender, receiver, amount text, reason,
 * status and type. The State_* constants pair each status code with its display text.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomEFTMsg extends Model implements Serializable {


    public static @Ignore
    final int State_0 = 0;
    public static @Ignore
    final String State_0_Tip = "待接收";

    public static @Ignore
    final int State_1 = 1;
    public static @Ignore
    final String State_1_Tip = "已接收";

    /**
     * A second display text for state 1, with no code of its own.
     */
    public static @Ignore
    final String State_1_2_Tip = "已被接收";

    public static @Ignore
    final int State_2 = 2;
    public static @Ignore
    final String State_2_Tip = "已过期";

    @Column(value ="uuid",primaryKey = true,index = false)
    public String uuid;

    @Column("senderUserID")
    public String senderUserID;

    @Column("receiveUserID")
    public String receiveUserID;

    @Column("money")
    public String money;

    @Column("reason")
    public String reason;

    @Column("status")
    public int status;

    @Column("type")
    public int type;

    /**
     * Does nothing for null; otherwise it hands the record to DataBus under the S.Data.DataUpdate
     * key to be saved.
     */
    public static void updateEFTMsgToDB(CustomEFTMsg eftMsg){
        if (eftMsg !=null){
            DataBus.saveBeanList("S.Data.DataUpdate",eftMsg);
        }
    }
}
