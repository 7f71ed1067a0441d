/*
 * Holds one page of statement data: pagination info plus a list of month groups, stored as a Model
 * with id marked as its primary key column.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.util.List;

/**
 * 描述：账单明细
 */
public class AccountDetailsBigBean extends Model {
    @Column(value = "id" ,primaryKey = true)
    private String id;
    private AccountDetailsPageInfoX pageInfo;
    /**
     * The annotation gives the framework the element class, which the erased List type does not
     * carry at runtime.
     */
    @ArrayField(AccountDetailsMonthBean.class)
    private List<AccountDetailsMonthBean> data;

    public AccountDetailsPageInfoX getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(AccountDetailsPageInfoX pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<AccountDetailsMonthBean> getData() {
        return data;
    }

    public void setData(List<AccountDetailsMonthBean> data) {
        this.data = data;
    }
}
