package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * 是否是特殊的
 */
public class SpecialAccountBean extends Model {
    //是否是特殊账号
    public int isSpecialAccount; //是否是特殊用户(0:否,1:是)

    // 是否已删除(0:未删除,1:已删除)
    public int isDel;
}
