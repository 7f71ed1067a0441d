// Stand-in for the Tencent location SDK's fix (com.tencent.map.geolocation.TencentLocation,
// TencentLocationSdk-openplatform), whose SDK needs a device's native code: the position the location
// stand-in (TencentLocationManager) reports.
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** The error code of a good fix. */
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    /** The place's name; empty when the setting gives none. */
    String getName();

    /** The place's address; empty when the setting gives none. */
    String getAddress();
}
