package com.meldevel.assemblechat.utils.scan.utils;

/**
 * 解析相册图片中的二维码：由扫码模块的 com.example.sscanzxingzbar.utils.QRCodeParseUtils 完成
 */
public class QRCodeParseUtils {

    /** The code's text, or null when the image holds none or cannot be read. */
    public static String scanImageForPath(String path) {
        return com.example.sscanzxingzbar.utils.QRCodeParseUtils.scanImageForPath(path);
    }
}
