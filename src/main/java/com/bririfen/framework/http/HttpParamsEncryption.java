package com.bririfen.framework.http;

import android.util.Base64;

import com.bririfen.framework.utils.JsonUtils;
import com.bririfen.framework.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Makes the "m" of an encrypted request ({m, a}, a = the key alias) with the server's RSA public
 * key, the Base64 X.509 key that creatRsa returns (CreatRsaBean.publicRsa).
 *
 * Cipher, for the receiving side:
 * 1. plaintext = the params as text, UTF-8: with json=true the JSON object {"k":v,...}
 *    (JsonUtils.mapToJson2); otherwise the form text k=v&k=v (values as String.valueOf, not
 *    percent-encoded);
 * 2. RSA/ECB/PKCS1Padding with the public key, over blocks of (keyBytes - 11) plaintext bytes
 *    (117 for a 1024-bit key), the cipher blocks (keyBytes each) concatenated;
 * 3. Base64 without line breaks (standard alphabet, with padding).
 * The json=true result goes into a JSON body as it is. The json=false result goes into a query or
 * form body, so it is also percent-encoded (URLEncoder, UTF-8); decoding the query or form gives
 * back the Base64 text.
 * To decrypt: Base64-decode, split into keyBytes-sized blocks, decrypt each with the private key
 * (RSA/ECB/PKCS1Padding), concatenate and read as UTF-8.
 */
public class HttpParamsEncryption {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private static final HttpParamsEncryption INSTANCE = new HttpParamsEncryption();

    public static HttpParamsEncryption getInstance() {
        return INSTANCE;
    }

    private HttpParamsEncryption() {
    }

    /** m for a query or form body: the form text of the params, percent-encoded. */
    public String getM(HashMap<String, ?> params, String publicKey) {
        return getM(params, publicKey, false);
    }

    /**
     * Returns null, after logging, when the key or the params cannot be used.
     */
    public String getM(HashMap<String, ?> params, String publicKey, boolean json) {
        try {
            String plain;
            if (json) {
                plain = JsonUtils.mapToJson2(params);
            } else {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(entry.getKey()).append("=").append(entry.getValue());
                }
                plain = sb.toString();
            }
            String m = Base64.encodeToString(encrypt(plain.getBytes(StandardCharsets.UTF_8), publicKey), Base64.NO_WRAP);
            return json ? m : URLEncoder.encode(m, "UTF-8");
        } catch (Exception e) {
            LogUtils.e("HttpParamsEncryption", e.toString());
            return null;
        }
    }

    private static byte[] encrypt(byte[] data, String publicKey) throws Exception {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        int blockSize = (key.getModulus().bitLength() + 7) / 8 - 11;
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
