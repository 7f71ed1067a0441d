/*
 * Plain custom-message payload for sharing a user card: a uuid, user ID, name, avatar and
 * signature.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomCardMsg extends Model {
    public String uuid;

    public String userID;

    public String name;

    public String avatar;

    public String sign;
}
