/*
 * Share statistics: totalCount kept as a String while totalValue and singleAmount are BigDecimal,
 * each bound by Column to a same-named key; carried as ShareTrendBean.share.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

/**
 * 名    称：自营公司份值图表头部详情份额统计]
 */
public class ShareTrendTotalBean extends Model {
    @Column(value = "totalCount")
    public String totalCount;
    @Column(value = "totalValue")
    public BigDecimal totalValue;
    @Column(value = "singleAmount")
    public BigDecimal singleAmount;
}
