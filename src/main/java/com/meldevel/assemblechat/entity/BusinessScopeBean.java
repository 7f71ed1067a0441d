/*
 * Holds one business scope option name with its checked flag.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

public class BusinessScopeBean implements Serializable {
    public boolean isChoosed;
    public String name;
}
