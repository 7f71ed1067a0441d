package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：提现/支付方式列表的一项（WithdrawalInfoBean、ActivityJoinInfoBean 的列表元素）。
 * No caller reads a member of it yet.
 */
public class WithdrawalsRecordDetailBean extends Model {
}
