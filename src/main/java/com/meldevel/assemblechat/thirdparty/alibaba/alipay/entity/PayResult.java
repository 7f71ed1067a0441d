/*
 * Holds three strings copied once from a result map in the constructor, with getters only, so an
 * instance never changes afterwards.
 */
package com.meldevel.assemblechat.thirdparty.alibaba.alipay.entity;

import java.util.Map;

/**
 * 描述：支付宝支付结果。resultStatus 为结果码（9000 成功），result 为支付结果信息，memo 为描述
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
