/*
 * Public-field QR collection payload: account, BigDecimal money, sign, and an int type whose two
 * values are documented on the field.
 */
package com.meldevel.assemblechat.entity.qrcode;

import java.math.BigDecimal;

public class QRCodeCollection implements QRCodeContent {

    public String account;
    public BigDecimal money;
    public String sign;
    /**
     * type = 0： 无金额，只有一个userID
     * type = 1： 有金额，有userID
     */
    public int type;
}
