// Stands in for the CombineBitmap library (com.othershe.combinebitmap): told when combining starts and given the finished picture.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
