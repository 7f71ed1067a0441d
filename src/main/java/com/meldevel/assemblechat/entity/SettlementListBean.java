/*
 * Rows for a settlement list: each parent carries display text and a list of ChildBean children.
 */
package com.meldevel.assemblechat.entity;

import java.util.List;

public class SettlementListBean {
    public boolean select;
    public String grade ;
    public String imgUrl;
    public String name ;
    public String time;
    public boolean type;
    public String money;
    public List<ChildBean> child;
    public static class ChildBean {
        public String imgUrl;
        public String name ;
        public boolean type;
        public String time;
        public String money;
        public int grade;

        /**
         * Reports grade as the item type, so children with different grade values are treated as
         * different kinds wherever getItemType is read.
         */
        public int getItemType() {
            return grade;
        }
    }
}
