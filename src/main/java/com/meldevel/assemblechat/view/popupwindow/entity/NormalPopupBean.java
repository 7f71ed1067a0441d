/*
 * Holds the data for one row of a popup list: an identifier, a caller-defined type code, display
 * text, left and right icon ids, a selection flag and a uiType that picks the row layout. The
 * shorter constructors set only the text and, in some cases, the right icon and uiType. Every
 * other field keeps its Java default (0, null or false), except uiType, which stays
 * NormalPopupAdapter.POPUP_TYPE_CONTENT unless a constructor or setUiType replaces it.
 */
package com.meldevel.assemblechat.view.popupwindow.entity;

import com.meldevel.assemblechat.view.popupwindow.adapter.NormalPopupAdapter;

import java.io.Serializable;

public class NormalPopupBean implements Serializable {
    private int id;//识别ID
    private int type;//类型标识：由于UI不一样，需要自己定义格式
    private String content;//文字
    private int leftIconid;//前面是否要图片
    private int rightIconid;//后面是否要图片
    private boolean isSelected;//是否是选中状态
    /**
     * Initialised here so that the no-arg constructor and NormalPopupBean(String) still produce a
     * plain content row without the caller naming a layout.
     */
    private int uiType = NormalPopupAdapter.POPUP_TYPE_CONTENT;

    public NormalPopupBean() {
    }

    /**
     * The arguments are not in field order: uiType comes before isSelected, so an int and a
     * boolean swapped by a caller would not compile, but two ints in the wrong places would.
     */
    public NormalPopupBean(int id, int type, String content, int leftIconid, int rightIconid, int uiType, boolean isSelected) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.leftIconid = leftIconid;
        this.rightIconid = rightIconid;
        this.uiType = uiType;
        this.isSelected = isSelected;
    }

    public NormalPopupBean(String content) {
        this.content = content;
    }

    /**
     * Sets only text and layout; id, type and both icon ids stay 0 and isSelected stays false.
     */
    public NormalPopupBean(String content, int uiType) {
        this.content = content;
        this.uiType = uiType;
    }

    /**
     * Sets only the right icon, so leftIconid stays 0.
     */
    public NormalPopupBean(String content, int rightIconid, int uiType) {
        this.content = content;
        this.rightIconid = rightIconid;
        this.uiType = uiType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLeftIconid() {
        return leftIconid;
    }

    public void setLeftIconid(int leftIconid) {
        this.leftIconid = leftIconid;
    }

    public int getRightIconid() {
        return rightIconid;
    }

    public void setRightIconid(int rightIconid) {
        this.rightIconid = rightIconid;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }
}
