/*
 * Typed callback whose getType tells HttpResponseManager which type to parse data into.
 */
package com.meldevel.assemblechat.network.api;

import java.lang.reflect.Type;

public interface INetworkCallBack2<T> {

    void onSuccess(T t);

    void onFail(String code);

    Type getType();

}
