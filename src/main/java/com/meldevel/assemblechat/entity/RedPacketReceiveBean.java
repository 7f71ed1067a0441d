/*
 * One claim of a red packet, each field mapped by @Column: id as primary key, claimant name and
 * avatar, BigDecimal amount, claim time and an int best-luck flag.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Desc：包含单个红包的 领取详情的Bean
 */
public class RedPacketReceiveBean extends Model  implements Serializable {

@Column(primaryKey = true, value = "id")
public String id;
@Column("name")
public String name;
@Column("avatar")
public String avatar;
@Column("amount")
public BigDecimal amount;
@Column("createTime")
public String createTime;
@Column("isBest")
public int isBest;


}
