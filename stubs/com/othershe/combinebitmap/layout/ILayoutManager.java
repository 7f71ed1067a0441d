// Stands in for the CombineBitmap library (com.othershe.combinebitmap): where each small picture goes inside the square of the given size.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public interface ILayoutManager {
    Rect[] cells(int size, int gap, int count);
}
