/*
 * Feedback category tree node with an id, a label and child nodes of the same type; Serializable
 * lets a whole subtree be passed on.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：反馈栏目，child 为下一级栏目（为空时是最后一级）
 */
public class FeedBackBean extends Model implements Serializable {
    private String id;
    private String content;
    /**
     * Names FeedBackBean as the element class because the list's generic type is erased at
     * runtime.
     */
    @ArrayField(FeedBackBean.class)
    private ArrayList<FeedBackBean> child;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    /**
     * May be null or empty at the last level; check both before descending.
     */
    public ArrayList<FeedBackBean> getChild() {
        return child;
    }
}
