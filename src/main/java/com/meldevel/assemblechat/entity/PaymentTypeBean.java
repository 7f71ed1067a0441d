/*
 * Describes one payment or withdrawal method: fields such as id, name, logo, type code, token,
 * card and member IDs, plus local icon and selection state. It also declares int constants for the
 * type codes and a factory that builds a preselected WeChat entry.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.Ignore;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.R;

import java.io.Serializable;

/**
 * @Desc：支付方式的Bean
 */
public class PaymentTypeBean extends Model implements Serializable {

    /**
     * 微信
     */
    @Ignore
    public static final int WeiXin = 1;
    /**
     * 小程序
     */
    @Ignore
    public static final int XCX = 2;
    /**
     * 支付宝
     */
    @Ignore
    public static final int ZhiFuBao = 3;
    /**
     * 银行卡借记储蓄卡
     */
    @Ignore
    public static final int BankCard = 5;

    /**
     * 银行卡借记贷记信用卡
     */
    @Ignore
    public static final int CreditCard = 6;
    /**
     * 金额
     */
    @Ignore
    public static final int Cash = 7;

    /**
     * 对公提现
     */
    @Ignore
    public static final int ToPublicWithdraw = 0;

    public String id;

    public String name;

    public String logo;

    /**
     * 1:微信、2:小程序、3:支付宝、5:银行卡借记、6:银行卡贷记 -1默认值
     */
    public int type = -1;

    /**
     * tokenNo, cardId and memberId start as empty strings rather than null, while corpmemberld
     * starts null.
     */
    public String tokenNo = "";

    /**
     * 银行卡
     */
    public String cardId = "";

    /**
     * 合作商的会员编号
     */
    public String memberId = "";

    /**
     * 合作商编号
     */
    public String corpmemberld;

    /**
     * A local drawable ID for the icon, set through the constructors or directly.
     */
    @Ignore
    public int resourcesImageID;

    @Ignore
    public boolean isSellect;

    public PaymentTypeBean() {
    }

    /**
     * Leaves tokenNo, cardId and memberId at their empty defaults and corpmemberld null.
     */
    public PaymentTypeBean(String id, String name, String logo, int type, int resourcesImageID, boolean isSellect) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.type = type;
        this.resourcesImageID = resourcesImageID;
        this.isSellect = isSellect;
    }

    /**
     * Same as the six-argument constructor but without a logo, so logo stays null.
     */
    public PaymentTypeBean(String id, String name, int type, int resourcesImageID, boolean isSellect) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.resourcesImageID = resourcesImageID;
        this.isSellect = isSellect;
    }

    /**
     * Returns a new bean on each call, with empty id and logo, type WeiXin, the local WeChat
     * recharge icon and isSellect set to true.
     */
    public static PaymentTypeBean getWeChatBean() {

        return new PaymentTypeBean("", "微信", "", PaymentTypeBean.WeiXin, R.mipmap.img_ioc_recharge_wx, true);
    }
}
