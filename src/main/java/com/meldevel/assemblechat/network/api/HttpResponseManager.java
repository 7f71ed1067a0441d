/*
 * Turns a finished HTTP exchange, delivered as an AosData that is cast to HttpParams, into a
 * success or failure call on the caller's callback. Each handler checks three layers in order:
 * whether a response arrived, whether the HTTP status is 200, and then the code field inside the
 * JSON body. Body code 200 hands a payload to onSuccess. Codes 401 and 403 post an
 * S.App.Token_invalid event instead of notifying the callback. Code 452 sends the literal "452" to
 * onFail, and any other code sends the server message or a fallback text. A single shared instance
 * is created lazily and keeps no state between calls.
 */
package com.meldevel.assemblechat.network.api;

import android.text.TextUtils;

import com.bririfen.framework.AosData;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.utils.JsonUtils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ResponseBean;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.module_common.entity.HttpData;
import com.meldevel.module_common.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 网络回调单例
 */
public class HttpResponseManager<T> {


    /**
     * Holder idiom: the JVM initialises SingletonHolder, and so builds instance, only on the first
     * getInstance call. Class initialisation is serialised, so every caller gets the same object
     * without explicit locking.
     */
    private static class SingletonHolder {
        /**
         * Raw type, because one instance serves every T. Callers of the INetworkCallBack2 overload
         * therefore get an unchecked conversion, and the real target type comes from
         * callBack.getType().
         */
        private static final HttpResponseManager instance = new HttpResponseManager<>();
    }

    public static HttpResponseManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 网络请求回调方法，成功时回调 data 字段
     */
    public void onHttpResponse(AosData aosData, INetWorkCallBack callBack) {
        // An AosData that is not an HttpParams throws ClassCastException here, before the try
        // block, so the exception reaches the caller instead of onFail.
        HttpParams param = (HttpParams) aosData;
        if (param.responseResult) {
            // The status must be exactly 200. Any other status, including other 2xx codes, becomes
            // the network-error message without the body being read.
            if (param.responseCode == 200) {
                if (param.responseContent != null) {
                    //httpParams中responseContent中已封装了回调的数据；
                    String content = param.responseContent;
                    LogUtil.i(param.url + "--网络接口响应数据：" + content);
                    try {
                        // A parse failure that throws is caught below and its text goes to onFail.
                        // A null result goes to the else branch with a fixed message.
                        ResponseBean responseBean = JsonUtils.toModel(content, ResponseBean.class);
                        if (responseBean != null) {
                            // This overload passes the body's data field to onSuccess.
                            // onHttpResponse2 is the same except that it passes forecasts.
                            if (responseBean.code == 200) {
                                //http请求成功
                                callBack.onSuccess(responseBean.data);
                            }else if (responseBean.code == 401||responseBean.code == 403) {
                                // The callback receives neither onSuccess nor onFail here.
                                // Subscribers get a CheckBean built from false and the server
                                // message, whereas the other two handlers post null.
                                EventBus.postEvent("S.App.Token_invalid",new CheckBean(false,responseBean.msg));
                            }else if (responseBean.code == 452) {
                                // Forwarded as the bare string "452", so callers can compare
                                // onFail's argument to detect this case.
                                callBack.onFail("452");
                            } else {
                                String msg=responseBean.msg;
                                // Example: code 500 with an empty msg gives "500:服务器响应异常". A
                                // non-empty msg is passed through unchanged.
                                if(TextUtils.isEmpty(responseBean.msg)){
                                    msg=responseBean.code+":服务器响应异常";
                                }
                                callBack.onFail(msg);
                            }
                        } else {
                            callBack.onFail("服务器响应异常");
                        }
                    } catch (Exception e) {
                        LogUtil.e(">>>>>>>>" + e.toString());
                        // onSuccess runs inside the try, so an exception thrown by the callback
                        // itself is also caught here and reported again through onFail.
                        callBack.onFail(e.toString());
                    }
                } else {
                    callBack.onFail("服务器响应异常");
                }

            } else {
                //返回码异常，网络接口异常
                callBack.onFail("服务器网络异常");
            }
        } else {
            //网络无法连接
            callBack.onFail(AppApplication.getContext().getResources().getString(R.string.common_net_error_msg));
        }

    }

