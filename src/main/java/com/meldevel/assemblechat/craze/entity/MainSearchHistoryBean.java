/*
 * A search history row stored through Model, keyed by id with a descending sort on that column.
 * With same-length millisecond ids, string order matches numeric order, so newer entries come
 * first. The two-argument constructor is for saving a new entry.
 */
package com.meldevel.assemblechat.craze.entity;

import com.bririfen.framework.data.Column;
import com.bririfen.framework.data.ColumnSort;
import com.bririfen.framework.data.Model;

/**
 * 描述：首页搜索历史，id 为保存时的毫秒时间戳
 */
public class MainSearchHistoryBean extends Model {
    @Column(value = "id", primaryKey = true, sort = ColumnSort.DESC)
    private String id;
    @Column("content")
    private String content;

    public MainSearchHistoryBean() {
    }

    public MainSearchHistoryBean(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
