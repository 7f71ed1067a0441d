package com.meldevel.assemblechat.entity;

/**
 * 描述：收益明细/交易记录的一条（ShareGrossIncomeStickyBean 的内容）。
 * No caller reads a member of it yet.
 */
public class ShareGrossIncomeBean {
}
