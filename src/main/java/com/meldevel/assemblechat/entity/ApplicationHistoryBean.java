/*
 * Holds one application history entry as public strings, including group_id, type and status, all
 * kept as text.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class ApplicationHistoryBean extends Model {

    public String uuid;
    public String group_id;
    public String type;
    public String status;
    public String account;
    public String nickName;
    public String avatar;
    public String createTime;
}
