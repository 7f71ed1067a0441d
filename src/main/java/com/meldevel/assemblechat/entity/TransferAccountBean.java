/*
 * Holds one account transfer between a sender and a receiver as plain public fields; it implements
 * AosData and Serializable but does not extend Model.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransferAccountBean implements AosData, Serializable {

    public String uuid;
    public String sendId;
    public String receiveId;
    public BigDecimal money;
    public String createTime;
    public String updateTime;
    public String log;
    public String toName;
    public int status;
    public int type;
}
