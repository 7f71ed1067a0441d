// Stand-in for the Tencent map SDK's map (com.tencent.tencentmap.mapsdk.maps.TencentMap,
// tencent-map-vector-sdk), whose engine needs a device's native code: it keeps the camera position and
// the markers of its view (TextureMapView) and tells its listeners of camera moves and finger gestures.
// Camera moves end at once; the listeners hear of them on the main looper after the call returns.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    final TextureMapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Projection projection = new Projection(this);
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 4, 0, 0);
    final List<Marker> markers = new ArrayList<>();
    final List<TencentMapGestureListener> gestureListeners = new CopyOnWriteArrayList<>();
    private OnCameraChangeListener cameraListener;

    TencentMap(TextureMapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        move(update.position);
    }

    /** Ends at once, as moveCamera does (there is no animation here). */
    public void animateCamera(CameraUpdate update) {
        move(update.position);
    }

    private void move(CameraPosition position) {
        camera = position;
        view.invalidate();
        main.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinished(position);
            }
        });
    }

    /** A drag by the finger: the camera follows it; the finish is reported when the finger lifts. */
    void dragBy(float dx, float dy) {
        LatLng target = projection.fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
        }
    }

    void dragEnded() {
        if (cameraListener != null) {
            cameraListener.onCameraChangeFinished(camera);
        }
    }

    public void addTencentMapGestureListener(TencentMapGestureListener listener) {
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }
}
