// Stand-in for the Tencent map SDK's place (com.tencent.lbssearch.httpresponse.Poi,
// tencent-map-vector-sdk): one place a reverse lookup lists, with its distance in metres.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String title;
    public String address;
    public LatLng latLng;
    public float _distance;
}
