// Stand-in for Aliyun EMAS HA (com.alibaba.ha.adapter.service.tlog.TLogLevel): remote log levels.
package com.alibaba.ha.adapter.service.tlog;

public enum TLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
