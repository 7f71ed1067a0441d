/*
 * Holds the withdrawable and minimum withdrawal amounts as BigDecimal values, plus a private list
 * of WithdrawalsRecordDetailBean entries typed through @ArrayField that has no accessor in this
 * class.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WithdrawalInfoBean extends Model {
    public BigDecimal canWithdrawalAmount;//可提现金额
    public BigDecimal minWithdrawal;//最小提现金额
    @ArrayField(WithdrawalsRecordDetailBean.class)
    private ArrayList<WithdrawalsRecordDetailBean> withdrawalTypeList;
}
