/*
 * Delivers a typed result on success, or a message string on failure.
 */
package com.meldevel.assemblechat.network.callback;

public interface ImGroupInfoCallBack<T> {
    void onSuccess(T object);

    void onFail(String msg);
}
