/*
 * Wraps statement rows for a list that mixes sticky group headers with entries. One constructor
 * builds a header carrying a title, income and expend, and the other wraps an AccountDetailBean
 * body. isSticky tells the two kinds apart, and both constructors set sortTitle, so every row
 * carries an ordering key.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class AccountDetailHeadBean extends Model {
    private String sortTitle;

    // 组头
    private String title;

    // 收
    private String income;
    // 支
    private String expend;

    // 数据体
    private  AccountDetailBean body;




    private boolean isSticky;

    public AccountDetailHeadBean(String title  ,String income,String expend) {
        this.title = title;
        this.sortTitle = title;
        this.income = income;
        this.expend = expend;

        this.isSticky = true;
    }
     /**
      * Body rows leave title, income and expend null.
      */
     public AccountDetailHeadBean(String sortTitle , AccountDetailBean body) {
            this.sortTitle = sortTitle;
        this.body = body;

        this.isSticky = false;
    }
    public String getIncome() {
        return income;
          }
    public String getExpend() {
            return expend;
   }
    public boolean isSticky() {
        return isSticky;
     }
    public String getTitle() {
        return title;
      }
    public  AccountDetailBean getBody() {
        return body;
       }


    public String getSortTitle() {
        return sortTitle;
    }
}
