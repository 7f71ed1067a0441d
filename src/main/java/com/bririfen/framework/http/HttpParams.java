package com.bririfen.framework.http;

import com.bririfen.framework.AosData;
import com.bririfen.framework.bitmap.BitmapParams;
import com.bririfen.framework.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request and its answer. The caller sets the url, content type and params; HttpTask fills the
 * response fields and posts this object on EventBus under httpEvent, so the @EvtNormal handler
 * reads responseResult (the exchange completed), responseCode and responseContent, plus the user
 * params it attached, which are never sent.
 */
public class HttpParams implements AosData {

    public enum RequestMethod {
        GET, POST, PUT, DELETE
    }

    public enum ContentType {
        JSON("application/json;charset=utf-8"),
        URLENCODED("application/x-www-form-urlencoded;charset=utf-8");

        private final String value;

        ContentType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum Charset {
        UTF_8("UTF-8");

        private final String value;

        Charset(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum ResponseType {
        Normal, File
    }

    public static final Charset DEFAULT_CHARSET = Charset.UTF_8;
    public static final ContentType DEFAULT_CONTENT = ContentType.URLENCODED;
    public static final String DEFAULT_USER_AGENT = "Android";

    // request
    public String httpEvent;
    public String url;
    public RequestMethod method;
    public ContentType contentType;
    public Charset charset;
    public String userAgent;
    public int timeOut;
    public int bufferSize;
    public HashMap<String, String> requestHeader;
    public HashMap<String, Object> requestParams;
    public HashMap<String, Object> endRequestParams;
    private final HashMap<String, Object> userParams = new HashMap<>();
    private boolean paramsEncryption;

    // response
    public int responseCode;
    public boolean responseResult;
    public String responseContent;
    public Map<String, List<String>> responseHeader;
    public long responseContentLength;
    public ResponseType responseType = ResponseType.Normal;
    public long startTime;
    public long endTime;

    // download
    public String filePath;
    public String fileName;
    public String fileMd5;
    public String responseContentMd5;
    public String responseFilePath;
    public String responseFileName;
    public long requestOffset;

    // bitmap loading
    public String decoderName;
    public BitmapParams bitmapParams;

    /**
     * Starts from HttpUtils' defaults: charset, content type, user agent, timeout, buffer size,
     * default headers and params, end params and the encryption switch.
     */
    public HttpParams(String httpEvent, String url) {
        this.httpEvent = httpEvent;
        this.url = url;
        this.charset = HttpUtils.HTTP_CHARSET;
        this.contentType = HttpUtils.HTTP_CONTENT_TYPE;
        this.userAgent = HttpUtils.HTTP_USER_AGENT;
        this.timeOut = HttpUtils.HTTP_TIME_OUT;
        this.bufferSize = HttpUtils.HTTP_BUFF_SIZE;
        this.requestHeader = new HashMap<>(HttpUtils.DEFAULT_HEADER);
        this.requestParams = new HashMap<>(HttpUtils.DEFAULT_PARAMS);
        this.endRequestParams = new HashMap<>(HttpUtils.DEFAULT_END_PARAMS);
        this.paramsEncryption = HttpUtils.PARAMS_ENCRYPTION;
    }

    public void addParam(String key, Object value) {
        requestParams.put(key, value);
    }

    public void addHeader(String key, String value) {
        requestHeader.put(key, value);
    }

    public void addUserParam(String key, Object value) {
        userParams.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getUserParam(String key) {
        return (T) userParams.get(key);
    }

    public void setParamsEncryption(boolean paramsEncryption) {
        this.paramsEncryption = paramsEncryption;
    }

    /**
     * Params are sent as {m, a} only when encryption is on for this request and the server's
     * public key has been set.
     */
    public boolean isParamsEncryption() {
        return paramsEncryption && !StringUtils.isEmpty(getPublicKey());
    }

    public String getPublicKey() {
        return HttpUtils.getPublicKey();
    }

    public String getPublicKeyAlias() {
        return HttpUtils.getPublicKeyAlias();
    }
}
