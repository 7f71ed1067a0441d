// Stand-in for the Tencent map SDK's camera move (com.tencent.tencentmap.mapsdk.maps.CameraUpdate,
// tencent-map-vector-sdk): the camera position a move ends at.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
