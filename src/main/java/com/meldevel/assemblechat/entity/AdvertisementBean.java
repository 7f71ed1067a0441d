/*
 * Model holding only a telephone number for an advertisement entry.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class AdvertisementBean extends Model {

    //手机号码
    public String telephone;
}
