/*
 * Recommended enterprise entry mapped to a database table through Column annotations, with id as
 * the primary key and sort as the ordering column.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.Model;

/**
 * 描述：推荐企业（小程序入口），本地保存在用户数据库
 */
public class GetRecommendEnterpriseBean extends Model {
    @Column(value = "id", primaryKey = true)
    private String id;
    @Column("name")
    private String name;
    @Column("icon")
    private String icon;
    /** 入口地址 */
    @Column("realmName")
    private String realmName;
    /**
     * sortLevel 1 marks this column as the one rows are ordered by.
     */
    @Column(value = "sort", sortLevel = 1)
    private int sort;
    /** 保存时间 */
    @Column("lastTimeStamp")
    private long lastTimeStamp;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRealmName() {
        return realmName;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The only setter, for stamping the save time; the other columns have no setters here.
     */
    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }
}
