/*
 * Application notice with getters only. Extending Model and being Serializable lets an instance be
 * stored or passed on whole.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

import java.io.Serializable;

/**
 * 描述：申请通知
 */
public class ApplyNoticesBean extends Model implements Serializable {
    private String uuid;
    /** 通知类型，2 时显示加入入口 */
    private int type;
    private String title;
    private String content;
    private String createTime;
    /**
     * Kept as a string like createTime and not parsed here.
     */
    private String dueDate;
    /** 0 未读 */
    private int status;

    public String getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Compare with 0 to find unread notices; other values are not interpreted here.
     */
    public int getStatus() {
        return status;
    }
}