    /**
     * 网络请求回调方法，成功时回调 forecasts 字段
     */
    public void onHttpResponse2(AosData aosData, INetWorkCallBack callBack) {
        HttpParams param = (HttpParams) aosData;
        if (param.responseResult) {
            if (param.responseCode == 200) {
                if (param.responseContent != null) {
                    //httpParams中responseContent中已封装了回调的数据；
                    String content = param.responseContent;
                    LogUtil.i(param.url + "--网络接口响应数据：" + content);
                    try {
                        ResponseBean responseBean = JsonUtils.toModel(content, ResponseBean.class);
                        if (responseBean != null) {
                            if (responseBean.code == 200) {
                                //http请求成功
                                callBack.onSuccess(responseBean.forecasts);
                            }else if (responseBean.code == 401||responseBean.code == 403) {
                                // Posts null as the event payload, unlike the CheckBean posted by
                                // the first handler.
                                EventBus.postEvent("S.App.Token_invalid", null);
                            }else if (responseBean.code == 452) {
                                callBack.onFail("452");
                            }else {
                                String msg=responseBean.msg;
                                if(TextUtils.isEmpty(responseBean.msg)){
                                    // This fallback leaves out the numeric code, unlike the one in
                                    // onHttpResponse.
                                    msg="服务器响应异常";
                                }
                                callBack.onFail(msg);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(">>>>>>>>" + e.toString());
                        callBack.onFail(e.toString());
                    }
                }

            } else {
                //返回码异常，网络接口异常
                callBack.onFail("服务器网络异常");
            }
        } else {
            //网络无法连接
            callBack.onFail(AppApplication.getContext().getResources().getString(R.string.common_net_error_msg));
        }

    }




    /**
     * 先用 gson 将返回数据解析为 HttpData 对象，再将其中的 data 字段
     * 按回调指定的 Type 解析为实体类，作为 onSuccess 回调的数据
     */

    public void onHttpResponse(AosData aosData, INetworkCallBack2<T> callBack) {
        HttpParams param = (HttpParams) aosData;
        if (param.responseResult) {
            if (param.responseCode == 200) {
                if (param.responseContent != null) {
                    String content = param.responseContent;
                    try {
                        // The envelope is parsed with raw HttpData.class, so Gson leaves data in
                        // generic form (maps, lists, doubles) rather than T. The branch below
                        // passes that value through GsonUtils.getJson and parses the result again
                        // as callBack.getType().
                        HttpData<T> responseBean = (HttpData<T>) analyzingObject(content,HttpData.class);
                        if (responseBean != null) {
                            if (responseBean.code==200) {
                                //http请求成功
                                // This runs only on code 200, so data that doesn't fit getType()
                                // sends the parse exception text to onFail.
                                T t =analyzingObject(GsonUtils.getJson(responseBean.data),callBack.getType());
                                callBack.onSuccess(t);
                            }else if (responseBean.code == 401||responseBean.code == 403) {
                                EventBus.postEvent("S.App.Token_invalid", null);
                            }else if (responseBean.code == 452) {
                                callBack.onFail("452");
                            }else {
                                String msg=responseBean.msg;
                                if(TextUtils.isEmpty(responseBean.msg)){
                                    // A third fallback text, different from the other two
                                    // handlers, with no code included.
                                    msg="莫慌，服务器走神了";
                                }
                                callBack.onFail(msg);
                            }
                        } else {
                            callBack.onFail("服务器响应异常");
                        }
                    } catch (Exception e) {
                        LogUtil.e(">>>>>>>>" + e.toString());
                        callBack.onFail(e.toString());
                    }
                }

            } else {
                //返回码异常，网络接口异常
                callBack.onFail("服务器网络异常");
            }
        } else {
            //网络无法连接
            callBack.onFail(AppApplication.getContext().getResources().getString(R.string.common_net_error_msg));
        }

    }

    /**
     * This method's own T shadows the class parameter and is inferred from the assignment target,
     * so a mismatch with the Type surfaces later as a ClassCastException where the value is used.
     * Gson returns null for null or empty input, and a new Gson is built on each call.
     */
    private  <T>T analyzingObject(String results,Type type) {
        T t = new Gson().fromJson(results, type);
        return t;
    }

    /**
     * 将返回的 json 字符串解析为 HttpData 对象，dataType 为 data 字段的类型
     */
    public HttpData<T> MappFrom(String results, Type dataType){
        Gson gson  = new Gson();
        // TypeToken.getParameterized builds HttpData<dataType> at runtime, so data is parsed
        // straight into the requested type in one pass. For example, String.class gives
        // HttpData<String>.
        HttpData<T> personResponse = gson.fromJson(results, TypeToken.getParameterized(HttpData.class, dataType).getType());
        return personResponse;
    }

}
