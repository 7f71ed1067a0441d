/*
 * Carries a real name and an ID number as a serializable AosData value.
 */
package com.meldevel.assemblechat.entity.user;

import com.bririfen.framework.AosData;

import java.io.Serializable;

public class UserRealNamePo implements Serializable, AosData {

    public String realName;
    public String idNumber;
}
