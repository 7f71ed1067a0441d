/*
 * Holds the counterparty account for a share transfer; it can be set, but this class has no
 * getter.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：共享份额转让对象的信息，account 为对方账号
 */
public class ShareCarDetailsBean implements AosData {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
