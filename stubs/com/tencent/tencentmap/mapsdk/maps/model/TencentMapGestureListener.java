// Stand-in for the Tencent map SDK's gesture listener
// (com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener, tencent-map-vector-sdk): the
// finger events the map view stand-in (TextureMapView) reports. Positions and distances are in pixels
// of the map view.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {

    /** The map stopped moving after a drag. */
    void onMapStable();

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    /** The finger dragged the map by distanceX, distanceY since the last report. */
    boolean onScroll(float distanceX, float distanceY);

    boolean onFling(float velocityX, float velocityY);

    boolean onLongPress(float x, float y);
}
