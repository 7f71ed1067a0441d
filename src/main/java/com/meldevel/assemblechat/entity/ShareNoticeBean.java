/*
 * Holds one share transfer notice: accounts, name, amounts, status and a type code. Money and
 * single tranche are stored as BigDecimal and returned as display strings through scaleDivide with
 * 100, while getSingleTrancheSubmit returns the undivided whole value. The three type checks
 * compare type with the strings 0, 1 and 2, so at most one is true, and all are false for a null
 * or any other type.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareNoticeBean extends Model implements Serializable {
    //转入账号
    private String toAccount;
    //姓名
    private String name;
    //总金额
    private BigDecimal money;
    //状态
    private int status;
    //交易状态
    private String msgStatus;
    //赠送份数
    private int num;
    //投资记录表ID
    private String recordId;
    //创建时间
    private String createTime;
    // 信息
    private String msg;
    //单笔额度
    private BigDecimal singleTranche;
    //项目ID
    private String projectId;
    //项目名称
    private String projectName;
    //转出账号
    private String fromAccount;
    //赠送编号
    private String uuid;
    //手续费
    private BigDecimal serviceCharge;
    //初始化作为判断类型的字段，赋值0，专项退券作为判断类型的字段，赋值1，服务收费作为判断类型的，赋值2
    private String type;
    //实际支付
    private BigDecimal payMoney;


    public int getStatus() {
        return status;
    }

    public String getProjectID() {
        return projectId;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return BigDecimalUtils.scaleDivide(money, 100);
    }

    public String getSingleTranche() {
        return BigDecimalUtils.scaleDivide(singleTranche, 100);
    }

    /**
     * longValue drops any fraction without rounding, so 1234.56 becomes 1234; a null singleTranche
     * throws.
     */
    public String getSingleTrancheSubmit() {
        return String.valueOf(singleTranche.longValue());
    }

    public int getNum() {
        return num;
    }

    public String getRecordId() {
        return recordId;
    }


    public String getCreateTime() {
        return createTime;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only projectId and projectName have setters, so the other fields are set only by parsing.
     */
    public void setProjectID(String projectID) {
        this.projectId = projectID;
    }


    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getType() {
        return type;
    }

    /**
     * The literal comes first in equals, so a null type returns false instead of throwing.
     */
    public boolean isOldType() {
        return "0".equals(type);
    }


    public boolean isMisappropriate() {
        return "1".equals(type);
    }


    public boolean isClose() {
        return "2".equals(type);
    }
}
