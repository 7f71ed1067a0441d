// Stand-in for the Tencent map SDK's camera move factory
// (com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory, tencent-map-vector-sdk).
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
