/*
 * Network result callback: typed data on success, an HttpErrorData on failure, and a Type.
 */
package com.meldevel.module_common.callback;

import com.meldevel.module_common.entity.HttpErrorData;

import java.lang.reflect.Type;

public interface INetworkCallBack<T> {
    void onSuccess(T data);
    void onFail(HttpErrorData errorData);
    Type getType();
}
