/*
 * QR payload carrying a user account, set only through the constructor.
 */
package com.meldevel.assemblechat.entity.qrcode;

public class QRCodeUserInfo implements QRCodeContent {

    public String account;

    public QRCodeUserInfo(String account) {
        this.account = account;
    }
}
