/*
 * Wraps a single transferInfo string behind a getter and a setter; it stays null until set.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class TransferInfoBean implements AosData {
    private String transferInfo;

    public void setTransferInfo(String transferInfo) {
        this.transferInfo = transferInfo;
    }

    public String getTransferInfo() {
        return transferInfo;
    }
}
