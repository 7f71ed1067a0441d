/*
 * One page of college list results: the total page count and that page's items.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;

import java.util.List;

/**
 * 描述：学院列表的一页（热门教学、新手开店、知识问答）
 */
public class CollegeBean implements AosData {
    /** 总页数 */
    private int pages;
    /**
     * Names CollegeListX as the element class because the list's generic type is erased at
     * runtime.
     */
    @ArrayField(CollegeListX.class)
    private List<CollegeListX> list;

    public int getPages() {
        return pages;
    }

    public List<CollegeListX> getList() {
        return list;
    }
}
