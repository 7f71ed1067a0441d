/*
 * Carries the data for one IWithdrawal.withdrawal call. Each constructor fills only its own subset
 * of fields; the others keep Java defaults, so object fields are null and int fields are 0. Only
 * getters follow, so the values are fixed at construction.
 */
package com.meldevel.assemblechat.activity.func.payment2.entity;

import java.math.BigDecimal;

public class WithdrawalEntity {

    // --------------------------------------------------
    private BigDecimal       money;
    /**
     * Stays 0 unless built through the two-argument constructor or the one that takes the module
     * first.
     */
    private int              module;
    // --------------------------------------------------
    private String           account;
    /**
     * Set only by the constructors that take account details; the one- and two-argument
     * constructors leave it null.
     */
    private String           password;
    /**
     * Filled only by the two constructors that take money first and then account, password and
     * user.
     */
    private String           user;
    // --------------------------------------------------
    private String           uuid;
    /**
     * Set only by the six-argument constructor; every other path leaves it 0.
     */
    private int              businessType;

    public WithdrawalEntity(BigDecimal money) {
        this.money = money;
    }

    public WithdrawalEntity(BigDecimal money, int module) {
        this.money = money;
        this.module = module;
    }

    public WithdrawalEntity(BigDecimal money, String account, String password, String user) {
        this.money = money;
        this.account = account;
        this.password = password;
        this.user = user;
    }

    /**
     * Takes the same kinds of values as the four-argument constructor above, but with module
     * first, so it sets module where that one sets user.
     */
    public WithdrawalEntity(int module, BigDecimal money, String account, String password) {
        this.module = module;
        this.money = money;
        this.account = account;
        this.password = password;
    }

    public WithdrawalEntity(BigDecimal money, String account, String password, String user,
                            String uuid, int businessType) {
        this.money = money;
        this.account = account;
        this.password = password;
        this.user = user;
        this.uuid = uuid;
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public int getModule() {
        return module;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Prints module under the label type and leaves out user, uuid and businessType, so a log
        // line gives only part of the entity.
        return "WithdrawalEntity{" +
                "money=" + money +
                ", type=" + module +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
