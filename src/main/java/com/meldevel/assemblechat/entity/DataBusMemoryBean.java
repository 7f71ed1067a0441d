/*
 * Wraps one string, set by the constructor and open to change through the public field.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class DataBusMemoryBean implements AosData {
    public String content;

    public DataBusMemoryBean(String content) {
        this.content = content;
    }
}
