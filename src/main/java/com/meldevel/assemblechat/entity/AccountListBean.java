/*
 * Holds one account-list entry as public fields, including its parent account details, a pay type
 * code, a select flag and sortLetters.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 描述：收款分盈账号列表
 */
public class AccountListBean extends Model {

    public String id;
    public String remark;
    public String account;
    public String parentAccount;
    public String parentPhone;
    public String avatar;
    public String createTime;
    public int payType;
    public boolean select;
    public String sortLetters;

}
