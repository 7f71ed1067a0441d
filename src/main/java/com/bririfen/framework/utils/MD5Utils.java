package com.bririfen.framework.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits, e.g. "123456" gives
     * e10adc3949ba59abbe56e057f20f883e. Used for passwords and cache keys.
     */
    public static String getMd5String(String text) {
        byte[] digest = md5(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(32);
        for (byte b : digest) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /**
     * MD5 of the bytes in the form of an HTTP Content-MD5 header: the Base64 of the 16-byte digest.
     */
    public static String getContentMD5(byte[] data) {
        return Base64.encodeToString(md5(data), Base64.NO_WRAP);
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
