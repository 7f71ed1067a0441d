/*
 * Holds a total and three category quantities, all kept as strings read from same-named keys; in
 * the sample the three parts, 12, 44 and 23, add up to the total of 79.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ShareExitHoldingQuantityBean extends Model implements Serializable {

    /**
     * totalQuantity : 79
     * activityQuantity : 12
     * personnelQuantity : 44
     * businessQuantity : 23
     */

    @Column("totalQuantity")
    public String totalQuantity;
    @Column("activityQuantity")
    public String activityQuantity;
    @Column("personnelQuantity")
    public String personnelQuantity;
    @Column("businessQuantity")
    public String businessQuantity;
}
