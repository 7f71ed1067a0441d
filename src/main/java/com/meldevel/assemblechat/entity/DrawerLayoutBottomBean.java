/*
 * A plain Model with public fields: nickName, avatar and three int codes. No method here
 * interprets those codes.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class DrawerLayoutBottomBean extends Model {
    public String nickName;
    public int roleId;
    public int status;
    public String avatar;
    public int valid;
}
