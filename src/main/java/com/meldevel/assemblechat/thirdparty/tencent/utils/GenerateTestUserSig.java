package com.meldevel.assemblechat.thirdparty.tencent.utils;

import android.util.Base64;

import com.meldevel.module_common.constant.ConstantUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 在客户端用 SDKAPPID 与密钥（由 getThirdInfo 下发）生成 UserSig（HMAC-SHA256 签名，zlib 压缩后做 URL 安全的 Base64）。
 */
public class GenerateTestUserSig {

    /** 签名有效期：7 天（秒） */
    private static final int EXPIRE_TIME = 604800;

    public static String genTestUserSig(String userId) {
        long sdkAppId = ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID;
        String key = ConstantUtil.ThridParty.Tencent.TENCENT_SDK_SECRETKEY;
        long currTime = System.currentTimeMillis() / 1000;
        try {
            String content = "TLS.identifier:" + userId + "\n"
                    + "TLS.sdkappid:" + sdkAppId + "\n"
                    + "TLS.time:" + currTime + "\n"
                    + "TLS.expire:" + EXPIRE_TIME + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);

            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", sdkAppId);
            json.put("TLS.expire", EXPIRE_TIME);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);

            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            int length = deflater.deflate(buffer);
            deflater.end();
            String encoded = Base64.encodeToString(Arrays.copyOfRange(buffer, 0, length), Base64.NO_WRAP);
            return encoded.replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
