// Stand-in for the Tencent location SDK (com.tencent.map.geolocation.TencentLocationManager,
// TencentLocationSdk-openplatform), whose SDK needs a device's native code: the position comes from the
// setting assemblechat.location (a system property, "latitude,longitude[,name[,address]]"). Without the
// setting, or with one that does not parse, the listener gets an error code and the reason, with an
// empty fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationManager {

    /** The coordinate system of the Tencent map; the setting's position is taken as given. */
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    /** requestSingleFreshLocation's answer: the request was taken. */
    static final int REQUEST_TAKEN = 0;
    /** The listener's error code when the setting gives no position. */
    static final int ERROR_NO_POSITION = 1;

    private static TencentLocationManager instance;

    private int coordinateType;
    /** Listeners with a fix on its way. */
    private final List<TencentLocationListener> pending = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /**
     * One fix for listener, delivered on looper (the main looper when null) after this call returns.
     * request may be null.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        pending.add(listener);
        new Handler(looper == null ? Looper.getMainLooper() : looper).post(() -> {
            if (!pending.remove(listener)) {
                return;
            }
            String setting = System.getProperty("assemblechat.location");
            Fix fix = Fix.parse(setting);
            if (fix == null) {
                listener.onLocationChanged(new Fix(0, 0, "", ""), ERROR_NO_POSITION, setting == null
                        ? "no position: assemblechat.location is not set"
                        : "no position: assemblechat.location is not \"latitude,longitude[,name[,address]]\": " + setting);
            } else {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        });
        return REQUEST_TAKEN;
    }

    /** The listener gets no more fixes, the one on its way included. */
    public void removeUpdates(TencentLocationListener listener) {
        while (pending.remove(listener)) {
            // every request of this listener
        }
    }

    private static final class Fix implements TencentLocation {
        final double latitude;
        final double longitude;
        final String name;
        final String address;

        Fix(double latitude, double longitude, String name, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
            this.address = address;
        }

        static Fix parse(String setting) {
            if (setting == null) {
                return null;
            }
            String[] parts = setting.split(",", 4);
            if (parts.length < 2) {
                return null;
            }
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                    return null;
                }
                return new Fix(lat, lng, parts.length > 2 ? parts[2].trim() : "", parts.length > 3 ? parts[3].trim() : "");
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
