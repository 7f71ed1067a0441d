// Stand-in for the Tencent map SDK's place search (com.tencent.lbssearch.TencentSearch,
// tencent-map-vector-sdk), a web service out of reach here: it answers from the places of the setting
// assemblechat.places (a system property, "title|address|latitude|longitude" entries separated by ';').
// A keyword search lists the places in the circle whose title or address holds the keyword; a reverse
// lookup lists the places within 1000 m of the point. Both list nearest first and answer on the main
// looper after the call returns.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {

    /** The answer code of a good answer. */
    static final int OK = 0;
    /** The answer code of a query that cannot be answered (no keyword, no point, a bad setting). */
    static final int ERR_PARAM = 1;
    /** How far from a reverse lookup's point its places may be, in metres. */
    static final double NEAR = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        main.post(() -> {
            if (param == null || TextUtils.isEmpty(param.keyword) || param.nearby == null || param.nearby.center == null) {
                listener.onFailure(ERR_PARAM, "a search needs a keyword and a circle", null);
                return;
            }
            List<Place> found = new ArrayList<>();
            try {
                for (Place p : places()) {
                    p.distance = distance(param.nearby.center, p.latLng);
                    if (p.distance <= param.nearby.radius
                            && (p.title.contains(param.keyword) || p.address.contains(param.keyword))) {
                        found.add(p);
                    }
                }
            } catch (IllegalArgumentException e) {
                listener.onFailure(ERR_PARAM, e.getMessage(), e);
                return;
            }
            found.sort(Comparator.comparingDouble(p -> p.distance));
            SearchResultObject result = new SearchResultObject();
            result.count = found.size();
            result.data = new ArrayList<>();
            int from = Math.max(0, (param.pageIndex - 1) * param.pageSize);
            for (int i = from; i < found.size() && i < from + param.pageSize; i++) {
                Place p = found.get(i);
                SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
                d.title = p.title;
                d.address = p.address;
                d.latLng = p.latLng;
                result.data.add(d);
            }
            listener.onSuccess(OK, result);
        });
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        main.post(() -> {
            if (param == null || param.location == null) {
                listener.onFailure(ERR_PARAM, "a reverse lookup needs a point", null);
                return;
            }
            List<Place> near = new ArrayList<>();
            try {
                for (Place p : places()) {
                    p.distance = distance(param.location, p.latLng);
                    if (p.distance <= NEAR) {
                        near.add(p);
                    }
                }
            } catch (IllegalArgumentException e) {
                listener.onFailure(ERR_PARAM, e.getMessage(), e);
                return;
            }
            near.sort(Comparator.comparingDouble(p -> p.distance));
            Geo2AddressResultObject result = new Geo2AddressResultObject();
            result.result = new Geo2AddressResultObject.ReverseAddressResult();
            result.result.address = near.isEmpty() ? "" : near.get(0).address;
            result.result.poi_count = near.size();
            if (param.poi) {
                result.result.pois = new ArrayList<>();
                for (Place p : near) {
                    Poi poi = new Poi();
                    poi.title = p.title;
                    poi.address = p.address;
                    poi.latLng = p.latLng;
                    poi._distance = (float) p.distance;
                    result.result.pois.add(poi);
                }
            }
            listener.onSuccess(OK, result);
        });
    }

    private static final class Place {
        String title;
        String address;
        LatLng latLng;
        double distance;
    }

    /** The setting's places; an entry that does not parse makes the setting bad. */
    private static List<Place> places() {
        List<Place> list = new ArrayList<>();
        String setting = System.getProperty("assemblechat.places");
        if (TextUtils.isEmpty(setting)) {
            return list;
        }
        for (String entry : setting.split(";")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] f = entry.split("\\|");
            try {
                if (f.length != 4) {
                    throw new NumberFormatException();
                }
                Place p = new Place();
                p.title = f[0].trim();
                p.address = f[1].trim();
                p.latLng = new LatLng(Double.parseDouble(f[2].trim()), Double.parseDouble(f[3].trim()));
                list.add(p);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("assemblechat.places: not \"title|address|latitude|longitude\": " + entry);
            }
        }
        return list;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
