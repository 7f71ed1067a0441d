// Stands in for the PhotoView library (com.github.chrisbanes.photoview): an ImageView that zooms with a pinch
// (1x to 3x around the fingers) and drags the zoomed picture.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zooms by scaling and shifting the whole view, not an image matrix as the library does, so a
 * zoomed picture spills past its bounds; at 1x the shift resets.
 */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float scale = Math.max(1f, Math.min(3f, getScaleX() * d.getScaleFactor()));
                setPivotX(d.getFocusX());
                setPivotY(d.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && getScaleX() > 1f) {
            setTranslationX(getTranslationX() + event.getX() - lastX);
            setTranslationY(getTranslationY() + event.getY() - lastY);
        }
        if (getScaleX() == 1f) {
            setTranslationX(0);
            setTranslationY(0);
        }
        lastX = event.getX();
        lastY = event.getY();
        return super.onTouchEvent(event) || getScaleX() > 1f || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
