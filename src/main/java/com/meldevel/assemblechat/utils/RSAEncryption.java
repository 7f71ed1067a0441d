/*
 * Encrypts and decrypts short strings with RSA through hutool, using a Base64 public key and
 * exchanging ciphertext as Base64 text.
 */
package com.meldevel.assemblechat.utils;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;

public class RSAEncryption {
     private final static String PUBLIC_KEY ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDcUOS+gyRMJhRE/DWMPlUFPPqo5aZTaEfGMXJ16HeX5YzsGgMKZXsnbrkZp1hTLPRhO9+oEcIfyNcDcdudpFIVJdUobxosmwWj/vQzdf7naaBwT6UP9YGoAfNaTMXdlggujl42RGPLZKNTuODqut6XON5RfujalTsLAO4ic5MLNwIDAQAB";
    /** Setting assemblechat.rsaPublicKey replaces the held key, e.g. with a local stand-in's. */
    private static String publicKey() {
        return System.getProperty("assemblechat.rsaPublicKey", PUBLIC_KEY);
    }
    // 加密
    public static String encryptPub(String str) {
        //公钥加密
        byte[] encryptStr = new RSA(null, publicKey()).encrypt(str,KeyType.PublicKey);
        // Returns Base64 of the raw ciphertext. The key is looked up again on every call, so a
        // changed property takes effect on the next call.
        return Base64.encode(encryptStr);
    }
    /**
     * Reverses data produced with the matching private key: it Base64-decodes the input, decrypts
     * with the public key and reads the bytes as UTF-8.
     */
    public static String decryptPub(String str) {

        //公钥解密
        byte[] encryptStr = new RSA(null, publicKey())
                .decrypt(cn.hutool.core.codec.Base64.decode(str), KeyType.PublicKey);
        return StrUtil.str(encryptStr, CharsetUtil.CHARSET_UTF_8);
    }
}
