package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：账单明细的月度数据（AccountDetailsBigBean.data 的元素）。
 * No caller reads a member of it yet.
 */
public class AccountDetailsMonthBean implements AosData {
}
