// Stand-in for the Tencent map SDK's place-search query (com.tencent.lbssearch.object.param.SearchParam,
// tencent-map-vector-sdk): a keyword, the circle to search in, and the page wanted.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Nearby nearby;
    public int pageIndex = 1;
    public int pageSize = 10;

    public SearchParam(String keyword, Nearby nearby) {
        this.keyword = keyword;
        this.nearby = nearby;
    }

    /** 1 is the first page. */
    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** A circle: its centre and radius in metres. */
    public static class Nearby {
        public final LatLng center;
        public final int radius;

        public Nearby(LatLng center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
