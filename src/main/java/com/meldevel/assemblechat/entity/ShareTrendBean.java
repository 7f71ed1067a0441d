/*
 * Groups three parts of a chart response: the trend list of ShareChartBean points under key
 * "list", plus share totals and income figures. Both ArrayField and Column name ShareChartBean as
 * the list's element type.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 名    称：自营公司份值图表数据]
 */
public class ShareTrendBean extends Model implements Serializable {
    @ArrayField(ShareChartBean.class)
    @Column(value = "list",childClz = ShareChartBean.class)
    public List<ShareChartBean> trend;
    @Column(value = "share")
    public ShareTrendTotalBean share;
    @Column(value = "income")
    public ShareTrendIncomeBean income;

}
