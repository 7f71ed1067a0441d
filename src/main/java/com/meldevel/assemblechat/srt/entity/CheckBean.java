/*
 * Result holder pairing a pass/fail flag with a message; the constructor sets both and leaves type
 * at 0.
 */
package com.meldevel.assemblechat.srt.entity;

import com.bririfen.framework.AosData;

public class CheckBean implements AosData {
    public boolean correct;
    public int type;
    public String msg="";

    public CheckBean(boolean correct, String msg) {
        this.correct = correct;
        this.msg = msg;
    }
}
