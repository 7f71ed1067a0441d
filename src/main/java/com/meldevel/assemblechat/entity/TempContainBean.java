/*
 * Generic typed page: the tab type plus a list of T.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：带类型的一页列表数据，type 为请求时的标签页类型
 */
public class TempContainBean<T> implements AosData {
    private int type;
    private ArrayList<T> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // Copies the argument, so a null list throws NullPointerException and later changes to the
        // caller's list stay out.
        this.list = new ArrayList<>(list);
    }
}
