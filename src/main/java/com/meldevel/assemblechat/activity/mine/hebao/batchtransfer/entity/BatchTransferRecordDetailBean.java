/*
 * Read-only view of one transfer inside a batch record. It exposes getters only, so nothing in it
 * changes the parsed values.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：批量转账记录中的一笔，type 1 为成功，money 单位为分
 */
public class BatchTransferRecordDetailBean implements AosData {
    private String name;
    private String avatar;
    /** 转账方式文字 */
    private String turnType;
    /**
     * Held as a long count of fen, so 12.50 yuan arrives as 1250.
     */
    private long money;
    private int type;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTurnType() {
        return turnType;
    }

    public long getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }
}
