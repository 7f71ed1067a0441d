/*
 * A login state that only writes a LogUtil.d line prefixed with TAG; no key check runs here.
 */
package com.meldevel.assemblechat.activity.init.state.login;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 登录 - 校验公钥是否合法的状态
 */
public class LoginCheckPublicKeyValidState implements LoginState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验公钥是否可用");
    }
}
