/*
 * Keeps at most mLimit items in insertion order. Once the list is full, offer drops the oldest
 * item before adding the new one, and getArrayList returns the live list.
 */
package com.meldevel.assemblechat.utils.click;

import java.util.ArrayList;

/**
 * 定长队列：满了之后新加一个就丢掉最早的一个
 */
public class LimitQueue<E> {

    private final int mLimit;
    private final ArrayList<E> mList = new ArrayList<>();

    public LimitQueue(int limit) {
        mLimit = limit;
    }

    public void offer(E e) {
        if (mList.size() >= mLimit) mList.remove(0);
        mList.add(e);
    }

    public ArrayList<E> getArrayList() {
        return mList;
    }
}
