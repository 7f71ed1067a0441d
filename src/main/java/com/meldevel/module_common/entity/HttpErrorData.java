/*
 * Carries a request failure as a numeric code plus a user-facing message, and logs each message it
 * sets at error level. The code arrives either through the constructor or setCode, which look the
 * message up in a fixed table, or through setServiceError, which takes the server's own text
 * instead.
 */
package com.meldevel.module_common.entity;

import android.text.TextUtils;
import android.util.Log;

import com.bririfen.framework.AosData;

public class HttpErrorData implements AosData {
    public static final int Error_Code_400 = 400;
    public static final int Error_Code_401 = 401;
    public static final int Error_Code_403 = 403;
    public static final int Error_Code_404 = 404;
    public static final int Error_Code_500 = 500;
    public static final int Error_Code_666 = 666;//自定义异常数据解析异常
    public static final int Error_Code_452 = 452;
    public static final int Error_Code_777 = 777;
    public static final int Code_Ok = 200;

    public static final String http_server_not_find = "请求异常，未发现服务器资源";
    public static final String http_response_error = "服务器响应异常，请稍后再试";
    public static final String http_server_error = "服务器连接异常，请稍后再试";
    public static final String http_data_explain_error = "数据解析异常，请稍后";
    public static final String http_server_out_time = "服务器请求超时，请稍后再试";
    public static final String http_unknown_error = "请求出错，未知错误";
    public static final String http_request_cancel = "请求被中断，请重试";
    public static final String http_network_error = "请求失败，请检查网络设置";

    private final String TAG = "HttpErrorData";

    /**
     * Stays -1 until a code is set, so an instance from the no-argument constructor has no code
     * and a null error.
     */
    private int code = -1;
    private String error;

    public HttpErrorData(){}

    public HttpErrorData(int code){
        this.code = code;
        setErrorWithCode();
    }

    public void setCode(int code) {
        this.code = code;
        setErrorWithCode();
    }

    /**
     * Uses the server's message as is, and a null or empty message falls back to the generic
     * response-error text.
     */
    public void setServiceError(int code,String message){
        this.code = code;
        if (TextUtils.isEmpty(message)){
            error = http_response_error;
        }else {
            error = message;
        }
        showLog();
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    private void setErrorWithCode(){
        String error;
        switch (code) {
            // 200 returns before assigning or logging, so the previous message is kept, which is
            // null on a fresh object.
            case Code_Ok:
                return;
            case Error_Code_400:
                error = http_server_error;
                break;
            case Error_Code_404:
                error = http_server_not_find;
                break;
            case Error_Code_666:
                error = http_data_explain_error;
                break;
            // Every code without its own case, including 401, 403, 500, 452 and 777, gets the
            // unknown-error text; for example, new HttpErrorData(403) ends with
            // http_unknown_error.
            default:
                error = http_unknown_error;
                break;
        }
        this.error = error;
        showLog();
    }

    private void showLog(){
        Log.e(TAG, "错误码："+code + ";错误内容：" + error);
    }
}
