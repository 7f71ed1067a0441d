/*
 * Splits the flat ShareRecordBean list in data into per-month groups headed by the entries in ym.
 * It matches each record's createTime, reformatted by DateUtil to yyyy-MM, against each header's
 * date.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.annotation.other.ArrayField;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.utils.DateUtil;

import java.util.ArrayList;

public class TradeRecordBean extends Model {
    @ArrayField(ShareRecordBean.class)
    public ArrayList<ShareRecordBean> data;
    @ArrayField(TradeDetailsMonthBean.class)
    public ArrayList<TradeDetailsMonthBean> ym;

    public static ArrayList<TradeDetailsMonthBean> reorganizationData(TradeRecordBean bean) {
        ArrayList<TradeDetailsMonthBean> beans = new ArrayList<>();
        // Returns null, not an empty list, when either list is missing, so callers must
        // null-check.
        if (bean.data == null || bean.ym == null) return null;

        bean.ym.forEach(tradeDetailsMonthBean -> {
            // Turns a label shaped like yyyy年MM月 into yyyy-MM; matching is exact string equality,
            // and a null date throws NullPointerException.
            String date = tradeDetailsMonthBean.date.replace("年", "-").replace("月", "");

            ArrayList<ShareRecordBean> records = new ArrayList<>();
            // Every record is checked against every month, so records whose month has no header
            // are left out.
            for (ShareRecordBean data : bean.data) {
                if (date.equals(DateUtil.getStringFromString(data.createTime, "yyyy-MM")))
                    records.add(data);
            }

            // The caller's month beans are changed in place, and the returned list holds those
            // same objects in ym order.
            tradeDetailsMonthBean.setShowAmount(true);
            tradeDetailsMonthBean.setDetailsList(records);
            beans.add(tradeDetailsMonthBean);
        });

        return beans;
    }
}
