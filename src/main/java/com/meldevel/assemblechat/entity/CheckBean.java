/*
 * Returns a check result: every constructor sets correct, plus a type code, an error text, both, a
 * data object or a list.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;

import java.util.List;

public class CheckBean implements AosData {
    /**
     * succeed and error start empty rather than null, though the error constructors can still
     * store null.
     */
    public String succeed = "";
    public boolean correct;
    public String error = "";
    public int type;
    public AosData data;
    public List<? extends AosData> list;

    public CheckBean(boolean correct) {
        this.correct = correct;
    }

    public CheckBean(boolean correct, String error) {
        this.correct = correct;
        this.error = error;
    }

    public CheckBean(boolean correct, int type) {
        this.correct = correct;
        this.type = type;
    }

    public CheckBean(boolean correct, int type, String error) {
        this.correct = correct;
        this.type = type;
        this.error = error;
    }

    /**
     * Passing a bare null as the second argument does not compile, since the String, List and
     * AosData overloads all match; cast it to choose one.
     */
    public CheckBean(boolean correct, List<? extends AosData> list) {
        this.correct = correct;
        this.list = list;
    }

    public CheckBean(boolean correct, AosData data) {
        this.correct = correct;
        this.data = data;
    }
}
