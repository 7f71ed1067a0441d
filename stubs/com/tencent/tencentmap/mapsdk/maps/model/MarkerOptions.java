// Stand-in for the Tencent map SDK's marker settings (com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions,
// tencent-map-vector-sdk): where a marker stands and how opaque it is.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    LatLng position;
    float alpha = 1f;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    /** 0 (clear) to 1 (opaque). */
    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
}
