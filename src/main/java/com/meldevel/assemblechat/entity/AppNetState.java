/*
 * Carries an int network state code, set through its constructor, as AosData.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

public class AppNetState implements AosData {

    public int state;
    public AppNetState(int state) {
        this.state = state;
    }

}
