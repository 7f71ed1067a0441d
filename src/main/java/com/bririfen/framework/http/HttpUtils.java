/*
 * Static entry point that fills in an HttpParams (its method, plus file fields for downloads),
 * wraps it in an HttpTask and queues it with ThreadUtils.addTask. It also keeps process-wide
 * settings in static fields: buffer size, timeout, charset, content type, user agent, default
 * header and parameter maps, the encryption flag, and the public key with its alias.
 */
package com.bririfen.framework.http;

import com.bririfen.framework.bitmap.BitmapParams;
import com.bririfen.framework.task.ThreadUtils;
import com.bririfen.framework.utils.FileUtils;
import com.bririfen.framework.utils.MD5Utils;
import com.bririfen.framework.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class HttpUtils {
    //用来设置默认属性
    static String PUBLIC_KEY;
    static String PUBLIC_KEY_ALIAS;
    /**
     * 4096 bytes per read.
     */
    static int HTTP_BUFF_SIZE = 1024 * 4;
    /**
     * 120000 ms, which is two minutes.
     */
    static int HTTP_TIME_OUT = 1000 * 120;
    static HttpParams.Charset HTTP_CHARSET = HttpParams.DEFAULT_CHARSET;
    static HttpParams.ContentType HTTP_CONTENT_TYPE = HttpParams.DEFAULT_CONTENT;
    static String HTTP_USER_AGENT = HttpParams.DEFAULT_USER_AGENT;
    /**
     * The references are final, but the contents stay mutable. Entries are added only through
     * putIntoMap.
     */
    final static HashMap<String, String> DEFAULT_HEADER = new HashMap<String, String>();
    final static HashMap<String, String> DEFAULT_PARAMS = new HashMap<String, String>();
    final static HashMap<String, String> DEFAULT_END_PARAMS = new HashMap<>();
    static boolean PARAMS_ENCRYPTION = false;

    public static String getPublicKey() {
        return PUBLIC_KEY;
    }

    public static String getPublicKeyAlias() {
        return PUBLIC_KEY_ALIAS;
    }

    public static void addDefaultHeader(String key, String value) {
        putIntoMap(DEFAULT_HEADER, key, value);
    }

    public static void clearDefaultHeader() {
        DEFAULT_HEADER.clear();
    }

    public static void addDefaultParam(String key, String value) {
        putIntoMap(DEFAULT_PARAMS, key, value);
    }

    public static void addEndDefaultParam(String key, String value) {
        putIntoMap(DEFAULT_END_PARAMS, key, value);
    }

    public static void setEncryption(boolean encryption) {
        PARAMS_ENCRYPTION = encryption;
    }

    public static void setPublicKeyAndAlias(String publicKey, String publicKeyAlias) {
        PUBLIC_KEY = publicKey;
        PUBLIC_KEY_ALIAS = publicKeyAlias;
    }

    /**
     * Rejects a null or empty key or value with NullPointerException. A repeated key replaces the
     * earlier value.
     */
    private static void putIntoMap(HashMap<String, String> map, String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            throw new NullPointerException("key value 不能为空");
        }
        map.put(key, value);
    }

    /**
     * Validates before queuing and overwrites any method already in params. It returns the task so
     * download callers can pause or resume it, while get, post, put and delete discard it.
     */
    private static HttpTask doRequest(HttpParams.RequestMethod method, HttpParams params, DownloadCallback callback) {
        if (params == null || StringUtils.isEmpty(params.url)) {
            throw new NullPointerException("url和HttpParams不能为空");
        }
        params.method = method;
        HttpTask httpTask = new HttpTask(params, callback);
        ThreadUtils.addTask(httpTask);
        return httpTask;
    }

    public static void get(HttpParams params) {
        doRequest(HttpParams.RequestMethod.GET, params, null);
    }

    public static void post(HttpParams params) {
        doRequest(HttpParams.RequestMethod.POST, params, null);
    }

    public static void put(HttpParams params) {
        doRequest(HttpParams.RequestMethod.PUT, params, null);
    }

    public static void delete(HttpParams params) {
        doRequest(HttpParams.RequestMethod.DELETE, params, null);
    }

    /**
     * Always downloads from offset 0 with no progress callback.
     */
    public static void loadBitmap(BitmapParams bitmapParams, String name, HttpParams params) {

        params.decoderName = name;

        params.bitmapParams = bitmapParams;

        download(params, bitmapParams.filePath, bitmapParams.fileName, true, null);
    }

    /**
     * If the file exists, records its path, MD5 and length. HttpTask then either skips the
     * download when the server's Content-Md5 matches or resumes with a Range header. For example,
     * an existing 1000-byte file asks for bytes=1000-.
     */
    public static HttpTask download(HttpParams params, String filePath, String fileName, boolean isRefreshFileData, DownloadCallback callback) {

        // Only filePath is checked. An empty fileName lets HttpTask take the name from
        // Content-Disposition.
        if (StringUtils.isEmpty(filePath)) {
            throw new NullPointerException("文件路径不能为空");
        }
        String uri = filePath + "/" + fileName;
        File tempFile = new File(uri);
        if (tempFile.exists()) {
            try {
                params.filePath = filePath;
                params.fileName = fileName;
                params.responseContent = uri;
                // Reads the whole file into memory to hash it. Any IOException resets the offset
                // and MD5, so the download starts over.
                params.fileMd5 = MD5Utils.getContentMD5(FileUtils.readFileToByte(uri));
                params.requestOffset = tempFile.length();
            } catch (IOException e) {
                e.printStackTrace();
                params.requestOffset = 0;
                params.fileMd5 = null;
            }
        }
        if (isRefreshFileData) {
            // Forces a full download while keeping fileMd5. A mismatch in HttpTask then deletes
            // the old file first.
            params.requestOffset = 0l;
        }
        params.responseType = HttpParams.ResponseType.File;
        params.responseFilePath = filePath;
        params.responseFileName = fileName;

        return doRequest(HttpParams.RequestMethod.GET, params, callback);
    }

}
