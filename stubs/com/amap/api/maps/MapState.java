// Part of the AMap stand-in (no such class in the SDK): the camera that MapView / TextureMapView keep in the saved
// instance state.
package com.amap.api.maps;

import android.os.Bundle;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

final class MapState {
    private static final String KEY = "com.amap.api.maps.camera";

    private MapState() {
    }

    static void save(AMap map, Bundle out) {
        CameraPosition c = map.getCameraPosition();
        out.putDoubleArray(KEY, new double[] {c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    static void restore(AMap map, Bundle saved) {
        double[] c = saved == null ? null : saved.getDoubleArray(KEY);
        if (c != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4])));
        }
    }
}
