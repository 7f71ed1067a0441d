/*
 * Holds a bank card binding for display: holder name, card number, bank name and a binding-party
 * text, the last being the only field with a setter.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.data.Model;

public class ShareCorporateInfoBean extends Model implements AosData {
    private String bankNameStr;//银行绑卡方
    private String name;
    private String cardNo;
    private String bankName;

    public String getBankNameStr() {
        return bankNameStr;
    }

    public void setBankNameStr(String bankNameStr) {
        this.bankNameStr = bankNameStr;
    }

    public String getName() {
        return name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }
}
