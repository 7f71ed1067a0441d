/*
 * Callback pair for IM login results: onSuccess carries no data, while onFail carries only an
 * integer error code.
 */
package com.meldevel.assemblechat.thirdparty.tencent.callback;

/**
 *
 * des: IM登录用到的回调
 */
public interface ImLoginCallBack
{
    void onSuccess();

    void onFail(int errCode);
}
