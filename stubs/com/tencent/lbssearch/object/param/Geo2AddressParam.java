// Stand-in for the Tencent map SDK's reverse lookup query
// (com.tencent.lbssearch.object.param.Geo2AddressParam, tencent-map-vector-sdk): a point, and whether
// the places around it are wanted.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;
    public boolean poi;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam getPoi(boolean poi) {
        this.poi = poi;
        return this;
    }
}
