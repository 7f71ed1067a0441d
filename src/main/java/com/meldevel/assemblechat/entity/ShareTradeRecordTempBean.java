/*
 * Holds one trade record: times, type and category codes, counts, amounts, accounts, project and
 * status. The three amounts, singleTranche, money and charge, are BigDecimal inside and are
 * returned as text through scaleDivide with 100, and getCreateMonth reduces createTime to a
 * yyyy-MM string for month grouping.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareTradeRecordTempBean extends Model implements Serializable {

    /**
     * createTime : 创建时间，认购带出
     * typeDetails : 交易类型desc
     * type : 交易类型
     * uuid : 交易唯一标示，认购带出；转让额度带出
     * category : 类型，1：认购；2：赠送额度；3：收益
     *
     */

    //创建记录时间
    private String createTime;
    private String typeDetails;
    private String uuid;
    /**
     * category follows the codes in the comment above: 1 for subscription, 2 for given quota, 3
     * for earnings.
     */
    private int category;
    private int num;
    private BigDecimal singleTranche;
    private BigDecimal money;
    private String expireTime;
    private String account;
    private String source;
    private String phone;
    private String name;
    private String projectId;
    private String projectName;
    /**
     * type is an int code separate from category, and typeDetails carries its text form.
     */
    private int type;
    //是否是收益，1:是，0:否
    private String isProfit;
    //备注信息
    private String remark;
    private String toAccount;
    //订单状态1：生成，2：签约，3：平仓，4：撤单
    private int status;
    //手续费
    private BigDecimal charge;
    private String withdrawTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getTypeDetails() {
        return typeDetails;
    }

    /**
     * Passes createTime to DateUtil with a yyyy-MM pattern, so the rows of one month share a key
     * such as 2024-06.
     */
    public String getCreateMonth() {
        return DateUtil.getStringFromString(createTime, "yyyy-MM");
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public int getCategory() {
        return category;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the isProfit flag as text, so compare it with the strings 1 or 0, not with numbers.
     */
    public String getIsProfit() {
        return isProfit;
    }

    public int getNum() {
        return num;
    }

    public String getSingleTranche() {
        return BigDecimalUtils.scaleDivide(singleTranche, 100);
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    /**
     * Charge uses the same divisor of 100 as money and single tranche, so all three amounts read
     * in the same unit.
     */
    public String getCharge() {
        return BigDecimalUtils.scaleDivide(charge, 100);
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public String getAccount() {
        return account;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getSource() {
        return source;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Only type and the two project fields can be set after parsing.
     */
    public void setType(int type) {
        this.type = type;
    }
}
