/*
 * Corporate account usage record with getters only.
 */
package com.meldevel.assemblechat.entity;

import android.text.TextUtils;

import com.bririfen.framework.AosData;

/**
 * 描述：对公账户使用记录
 */
public class CompanyUsageRecordBean implements AosData {
    /** 使用方式 */
    private String usageMode;
    private String money;
    private String createTime;

    public String getUsageModeTip() {
        // Returns "" for a null or empty usage mode so the value can be shown directly; money and
        // createTime are returned raw and may be null.
        return TextUtils.isEmpty(usageMode) ? "" : usageMode;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }
}
