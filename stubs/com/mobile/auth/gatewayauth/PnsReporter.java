// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PnsReporter): the SDK's logger.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
