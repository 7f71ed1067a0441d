/*
 * Stores one red packet with its sender, exclusive recipient, the current user's own claim and the
 * full claim list. Each field carries a @Column name, and id is the primary key. Nested values use
 * ImUserInfoBean and RedPacketReceiveBean. isFinished is a boxed Boolean, so unlike isOpened it
 * can be null.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @Desc：红包数据Bean
 */
public class RedPacketInfoBean extends Model implements Serializable {

    @Column(primaryKey = true, value = "id")
    public String id;

    /**
     * 红包金额
     */
    @Column("amount")
    public BigDecimal amount;

    /**
     * 红包心愿
     */
    @Column("title")
    public String title;

    /**
     * 发红包用户信息
     */
    @Column("sender")
    public ImUserInfoBean sender;

    /**
     * 专属红包，红包发给谁？
     */
    @Column("vip")
    public RedPacketReceiveBean vip;

    /**
     * 红包创建时间
     */
    @Column("createTime")
    public String createTime;

    /**
     * 红包到期时间
     */
    @Column("expriseTime")
    public String expriseTime;

    /**
     * 红包模式，1 表示普通 2表示拼手气
     */
    @Column("type")
    public int type;

    /**
     * 红包个数
     */
    @Column("number")
    public int number;

    /**
     * 1表示红包对象（如果是专属则代表接收人，其他的则代表发送人）已经被点开了，0则反之
     */
    @Column("isOpened")
    public boolean isOpened;
    /**
     * 本地模拟字段
     * 0=未打开  1=本地如果自己是发送人的话，代表领取完了，如果自己是接受人的话，代表自己拆开了，主动请求
     */
    @Column("isFinished")
    public Boolean isFinished;


    /**
     * 支付方式
     */
    @Column("payType")
    public int payType;

    /**
     * 秒拆倒计时，剩余时间
     */
    @Column("finishSecond")
    public int finishSecond;

    /**
     * 本地模拟字段，自己的红包领取详情
     */
    @Column("me")
    public RedPacketReceiveBean me;

    @Column(childClz = RedPacketReceiveBean.class, value = "list")
    @ArrayField(RedPacketReceiveBean.class)
    public List<RedPacketReceiveBean> userList;

}
