/*
 * Province entry of a two-level code table: cities holds the same type one level down, and the
 * picker shows title while value holds the code.
 */
package com.meldevel.assemblechat.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 描述：企业开户用的省市编码表（Gson 解析），cities 为该省的城市
 */
public class CompanyAreaBean implements IPickerViewData {
    private String value;
    private String title;
    private List<CompanyAreaBean> cities;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May be null at city level, since nothing here defaults it.
     */
    public List<CompanyAreaBean> getCities() {
        return cities;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
