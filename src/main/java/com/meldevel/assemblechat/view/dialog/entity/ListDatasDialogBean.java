/*
 * Plain mutable row of the list dialog; every field is public and first set by the constructor.
 */
package com.meldevel.assemblechat.view.dialog.entity;

/**
 * 描述：列表对话框的一项，isClicked 为选中状态
 */
public class ListDatasDialogBean {
    public int id;
    public String content;
    public boolean isClicked;

    public ListDatasDialogBean(int id, String content, boolean isClicked) {
        this.id = id;
        this.content = content;
        this.isClicked = isClicked;
    }
}
