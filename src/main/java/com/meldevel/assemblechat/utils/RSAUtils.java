/*
 * Plain JDK RSA helpers for generating a 1024-bit key pair into a static map, and for encrypting
 * or decrypting strings with keys given as Base64 text. Keys travel as Base64 of their standard
 * encodings, X.509 for public keys and PKCS#8 for private keys, which is what encrypt and decrypt
 * parse back. Both directions use RSA/ECB/PKCS1Padding, so ciphertext from encrypt can be read by
 * decrypt given the matching private key.
 */
package com.meldevel.assemblechat.utils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * With PKCS#1 v1.5 padding, this caps one plaintext at 1024/8 - 11 = 117 bytes and makes each
     * ciphertext 128 bytes, which is 172 Base64 characters.
     */
    private static final int KEY_SIZE = 1024;

    /**
     * Each genKeyPair call overwrites both entries.
     */
    private static Map<Integer, String> keyMap = new HashMap<Integer, String>();  //用于封装随机产生的公钥与私钥


    public static void genKeyPair() throws NoSuchAlgorithmException {
        // KeyPairGenerator是用于生成公钥和私钥对的类
        // 该类有两个重要的方法initialize和generatekeyPair，前者用来初始化密钥对生成器，后者是用来产生密钥对
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
        // KeyPairGenerator对象产生器初始化，传递一个随机数（确保产生的密钥无规律）以及一个int型的整数（用来描述密钥对的长度）
        keyPairGen.initialize(KEY_SIZE, new SecureRandom());

        KeyPair keyPair = keyPairGen.generateKeyPair();
        //生成一个KeyPair变量，可以使用generateKeyPair()返回值来生成

        //返回密钥对对象的公钥/私钥生成与RSAPrivateKey接口的实例的公钥/私钥
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        // 得到公钥字符串
        String publicKeyString = Base64.getEncoder().encodeToString(publicKey.getEncoded());
        // 得到私钥字符串
        String privateKeyString = Base64.getEncoder().encodeToString((privateKey.getEncoded()));
        // 将生成的密钥对封装在map中用来保存
        keyMap.put(0, publicKeyString);  //0表示公钥
        keyMap.put(1, privateKeyString);  //1表示私钥
    }


    /**
     * content is encoded as UTF-8 first, so the 117-byte limit counts bytes, not characters.
     * publicKey must be Base64 of an X.509 key, or decoding or key parsing throws.
     */
    public static String encrypt(String content, String publicKey) throws Exception {

        byte[] decoded = Base64.getDecoder().decode(publicKey);

        RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // 加密采用公钥模式
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes("UTF-8")));
    }

    public static String decrypt(String content, String privateKey) throws Exception {
        // content must be Base64 of a ciphertext from encrypt, and privateKey must be Base64 of a
        // PKCS#8 key. A wrong key or altered ciphertext makes doFinal throw.
        byte[] inputByte = Base64.getDecoder().decode(content);
        byte[] decoded = Base64.getDecoder().decode(privateKey);
        RSAPrivateKey priKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decoded));
        // RSA解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, priKey);
        return new String(cipher.doFinal(inputByte));
    }
}
