/*
 * Holds a fee percent and a maxFee as BigDecimal values read from their keys; the sample shows a
 * percent of 0.1024 and a maxFee of 12.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareExitServiceChargeBean extends Model implements Serializable {

    /**
     * maxFee : 12
     * percent : 0.1024
     */

    @Column("percent")
    public BigDecimal percent;

    @Column("maxFee")
    public BigDecimal maxFee;
}
