// Stand-in for Aliyun Sophix hotfix (com.taobao.sophix.SophixManager). There is no patch server
// here, so a query finds no patch and nothing is loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
