// Stand-in for the Tencent map SDK's map view (com.tencent.tencentmap.mapsdk.maps.TextureMapView,
// tencent-map-vector-sdk), whose renderer needs a device's native engine: a plain View. It draws a
// plain background and the map's markers as dots; a finger that drags it moves the camera, so the
// point under the view's centre is the one the user picks; taps and drags go to the map's gesture
// listeners.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

/**
 * Draws a plain background with the markers as dots, not map tiles, and turns only one-finger
 * drags and taps into gesture events: unlike the Tencent SDK view, it has no pinch zoom, and its
 * listeners never get onDoubleTap, onFling or onLongPress.
 */
public class TextureMapView extends View {

    private final TencentMap map = new TencentMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TextureMapView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.rgb(0xE6, 0xEC, 0xE1));
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * The lifecycle calls do nothing in this stub, while in the Tencent SDK they start, pause and
     * stop the map engine's rendering.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.gestureListeners.clear();
        map.setOnCameraChangeListener(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            PointF p = map.getProjection().toScreen(marker.getPosition());
            paint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            paint.setAlpha((int) (255 * marker.getAlpha()));
            canvas.drawCircle(p.x, p.y, radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                for (TencentMapGestureListener l : map.gestureListeners) {
                    l.onDown(x, y);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    lastX = x;
                    lastY = y;
                    for (TencentMapGestureListener l : map.gestureListeners) {
                        l.onScroll(-dx, -dy);
                    }
                    map.dragBy(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                for (TencentMapGestureListener l : map.gestureListeners) {
                    l.onUp(x, y);
                }
                if (dragging) {
                    map.dragEnded();
                    for (TencentMapGestureListener l : map.gestureListeners) {
                        l.onMapStable();
                    }
                } else {
                    for (TencentMapGestureListener l : map.gestureListeners) {
                        l.onSingleTap(x, y);
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragEnded();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
