// Stands in for the WQThrottle library (com.codelang.throttle): holds the callback that throttled results go to.
// Nothing in the app offers results to it, so only registration is here.
package com.codelang.throttle;

public class WQThrottle {
    public interface CallBack {
        void throttleResult(int type, Object result);
    }

    private static final WQThrottle INSTANCE = new WQThrottle();
    private CallBack callBack;

    public static WQThrottle getInstance() {
        return INSTANCE;
    }

    public void register(CallBack callBack) {
        this.callBack = callBack;
    }
}
