/*
 * Holds an invite code with an integer type and a boolean juxin flag, as AosData.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.io.Serializable;

public class InviteCodeBean implements Serializable, AosData {
    public String code;

    public int type;     //网点还是达量

    public boolean juxin; //是厂家还是商城
}
