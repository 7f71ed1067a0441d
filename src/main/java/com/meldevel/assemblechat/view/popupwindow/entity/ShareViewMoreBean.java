package com.meldevel.assemblechat.view.popupwindow.entity;

/**
 * 描述：份额明细的一行。type 1 待转让份额，否则赠送份额；who 0 不可退出，否则不可转让
 */
public class ShareViewMoreBean {
    private String buyNum;
    private String buyTime;
    private int who;
    private int type;

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getWho() {
        return who;
    }

    public void setWho(int who) {
        this.who = who;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
