/*
 * Holds red-packet limits as BigDecimal values in three families: cash, voucher and integral. Each
 * family has seven fields: sum payable, number and average for common packets, the same three for
 * lucky packets, and a single average for exclusive ones.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.math.BigDecimal;

/**
 * @Desc：红包配置
 */
public class PouchConfigBean implements AosData {

    public BigDecimal cash_common_sum_payable;
    public BigDecimal cash_common_number;
    public BigDecimal cash_common_average;
    public BigDecimal cash_luck_sum_payable;
    public BigDecimal cash_luck_number;
    public BigDecimal cash_luck_average;
    public BigDecimal cash_exclusive_average;

    /**
     * The voucher fields mirror the cash ones name for name.
     */
    public BigDecimal voucher_common_sum_payable;
    public BigDecimal voucher_common_number;
    public BigDecimal voucher_common_average;
    public BigDecimal  voucher_luck_sum_payable;
    public BigDecimal  voucher_luck_number;
    public BigDecimal  voucher_luck_average;
    public BigDecimal  voucher_exclusive_average;

    /**
     * The integral fields follow the same seven-field pattern.
     */
    public BigDecimal integral_common_sum_payable;
    public BigDecimal integral_common_number;
    public BigDecimal integral_common_average;
    public BigDecimal  integral_luck_sum_payable;
    public BigDecimal  integral_luck_number;
    public BigDecimal  integral_luck_average;
    public BigDecimal  integral_exclusive_average;

}
