/*
 * Lets list code read and toggle the selected state of a payment entity.
 */
package com.meldevel.assemblechat.activity.mine.hebao.entity;

/**
 * 类的描述：可选中的支付方式实体抽象
 */
public interface IPaymentBean {
    boolean isSelected();

    void setSelected(boolean isSelected);
}
