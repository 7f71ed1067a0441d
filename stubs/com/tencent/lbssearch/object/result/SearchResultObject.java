// Stand-in for the Tencent map SDK's place-search result
// (com.tencent.lbssearch.object.result.SearchResultObject, tencent-map-vector-sdk): the page of places
// found, nearest first.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    /** How many places matched, over all pages. */
    public int count;
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
