package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 文件名字：ShareRecordBean
 * 功能描述：持股详情bean
 */
public class ShareRecordBean extends Model implements Serializable {
    /**
     * createTime : 记录创建时间
     * closeDateType : 股份状态平仓日期
     * type : 变动类型（1：申购，2：赠送，3：订单，4：收益，5：撤单，6：现货套利）
     * residueNum : 剩余份额
     * unitPrice : 股份单价
     * totalPrice : 股份总价
     * buyNum : 购买数量
     * serviceCharge : 手续费
     * uuid : 记录uuid
     * updateTime : 更新时间
     * endDate : 到期时间
     */

    public String createTime;
    public int closeDateType;
    /**
     * Change-type codes are listed in the field notes above.
     */
    public int type;
    public int residueNum;
    public BigDecimal unitPrice;
    public BigDecimal totalPrice;
    public int buyNum;
    public BigDecimal serviceCharge;
    public String uuid;
    public String updateTime;
    public String endDate;
    /**
     * isFirst is not among the documented fields above and is set through setFirst.
     */
    public boolean isFirst;

    public boolean isFirst() {

        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}
