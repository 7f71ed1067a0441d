/*
 * Holds the real name, ID number and phone used for real-name verification.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

/**
 * @Desc：实名认证bean
 */
public class RealNameBean extends Model {

    public String realName;
    public String idNumber;
    public String phone;
}
