package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * @Desc：后台支付配置
 */
public class PayConfigBean extends Model {

    /**
     * 字典标签
     */
    public String dictLabel;
    /**
     * 字典键值
     */
    public int dictValue;
    /**
     * 字典唯一值
     */
    public int dictCode;
}
