// Stand-in for Aliyun EMAS HA (com.alibaba.ha.protocol.crash.ErrorCallback): asks the app for
// extra key/values to attach to a crash report.
package com.alibaba.ha.protocol.crash;

import java.util.Map;

public interface ErrorCallback {
    Map<String, String> onError(ErrorInfo info);
}
