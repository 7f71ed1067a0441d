/*
 * Result of a batch-transfer detail query: a status code plus the per-transfer rows, both read
 * through getters only.
 */
package com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;

import java.util.List;

/**
 * 描述：批量转账记录详情，code 为 2 时处理完成，list 为每一笔
 */
public class BatchTransferRecordParentlBean implements AosData {
    private int code;
    /**
     * The annotation names the element class, which the list's generic type cannot supply at
     * runtime.
     */
    @ArrayField(BatchTransferRecordDetailBean.class)
    private List<BatchTransferRecordDetailBean> list;

    public int getCode() {
        return code;
    }

    public List<BatchTransferRecordDetailBean> getList() {
        return list;
    }
}
