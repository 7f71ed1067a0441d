/*
 * Receives QQ share results; cancellations also arrive through onFailed.
 */
package com.meldevel.assemblechat.thirdparty.qq;

/**
 * QQ分享回调
 */
public interface QQShareListener {
    public void onSuccess();
    public void onFailed(String info);
}
