/*
 * Pairs two quantity sets, holding and available, each mapped from its own key into a
 * ShareExitHoldingQuantityBean; in the sample both sets carry the same four values.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;

public class ShareExitQuantityBean extends Model implements Serializable {

    /**
     * holding : {"totalQuantity":"79","activityQuantity":"12","personnelQuantity":"44","businessQuantity":"23"}
     * available : {"totalQuantity":"79","activityQuantity":"12","personnelQuantity":"44","businessQuantity":"23"}
     */

    @Column("holding")
    public ShareExitHoldingQuantityBean holding;
    @Column("available")
    public ShareExitHoldingQuantityBean available;
}
