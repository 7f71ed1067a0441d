/*
 * A title paired with an integer type code, plus a factory that builds the fixed function list and
 * filters it by a search key.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.user.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FunctionBean {
    private String title;
    private int type;

    public FunctionBean(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Codes 0 to 12 in this order, except code 7, which is added only when the cached user's
     * roleType is 200. key must not be null. An empty key matches every entry, because
     * contains("") is always true.
     */
    public static List<FunctionBean> getFunctionList(String key) {
        List<FunctionBean> list = new ArrayList<>();
        list.add(new FunctionBean("收付款", 0));
        //扫一扫
        list.add(new FunctionBean("扫一扫", 1));
        //添加好友
        list.add(new FunctionBean("添加好友", 2));
        //银行卡
        list.add(new FunctionBean("银行卡", 3));
        //充值
        list.add(new FunctionBean("充值", 4));
        //提现
        list.add(new FunctionBean("提现", 5));
        //批量转账
        list.add(new FunctionBean("批量转账", 6));
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null && userInfo.roleType == 200) {
            //定时转账
            list.add(new FunctionBean("定时转账", 7));
        }
        //对公管理
        list.add(new FunctionBean("对公管理", 8));
        //积分兑换
        list.add(new FunctionBean("积分兑换", 9));
        //设置支付密码
        list.add(new FunctionBean("设置支付密码", 10));
        //实名认证
        list.add(new FunctionBean("实名认证", 11));
        // Case-insensitive substring match on the title. For example, the key 转账 keeps 批量转账, and
        // for roleType 200 also 定时转账.
        List<FunctionBean> filterList = list.stream().filter(bean -> bean.getTitle().toLowerCase().contains(key.toLowerCase())).collect(Collectors.toList());
        return filterList;
    }
}
