// Stands in for the CombineBitmap library (com.othershe.combinebitmap): told which of the small pictures in the combined one was tapped.
package com.othershe.combinebitmap.listener;

public interface OnSubItemClickListener {
    void onSubItemClick(int index);
}
