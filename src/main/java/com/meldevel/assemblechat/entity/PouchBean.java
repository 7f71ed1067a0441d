/*
 * Serializable record of one red packet: uuid, title, BigDecimal money, count, pay type, sender,
 * packet type, group flag, chat, status, branch count, and vip and target IDs.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc：EventBus 更新红包状态
 */
public class PouchBean implements Serializable, AosData {

    public String uuid;
    public String title;
    public BigDecimal money;
    public int number;
    public int payType;
    public String sendId;
    public int type;
    public boolean isGroup;
    public String chatId;
    public int status;
    public int branchNum;
    public String vipId;
    public String targetId;
}
