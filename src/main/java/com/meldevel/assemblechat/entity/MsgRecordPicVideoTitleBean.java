/*
 * Row for grouping chat images and videos by month: title holds the month key, msg the underlying
 * message, and isSelect the selection state. All fields are set through setters.
 */
package com.meldevel.assemblechat.entity;

import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;

/**
 * 描述：聊天记录中的图片/视频，title 为所属月份（yyyy-MM），用作分组标题
 */
public class MsgRecordPicVideoTitleBean {
    private String id;
    private String title;
    private MessageInfo msg;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Rows group by equal title text, so every row of one month must use the same yyyy-MM string.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public MessageInfo getMsg() {
        return msg;
    }

    public void setMsg(MessageInfo msg) {
        this.msg = msg;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
