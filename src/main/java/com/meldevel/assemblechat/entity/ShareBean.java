package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @文件名称: ShareBean
 * @文件描述: 认购股份 步骤1
 */
public class ShareBean extends Model implements Serializable {
    //当前单份单价
    @Column("singlePrice")
    public BigDecimal singlePrice;

    //当前合计购买份额
    @Column("totalCount")
    public int totalCount;

    //当前合计购买金额
    @Column("totalPrice")
    public BigDecimal totalPrice;

    //单份单价走势
    @ArrayField(ShareChartBean.class)
    @Column(value = "list", childClz = ShareChartBean.class)
    public List<ShareChartBean> priceTrend;

    //股份情况图表，今日收盘
    @ArrayField(ShareChartBean.class)
    @Column(value = "list", childClz = ShareChartBean.class)
    public List<ShareChartBean> closeList;
}
