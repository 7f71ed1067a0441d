/*
 * Receives the outcome of a withdrawal, which has only success and failure and no cancel case.
 */
package com.meldevel.assemblechat.activity.func.payment2.callback;

public interface IWithdrawalBack {

    void onSuccess();

    void onFail();

}
