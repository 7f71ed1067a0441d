/*
 * Read-only holder for the previous transfer label: uuid, display name and the member list. The
 * member list is kept as unparsed JSON text that a caller must convert before use.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：上次批量转账用的标签（Gson 解析），labelUser 为成员的 JSON 数组（NewLabelSubmitEntity）
 */
public class LastTimeLabelBean implements AosData {
    private String uuid;
    private String labelName;
    private String labelUser;

    public String getUuid() {
        return uuid;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelUser() {
        return labelUser;
    }
}
