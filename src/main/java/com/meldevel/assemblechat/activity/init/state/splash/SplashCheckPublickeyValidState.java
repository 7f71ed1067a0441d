/*
 * A splash state that only writes a LogUtil.d line with the TAG prefix; no key is checked.
 */
package com.meldevel.assemblechat.activity.init.state.splash;

import com.meldevel.module_common.utils.LogUtil;

/**
 * 启动页 - 校验公钥是否有效 的状态
 */
public class SplashCheckPublickeyValidState implements SplashState {
    @Override
    public void handleLogic() {
        LogUtil.d(TAG + "校验公钥是否有效");
    }
}
