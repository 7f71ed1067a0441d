/*
 * Sends an image to an OCR HTTP endpoint and hands the parsed result to a listener. A caller
 * invokes identificationCard on the singleton. It stores the listener and builds a JSON POST with
 * the side option and the image, where a local file path is base64-encoded and an http URL passes
 * through. It posts the request under the event name "identificationCard". The framework routes
 * the response by that name to getCardData, which either parses it into an OcrUserDataBean for the
 * stored listener or shows a toast. The listener is a single shared field, so the most recent
 * caller receives the next result.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.ocr;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.entity.OcrUserDataBean;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;

/**
 * 阿里ocr识别
 */
public class OcrUtil extends EvtController {

    /**
     * Lazy holder idiom: the instance is built when OcrHolder is first loaded on the first call,
     * and class loading makes it a single instance.
     */
    public static OcrUtil getInstance() {
        return OcrHolder.instance;
    }

    private static class OcrHolder {
        private static final OcrUtil instance = new OcrUtil();
    }

    /**
     * Written by identificationCard and getData and read by getCardData; each of those calls
     * replaces the previous listener.
     */
    OcrGetDataListener listener;

    /**
     * Returns url unchanged when it starts with "http"; otherwise reads the file at that path and
     * returns its bytes base64-encoded, or "" if reading throws IOException.
     */
    public static String img_base64(String url) {
        if (!url.startsWith("http")) {
            try {
                File file = new File(url);
                byte[] fileByte = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                fis.read(fileByte);
                fis.close();
                url = new String(Base64.encodeBase64(fileByte));
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }
        return url;
    }

    public void identificationCard(String host,String path,String appcode,String imgUrl,String side,OcrGetDataListener ocrGetData) {
        listener = ocrGetData;
        JSONObject configObj = new JSONObject();

        configObj.put("side", side);
        String config_str = configObj.toString();

        // The first argument is the event name, which must match the @EvtNormal value on
        // getCardData for the response to reach it.
        HttpParams params = new HttpParams("identificationCard", host + path);
        params.contentType = HttpParams.ContentType.JSON;
        params.setParamsEncryption(false);
        // The endpoint expects the header value "APPCODE " followed by the code, with one space
        // between them.
        params.addHeader("Authorization", "APPCODE " + appcode);
        params.addParam("configure", config_str);
        params.addParam("image", img_base64(imgUrl));
        HttpUtils.post(params);
    }

    @EvtNormal("identificationCard")
    public void getCardData(AosData data) {
        HttpParams params = (HttpParams) data;
        // On failure the listener is not called; the user only sees a toast asking them to pick
        // the image again and keep it clear.
        if (params.responseResult) {
            OcrUserDataBean ocrUserDataBean = JsonUtils.toModel(params.responseContent, OcrUserDataBean.class);
            listener.setData(ocrUserDataBean);
        } else {
            ToastUtils.show("请重新选择，保持图片清晰");
        }
    }

    /**
     * Only replaces the listener and sends no request; the new listener receives whichever
     * response arrives next.
     */
    public void getData(OcrGetDataListener ocrGetData) {
        listener = ocrGetData;
    }

    public interface OcrGetDataListener {
        void setData(OcrUserDataBean data);
    }

    @Override
    public void onEventException(String method, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View view) {
        return true;
    }
}
