/*
 * Computes MD5 digests of a file's bytes or a string's bytes as 32 lowercase hex characters,
 * returning null when MD5 is unavailable or the file cannot be read.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.aliyun;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    private static String convertToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask drops the sign-extended high bits of a negative byte. For example, 0xA5
            // gives high nibble 0xA and low nibble 0x5, written as "a5".
            sb.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    /**
     * Compute MD5 hash for the content of a file.
     */
    public static String getMD5String(File file) {

        MessageDigest digest = null;

        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        byte[] buffer = new byte[1024];

        InputStream in = null;
        try {
            in = new FileInputStream(file);
            int len;
            // Reads the file in 1024-byte chunks until read returns -1 at end of file; an empty
            // file yields the digest of no bytes.
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }

        } catch (Exception e) {
            // Any failure while opening or reading the file, such as a missing file, returns null
            // instead of a partial digest.
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return convertToHexString(digest.digest());
    }

    public static String getMD5String(String input) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }

        // getBytes uses the platform default charset, so the digest of non-ASCII text depends on
        // that charset.
        digest.update(input.getBytes());
        byte[] bytes = digest.digest();
       return convertToHexString(bytes);
    }

}
