/*
 * QR payload carrying a group id, set only through the constructor.
 */
package com.meldevel.assemblechat.entity.qrcode;

public class QRCodeGroupInfo implements QRCodeContent {

    public String id;

    public QRCodeGroupInfo(String id) {
        this.id = id;
    }
}
