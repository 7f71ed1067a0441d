/*
 * Holds one chat background path with whether it is selected, both set by the constructor.
 */
package com.meldevel.assemblechat.entity;

import java.io.Serializable;

public class ChatBackgroundBean implements Serializable {
    public String path;
    public boolean isSelected;

    public ChatBackgroundBean(String path, boolean isSelected) {
        this.path = path;
        this.isSelected = isSelected;
    }
}
