/*
 * Holds a list of month strings and a list of ShareRecordBean details; in the sample the months
 * are in yyyy-MM form, while each record's createTime carries a full date and time. The sample
 * months and detail dates differ, so nothing in this class links an entry to a month.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;

import java.util.ArrayList;

/**
 * 文件名字：ShareRecordMonthBean
 */
public class ShareRecordMonthBean {
    /**
     * date : ["2024-07","2024-05"]
     * detailsList : [{"createTime":"2024-06-25 14:45:03","closeDateType":3,"type":4,"residueNum":24,"unitPrice":100,"totalPrice":100,"buyNum":50,"serviceCharge":100,"uuid":"1234567","updateTime":"2024-06-25 14:45:03","endDate":"2024-06-25 14:45:03"},{"createTime":"2024-06-25 14:45:03","closeDateType":3,"type":1,"residueNum":24,"unitPrice":100,"totalPrice":100,"buyNum":50,"serviceCharge":100,"uuid":"1234567","updateTime":"2024-06-25 14:45:03","endDate":"2024-06-25 14:45:03"},{"createTime":"2024-06-24 14:45:03","closeDateType":3,"type":2,"residueNum":24,"unitPrice":100,"totalPrice":100,"buyNum":50,"serviceCharge":100,"uuid":"1234567","updateTime":"2024-06-25 14:45:03","endDate":"2024-06-25 14:45:03"},{"createTime":"2024-06-23 14:45:03","closeDateType":3,"type":3,"residueNum":24,"unitPrice":100,"totalPrice":100,"buyNum":50,"serviceCharge":100,"uuid":"1234567","updateTime":"2024-06-25 14:45:03","endDate":"2024-06-25 14:45:03"}]
     */

    public ArrayList<String> date;
    /**
     * Names ShareRecordBean as the element class for detailsList; date has no such annotation and
     * is a plain ArrayList of String.
     */
    @ArrayField(ShareRecordBean.class)
    public ArrayList<ShareRecordBean> detailsList;
}
