/*
 * Carries three integer share counts, each filled from the data key that its @Column annotation
 * names.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

public class ShareCanUseNumberBean extends Model {
    //可用份数
    @Column("buy_num")
    public int buy_num;
    //现有份数
    @Column("existing_num")
    public int existing_num;
    //赠送份数
    @Column("reward_num")
    public int reward_num;
}
