/*
 * Event payload carrying a single toAccount string.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.AosData;

public class OpenMemberPageTipBean implements AosData {
    private String toAccount;

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }
}
