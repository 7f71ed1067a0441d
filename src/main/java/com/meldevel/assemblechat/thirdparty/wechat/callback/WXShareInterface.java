/*
 * Share result callback with three outcomes, none of which carries data.
 */
package com.meldevel.assemblechat.thirdparty.wechat.callback;

public interface WXShareInterface {
    //用户取消操作
    void onCancel();
    //执行了失败操作
    void onFail();
    //分享成功
    void onSuccess();
}
