/*
 * QR payload carrying a single url string, with no constructor logic.
 */
package com.meldevel.assemblechat.entity.qrcode;

public class QRCodeHttpUrl implements QRCodeContent {

    public String url;
}
