// Stand-in for Aliyun EMAS HA (com.alibaba.ha.adapter.service.tlog.TLogService): the remote log.
// Nothing is uploaded here; the level is kept.
package com.alibaba.ha.adapter.service.tlog;

public class TLogService {
    private static TLogLevel logLevel = TLogLevel.INFO;

    private TLogService() {
    }

    public static void updateLogLevel(TLogLevel level) {
        logLevel = level;
    }
}
