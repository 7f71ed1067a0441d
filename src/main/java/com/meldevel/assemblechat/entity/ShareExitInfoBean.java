/*
 * Groups a phone number, quantities and a service charge. The serviceCharge key feeds two fields,
 * exitConfig and serviceCharge, each read as a different type.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;

public class ShareExitInfoBean {

    @Column("phone")
    public String phone;
    //从 serviceCharge 中读取 minCount
    @Column("serviceCharge")
    public ShareExitConfigBean exitConfig;
    @Column("quantity")
    public ShareExitQuantityBean quantity;
    @Column("serviceCharge")
    public ShareExitServiceChargeBean serviceCharge;

}
