/*
 * Holds three BigDecimal income figures, canUseIncome, lastIncome and totalIncome, each bound by
 * Column to a same-named key; ShareTrendBean carries it as income.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

/**
 * 名    称：自营公司份值图表头部详情盈利详情]
 */
public class ShareTrendIncomeBean extends Model {
    @Column(value = "canUseIncome")
    public BigDecimal canUseIncome;
    @Column(value = "lastIncome")
    public BigDecimal lastIncome;
    @Column(value = "totalIncome")
    public BigDecimal totalIncome;
}
