// Stand-in for the Tencent map SDK's projection (com.tencent.tencentmap.mapsdk.maps.Projection,
// tencent-map-vector-sdk): turns points of the map view into coordinates and back, in the Web Mercator
// projection, with the camera target at the view's centre. At zoom z the world is 256 * 2^z dp wide.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return fromScreen(point.x, point.y);
    }

    LatLng fromScreen(float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] centre = world(camera.target, size);
        double wx = centre[0] + x - map.view.getWidth() / 2.0;
        double wy = centre[1] + y - map.view.getHeight() / 2.0;
        double lng = wx / size * 360 - 180;
        lng = ((lng + 180) % 360 + 360) % 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }

    PointF toScreen(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double[] centre = world(camera.target, size);
        double[] p = world(latLng, size);
        return new PointF((float) (p[0] - centre[0] + map.view.getWidth() / 2.0),
                (float) (p[1] - centre[1] + map.view.getHeight() / 2.0));
    }

    private double worldSize(float zoom) {
        return 256 * map.view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double[] world(LatLng latLng, double size) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, latLng.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }
}
