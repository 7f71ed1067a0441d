/*
 * Plain data holder for one contact-list entry: uuid, nick name, avatar, initial, target account
 * and type, all kept as strings.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class MailListBean extends Model {
    public String uuid;
    public String nickName;
    public String avatar;
    public String initial;
    public String toAccount;
    public String type;

}
