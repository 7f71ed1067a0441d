/*
 * Holds one transfer with both parties' ids, names and avatars, a BigDecimal amount, two
 * timestamps and two integer flags. The state codes are listed on that field, and type controls
 * whether a receive option shows.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransferBean extends Model implements AosData, Serializable {
    public String id;
    public String fromId;
    public String fromName;
    public String fromAvatar;
    public String toId;
    public String toName;
    public String toAvatar;
    public BigDecimal amount;
    public String tips;
    public String createTime;
    public String receiveTime;
    /**
     * 交易状态 0未完成，1已完成（接受交易）， 2 已退回
     */
    public int state;
    public int type;  //0不显示领取   1显示领取
}
