/*
 * Holds an on/off switch and a list of projects for showing a prompt. The ArrayField annotation
 * tells the framework which element type to build for the list.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.util.List;

/**
 * 常规的获取提示数据
 */
public class NeedRechargeProjectTipBean extends Model implements AosData {

    private int isOpen;//是否开启提示 1:开 0:关
    @ArrayField(ShareProjectBean.class)
    private List<ShareProjectBean> projects;

    /**
     * Only the value 1 counts as open, so 0 or any other number gives false.
     */
    public Boolean isOpen() {
        return isOpen == 1;
    }

    public List<ShareProjectBean> getProjects() {
        return projects;
    }
}
