/*
 * Describes one third-party account binding: the account, its name, a status, a numeric type and
 * that type's display name.
 */
package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;

import java.io.Serializable;

public class UserThirdPo implements Serializable, AosData {

    public String otherAccount;
    public String accountName;
    public int status;
    /**
     * 0= QQ解绑  1=微信
     */
    public int type;
    public String typeName;
}
