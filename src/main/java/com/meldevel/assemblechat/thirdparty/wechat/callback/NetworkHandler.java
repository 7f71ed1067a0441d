/*
 * Generic callback receiving a typed result on success or a message on failure.
 */
package com.meldevel.assemblechat.thirdparty.wechat.callback;

public interface NetworkHandler<T> {
    void onSuccess(T data);
    void onFailure(String msg);
}
