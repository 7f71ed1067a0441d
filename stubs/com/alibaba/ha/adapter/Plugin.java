// Stand-in for Aliyun EMAS HA (com.alibaba.ha.adapter.Plugin): the HA services an app can turn on.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter,
    tlog
}
