/*
 * Recursive province, city and district node: each level keeps its children in area, and the
 * picker shows name through getPickerViewText.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.annotation.other.Ignore;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

/**
 * 描述：省市区，area 为下一级
 * area : [{"id":1,"name":"市辖区","area":[...]}]
 */
public class AreaBean implements AosData, IPickerViewData {
    private int id;
    private String name;
    /**
     * Names AreaBean as the element class because the list's generic type is erased at runtime.
     */
    @ArrayField(AreaBean.class)
    private ArrayList<AreaBean> area;
    /** 选择地址弹窗中的选中状态 */
    @Ignore
    private boolean status;

    public String getName() {
        return name;
    }

    public ArrayList<AreaBean> getArea() {
        return area;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The only accessor for id.
     */
    public int getPickerViewId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
