// Stand-in for the Tencent map SDK's marker (com.tencent.tencentmap.mapsdk.maps.model.Marker,
// tencent-map-vector-sdk): a point the map view stand-in (TextureMapView) draws as a dot.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private MarkerOptions options;
    private final Runnable changed;

    /** changed: run when the marker moves or changes, so that the map redraws. */
    public Marker(MarkerOptions options, Runnable changed) {
        this.options = options;
        this.changed = changed;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
        changed.run();
    }

    public LatLng getPosition() {
        return options.position;
    }

    public float getAlpha() {
        return options.alpha;
    }
}
