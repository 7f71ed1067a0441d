/*
 * Holds settled totals as three BigDecimal values: money, integral and cash.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

/**
 * @Desc：已结算的信息Bean
 */
public class SettledInfoBean extends Model {

    public BigDecimal money;
    public BigDecimal integral;
    public BigDecimal cash;
}
