/*
 * Holds a transaction's outcome, amount and message. Instances are created only through the nested
 * Builder, since both constructors are private, and no setters exist after build.
 */
package com.meldevel.assemblechat.craze.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransactionResultBean implements Serializable {

    private TransactionResultBean() {
    }

    private TRecult state;
    //交易金额
    private BigDecimal money;
    //错误提示信息
    private String msg;

    private TransactionResultBean(Builder builder) {
        state = builder.state;
        money = builder.money;
        msg = builder.msg;
    }

    public TRecult getState() {
        return state;
    }

    public BigDecimal getMoney() {
        return money;
    }

    /**
     * Replaces a null or empty message with a generic failure text, even when state is SUCESS.
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg) ? "交易失败，请稍后再试" : msg;
    }

    public static class Builder {
        /**
         * These defaults make an unconfigured build() a failure with a zero amount and an empty
         * message, which getMsg turns into its fallback text.
         */
        private TRecult state = TRecult.FAILL;
        private BigDecimal money = new BigDecimal(0);
        private String msg = "";

        public Builder setState(TRecult state) {
            this.state = state;
            return this;
        }

        public Builder setMoney(BigDecimal money) {
            this.money = money;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public TransactionResultBean build() {
            return new TransactionResultBean(this);
        }
    }

    public enum TRecult {
        SUCESS,
        FAILL,
    }
}
