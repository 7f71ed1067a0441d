/*
 * Persistable record of a pouch message keyed by uuid. It holds the pouch type, money type, note,
 * sender, receiver, and the group, received and finished flags. Two sets of type-code constants
 * are @Ignore and stay out of the columns. Status and its tip text are private and reached only
 * through the accessors below, unlike the public fields.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class CustomPouchMsg extends Model implements Serializable {

    /**
     * <p>
     * 现金
     */
    @Ignore
    public static final int TYPE_XIANJIN = 1;

    /**
     * <p>
     * 零钱
     */
    @Ignore
    public static final int TYPE_LINGQIAN = 2;

    /**
     * <p>
     * 积分
     */
    @Ignore
    public static final int TYPE_JIFEN = 3;

    /**
     * <p>
     * 拼手气红包(群)
     */
    @Ignore
    public static final int HD_GROUP_TYPE_PINGSHOUQI = 11;

    /**
     * <p>
     * 普通红包(群)
     */
    @Ignore
    public static final int HD_GROUP_TYPE_PUTONG = 12;

    /**
     * <p>
     * 专属红包(群)
     */
    @Ignore
    public static final int HD_GROUP_TYPE_ZHUANSHU = 13;

    /**
     * <p>
     * 消息id
     */
    @Column(value ="uuid",primaryKey = true,index = false)
    public String uuid;

    /**
     * <p>
     * 红包类型
     */
    @Column("pouchType")
    public int pouchType;

    /**
     * <p>
     * 红包状态
     */
    @Column("status")
    private int status;
    /**
     * <p>
     * 红包状态文字说明
     */
    @Column("statusTip")
    private String statusTip;

    /**
     * <p>
     * 发送者
     */
    @Column("senderUserID")
    public String senderUserID;

    /**
     * <p>
     * 领取者
     */
    @Column("receiveUserID")
    public String receiveUserID;

    /**
     * <p>
     * 红包金额类型
     */
    @Column("moneyType")
    public int moneyType;
    /**
     * <p>
     * 红包留言
     */
    @Column("explain")
    public String explain;

    /**
     * <p>
     * 是否为群聊红包
     */
    @Column("isGroup")
    public boolean isGroup;

    /**
     * <p>
     * 是否已领取
     */
    @Column("isReceive")
    public boolean isReceive;

    /**
     * <p>
     * 是否已领取完
     */
    @Column("isFinish")
    public boolean isFinish;

    /**
     * Returns the stored code as is; 0 until it is set or loaded.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Status and statusTip are set independently and nothing here keeps them in step, so update
     * both together.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored text as is; null until it is set or loaded.
     */
    public String getStatusTip() {
        return statusTip;
    }

    public void setStatusTip(String statusTip) {
        this.statusTip = statusTip;
    }
}
