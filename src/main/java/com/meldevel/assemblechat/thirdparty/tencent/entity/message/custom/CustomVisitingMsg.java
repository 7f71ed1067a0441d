/*
 * Public-field payload describing a user profile (id, nickname, face and self signature) with no
 * column mapping.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom;

import com.bririfen.framework.data.Model;

public class CustomVisitingMsg extends Model {

    public String userID;

    public String nickName;

    public String face;

    public String selfSignature;
}
