/*
 * Turns an HTTP result into exactly one of a callback's onSuccess or onFail in most cases.
 * onHttpResponse casts the event data to HttpParams, fails fast on transport errors or non-200
 * HTTP codes, then parses the body with Gson into the type the callback supplies. It checks the
 * body's own code: 200 sends the data to onSuccess; any other code sends the server's code and
 * message to onFail. Parse errors map to 666, and other exceptions map to 777.
 */
package com.meldevel.module_common.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.EvtController;
import com.bririfen.framework.http.HttpParams;
import com.meldevel.module_common.callback.INetworkCallBack;
import com.meldevel.module_common.entity.HttpData;
import com.meldevel.module_common.entity.HttpErrorData;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * 提供一些通用方法：处理网络返回结果
 */

public class BaseRepository extends EvtController {

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    public void onEventException(String label, AosData data, Throwable throwable) {

    }

    public <T> void onHttpResponse(
            @NonNull AosData aosData,
            @NonNull INetworkCallBack<T> callBack) {

        // The cast throws ClassCastException when the event data is not HttpParams.
        HttpParams data = (HttpParams) aosData;

        // The error object starts out with the HTTP response code, so transport and non-200
        // failures report that code.
        HttpErrorData errorData = new HttpErrorData(data.responseCode);

        // 说明能够走到服务器,响应了请求数据,但是不能确定数据是否成功.
        // 取出服务器返的HttpCode,如果是请求完成码,就可以处理
        if (data.responseResult) {

            // HTTP_OK = 200
            if (data.responseCode == 200) {

                // 响应的数据
                if (data.responseContent != null) {

                    // 获取json字符串
                    String json = data.responseContent;
                    //定义解析的数据对象，这是服务端返回的最外层的数据
                    HttpData resultBean;
                    // 判断返回的内容样式
                    try {
                        // When responseContent is null, or Gson returns null, as it does for an
                        // empty string, neither callback is called.
                        resultBean = analyzingObject(json, callBack.getType());

                        //注意，resultBean对象是上面json转的，里面的 code,msg 为服务端返回的数据，
                        if (resultBean != null) {
                            // 判断Json可以转换成服务器的数据
                            if (resultBean.code == 200) {
                                // A NullPointerException from onSuccess is printed and rethrown.
                                // Any exception reaches the 777 branch,
                                // so the callback can see both onSuccess and onFail.
                                try {
                                    // 服务器返回数据无误,取出成功信息
                                    callBack.onSuccess((T) resultBean.data);
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                    throw e;
                                }
                            } else {
                                // 服务器返回数据,业务失败,取失败信息,code和msg
                                errorData.setServiceError(resultBean.code, resultBean.msg);
                                // The server's business code and message replace the HTTP code in
                                // the error object.
                                callBack.onFail(errorData);
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        // 返回的数据不能解析成相应格式的对象
                        errorData.setCode(666);
                        // 666 marks a body that Gson could not parse into the requested type.
                        callBack.onFail(errorData);
                    } catch (Exception e) {
                        //其他异常，包括回调中抛出的异常
                        errorData.setCode(777);
                        callBack.onFail(errorData);
                    }
                }

            } else {

                //响应码不是200，回调带失败的code
                callBack.onFail(errorData);
            }

        } else {

            // responseResult is false, so no response was obtained, and the failure carries only
            // the initial response code.
            callBack.onFail(errorData);
        }

    }

    private <T> T analyzingObject(String json, Type type) {
        // The result is assigned to HttpData, so callBack.getType() must describe HttpData or a
        // subclass; any other type fails the cast and ends in the 777 branch.
        return new Gson().fromJson(json, type);
    }
}
