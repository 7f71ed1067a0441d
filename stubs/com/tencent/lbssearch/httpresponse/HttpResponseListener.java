// Stand-in for the Tencent map SDK's place-search callback
// (com.tencent.lbssearch.httpresponse.HttpResponseListener, tencent-map-vector-sdk).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {

    void onSuccess(int code, T result);

    void onFailure(int code, String msg, Throwable throwable);
}
