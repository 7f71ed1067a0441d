/*
 * Holds join terms for an activity: contact details, a minimum join count, a price, fee bounds and
 * a percent as BigDecimal values, plus a private pay-type list.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ActivityJoinInfoBean extends Model {

    public String name;
     public String phone;

    public int minJoin;
    public BigDecimal price;
    public BigDecimal minFee;
    public BigDecimal maxFee;

    public BigDecimal feePercent;
    @ArrayField(WithdrawalsRecordDetailBean.class)
 private ArrayList<WithdrawalsRecordDetailBean> payTypeList;

}
