/*
 * Wraps either a sticky title or one ShareTradeRecordTempBean row. The chosen constructor fixes
 * isSticky, and title2 acts as a shared group key: it is set to the title itself for headers and
 * passed in for rows.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * @文件名称: ShareTradeRecordHeadBean
 * @文件描述: 交易记录、 标题、 item
 */
public class ShareTradeRecordHeadBean extends Model {
    private String title;
    private String title2;
    private ShareTradeRecordTempBean body;
    //是否是 标题
    private boolean isSticky;

    public ShareTradeRecordHeadBean(String title) {
        this.title = title;
        isSticky = true;
        this.title2 = title;
    }

    /**
     * For rows, title stays null, so read title2 rather than getTitle when grouping.
     */
    public ShareTradeRecordHeadBean(ShareTradeRecordTempBean body, String title2) {
        this.body = body;
        isSticky = false;
        this.title2 = title2;
    }

    public boolean isSticky() {
        return isSticky;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public ShareTradeRecordTempBean getBody() {
        return body;
    }

    /**
     * Both setters return this for chaining and never change isSticky or title2.
     */
    public ShareTradeRecordHeadBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareTradeRecordHeadBean setBody(ShareTradeRecordTempBean body) {
        this.body = body;
        return this;
    }
}
