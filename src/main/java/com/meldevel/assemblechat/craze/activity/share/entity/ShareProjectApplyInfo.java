/*
 * Models one project application: its id and uuid, the applied amount, the target project, a
 * numeric status, a remark and an update time. The amount is stored in hundredths, and getAmount
 * returns it divided by 100 through BigDecimalUtils.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import com.bririfen.framework.data.Model;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * 项目申请书
 */
public class ShareProjectApplyInfo extends Model {

    private String id;
    private BigDecimal amount;//金额
    private String uuid;//	项目唯一标识
    private ShareProjectBean project;//项目对象
    private int status;//订单状态
    private String remark;//申请备注
    private String updateTime;

    public String getId() {
        return id;
    }

    public String getAmount() {
        return BigDecimalUtils.scaleDivide(amount, 100);
    }

    public String getUuid() {
        return uuid;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime(){
        return updateTime;
    }

    public ShareProjectBean getProject() {
        return project;
    }

}
