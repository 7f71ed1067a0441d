/*
 * Holds the ID number and name returned by an owner lookup.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class ActivitySearchOwnerByPhoneBean extends Model {

    public String IDNumber;

    public String name;
}
