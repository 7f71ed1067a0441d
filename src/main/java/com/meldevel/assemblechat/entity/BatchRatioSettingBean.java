/*
 * Holds one ratio setting: an id, a pay type and a percent, all as strings.
 */
package com.meldevel.assemblechat.entity;

public class BatchRatioSettingBean {


    /**
     * id : 458e6b0c886f4b5ebd4358f4df9d861b
     * payType : 8
     * percent : 1.00
     */

    public String id;
    public String payType;
    public String percent;

}
