/*
 * Login result callback; only onFail carries an int code and only onSuccess carries the fetched
 * user info, while the other two take no arguments.
 */
package com.meldevel.assemblechat.thirdparty.wechat.callback;

import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;

public interface WXLoginInterface {
    //用户取消操作
    void onCancel();
    //用户执行了拒绝操作
    void onDenied();
    //执行了失败操作
    void onFail(int i);
    //获取到用户信息
    void onSuccess(WXUserInfoBean wxUserInfoBean);
}
