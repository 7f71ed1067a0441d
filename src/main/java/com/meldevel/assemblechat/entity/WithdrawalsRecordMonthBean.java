package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：收益提现明细的月份（"ym"），DataDTO 为每天的记录（"data"）。
 * No caller reads a member of either yet.
 */
public class WithdrawalsRecordMonthBean extends Model {

    public static class DataDTO extends Model {
    }
}
