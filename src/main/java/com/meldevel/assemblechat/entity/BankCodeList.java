/*
 * One bank code and name pair from a local list, Serializable so entries can be passed on whole.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * 描述：本地银行编码表的一项（Gson 解析），code 为银行编码，text 为银行名称
 */
public class BankCodeList implements Serializable {
    private String code;
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
