/*
 * Holds share settings: a single amount, share-count bounds, fee bounds and a percent, a phone
 * number, and canUserCount kept as text.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.math.BigDecimal;

public class ActivityShareInfoBean extends Model {

  public   BigDecimal singleAmount;

    public String canUserCount;

    public int minShareCount;
    public int maxShareCount;

    public BigDecimal minFee;
    public BigDecimal maxFee;

    public BigDecimal feePercent;

    public String phone;

}
