/*
 * Serializable row for one red-packet claimant: name, uuid, avatar, BigDecimal amount, an int
 * best-luck flag and the claim time, with getters for the time and the flag.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc：红包领取的对象 item保证
 */
public class PouchReceiveUserBean implements Serializable {

    public String name;
    public String uuid;
    public String avatar;
    public BigDecimal amount;
    public int isBest;
    public String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getIsBest() {
        return isBest;
    }
}
