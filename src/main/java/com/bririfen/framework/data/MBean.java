/*
 * Plain data bean holding two strings, set once by its constructor.
 */
package com.bririfen.framework.data;

import com.bririfen.framework.AosData;

public class MBean implements AosData {

    private String m;
    private String a;

    public MBean(String m, String a) {
        this.m = m;
        this.a = a;
    }
}
