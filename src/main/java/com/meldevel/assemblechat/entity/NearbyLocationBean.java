/*
 * Holds one nearby place: its Tencent Map LatLng, address, title and whether it is selected.
 */
package com.meldevel.assemblechat.entity;

import com.bririfen.framework.AosData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.Serializable;

public class NearbyLocationBean implements Serializable, AosData {
    public LatLng latLng;
    public String address;
    public String title;
    public boolean isSelect;
}
