// Stands in for the CombineBitmap library (com.othershe.combinebitmap): DingTalk-style group avatar: up to four pictures splitting the square into halves and quarters.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public class DingLayoutManager implements ILayoutManager {
    @Override
    public Rect[] cells(int size, int gap, int count) {
        int h = (size - gap) / 2, o = h + gap;
        switch (Math.min(count, 4)) {
            case 1: return new Rect[]{new Rect(0, 0, size, size)};
            case 2: return new Rect[]{new Rect(0, 0, h, size), new Rect(o, 0, size, size)};
            case 3: return new Rect[]{new Rect(0, 0, h, size), new Rect(o, 0, size, h), new Rect(o, o, size, size)};
            case 4: return new Rect[]{new Rect(0, 0, h, h), new Rect(o, 0, size, h), new Rect(0, o, h, size), new Rect(o, o, size, size)};
            default: return new Rect[0];
        }
    }
}
