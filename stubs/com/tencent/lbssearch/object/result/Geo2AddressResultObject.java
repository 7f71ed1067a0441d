// Stand-in for the Tencent map SDK's reverse lookup result
// (com.tencent.lbssearch.object.result.Geo2AddressResultObject, tencent-map-vector-sdk): the address
// at a point and the places around it, nearest first.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        /** The nearest place's address; empty when no place is near. */
        public String address;
        public int poi_count;
        /** Null unless the query asked for places (getPoi(true)). */
        public List<Poi> pois;
    }
}
