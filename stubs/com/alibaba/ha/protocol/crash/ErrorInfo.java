// Stand-in for Aliyun EMAS HA (com.alibaba.ha.protocol.crash.ErrorInfo): a crash, handed to the
// app's ErrorCallback.
package com.alibaba.ha.protocol.crash;

public class ErrorInfo {
    public final Thread thread;
    public final Throwable throwable;

    public ErrorInfo(Thread thread, Throwable throwable) {
        this.thread = thread;
        this.throwable = throwable;
    }
}
