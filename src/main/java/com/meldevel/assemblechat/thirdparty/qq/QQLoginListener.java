package com.meldevel.assemblechat.thirdparty.qq;

/**
 * Login outcome callback; every registered listener receives each result, success or failure.
 */
public interface QQLoginListener {
    /**
     * 登录成功
     *  @param openId 每个用户的唯一标识
     * @param nickName 用户名
     * @param iconUrl  用户头像
     */
    public void onSuccess(String openId, String nickName, String iconUrl);

    /**
     * 登录失败
     */
    public void onFailed(String errorInfo);
}
