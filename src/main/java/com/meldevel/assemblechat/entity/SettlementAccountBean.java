/*
 * Describes a settlement account: rebate percentage, amount, payout method, receiving account and
 * clearing schedule. It nests instances of itself, so accounts form a tree. settlementAccountList
 * is declared with its element type through @ArrayField, while san is marked @Ignore.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Desc：结算账号的Bean
 */
public class SettlementAccountBean extends Model implements Serializable {

    public String id;
    /**
     * 关联的编号
     */
    public String parentAccount;
    /**
     * 返点结算类型
     */
    public String type;
    public int accountSort;
    /**
     * percent and etPercent are kept as strings, so any numeric handling happens outside this
     * class.
     */
    public String percent;
    public String etPercent;

    /**
     * 返点结算(元)
     */
    public BigDecimal money;
    /**
     * 打款方式
     */
    public int payType;

    /**
     * 收款账号
     */
    public String account;
   /**
    * 真实姓名
    */
   public String realName;
   public String remark;

    public String avatar;

    /**
     * 创建时间
     */
    public String createTime;

    /**
     * The clearing schedule is held as plain ints, and no range is checked here.
     */
    public int clearingDate;
    public int clearingHour;
    public int clearingType;

    /**
     * 是否选中
     */
    public boolean select;

    /**
     * 第二层子集
     */

    @ArrayField(SettlementAccountBean.class)
    public List<SettlementAccountBean> settlementAccountList;

    /**
     * 第三层子集
     */
    @Ignore
    public List<SettlementAccountBean> san ;
}
