/*
 * Wraps one string as an object; msg stays null until setMsg is called.
 */
package com.meldevel.assemblechat.entity;

/**
 * 描述：一条文字信息（如选中的月份 yyyy-MM）
 */
public class NoticesBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
