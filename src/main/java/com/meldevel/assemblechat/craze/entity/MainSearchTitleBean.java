/*
 * A search category tab: the title is fixed at construction and isCheck starts false.
 * MainCrazeViewModel builds one per title and checks the first.
 */
package com.meldevel.assemblechat.craze.entity;

/**
 * 描述：搜索结果分类标签
 */
public class MainSearchTitleBean {
    private final String title;
    private boolean isCheck;

    public MainSearchTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
