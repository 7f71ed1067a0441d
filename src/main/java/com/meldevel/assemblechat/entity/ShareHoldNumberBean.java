/*
 * Holds three int share counts, with no @Column mapping on the fields.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class ShareHoldNumberBean extends Model {
    //可用份数
    public int bnum;
    //现有份数
    public int tnum;
    //赠送份数
    public int rnum;
}
