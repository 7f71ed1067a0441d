/*
 * Wraps a list of integer-to-ChatFunctionEntity pairs. The getter returns the stored list itself,
 * so changes made through it show up in the bean.
 */
package com.meldevel.assemblechat.craze.entity;

import android.util.Pair;

import java.util.ArrayList;

public class ChatFunctionBean {
    private ArrayList<Pair<Integer, ChatFunctionEntity>> data;

    public ChatFunctionBean(ArrayList<Pair<Integer, ChatFunctionEntity>> data) {
        this.data = data;
    }

    public ArrayList<Pair<Integer, ChatFunctionEntity>> getData() {
        return data;
    }

    public void setData(ArrayList<Pair<Integer, ChatFunctionEntity>> data) {
        this.data = data;
    }
}
