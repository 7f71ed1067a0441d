/*
 * Receives either the parsed payload or a failure text from HttpResponseManager's untyped
 * handlers.
 */
package com.meldevel.assemblechat.network.api;

public interface INetWorkCallBack <T>{

    void onSuccess(T t);
    void onFail(String code);

}
