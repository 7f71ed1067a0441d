/*
 * Holds one point of a price chart: a unit price and a time, both kept as strings read from the
 * after_unit_price and create_time keys.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ShareChartBean extends Model implements Serializable {
    //单价
    @Column("after_unit_price")
    public String after_unit_price;

    //时间
    @Column("create_time")
    public String create_time;

    public String getCreate_time() {
        return create_time;
    }

    //单价
    public String getAfter_unit_price() {
        return after_unit_price;
    }
}
