/*
 * Receives the outcome of a payment: success, failure or cancel.
 */
package com.meldevel.assemblechat.activity.func.payment2.callback;

public interface IPayBack {

    void onSuccess();

    void onFail();

    void onCancel();

}
