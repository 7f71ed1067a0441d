package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;

import java.io.Serializable;

/**
 * target picks the menu action by the code list on the field. An unset target reads as 0.
 */
public class UserMenuPo implements Serializable, AosData {

    /**
     * 0-微云集采 1-服务网 2-商城 3-委托助手 4-积分兑换 5-帮助中心 6-我的收藏 7-我的分销 8-通讯录 9-退出登录
     */
    public int target;
    public String icon;
    public String label;

}
