/*
 * Public date, week and num strings, plus a select flag that starts false.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.data.Model;

public class ToBeSettledDateBean extends Model {
    /**
     * date :
     * week :
     * num : 1
     */

    public String date;
    public String week;
    public String num;

    public boolean select;
}
