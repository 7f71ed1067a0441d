package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

/**
 * 描述：账单明细的分页信息（AccountDetailsBigBean.pageInfo）。
 * No caller reads a member of it yet.
 */
public class AccountDetailsPageInfoX implements AosData {
}
