// Stand-in for the Tencent location SDK's listener (com.tencent.map.geolocation.TencentLocationListener,
// TencentLocationSdk-openplatform): where the location stand-in (TencentLocationManager) delivers a fix.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error is TencentLocation.ERROR_OK for a fix; otherwise reason tells why there is none. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
