package com.meldevel.assemblechat.entity;

import java.io.Serializable;

/**
 * The sample keys are upper-case while the fields are camelCase. bin is a long and cardType is a
 * String.
 */
public class BankBinBean implements Serializable {

    /**
     * ID : d2fc2635a344496594f37976f6852a0e
     * BANKNAME : 中国建设银行
     * BANK_NAME_EN : CCB
     * BIN : 435744
     * N_ISSUEID : 125
     * N_LENGTH : 16
     * N_BINLENGTH : 6
     * CARDTYPE : 2
     * CARDNAME : 龙卡信用卡
     */

    public String id;
    public String bankName;
    public String bankNameEn;
    public long bin;
    public int issueid;
    public int nLength;
    public int binLength;
    public String cardType;
    public String cardName;
}
