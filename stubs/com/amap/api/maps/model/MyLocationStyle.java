// Stand-in for the AMap SDK's MyLocationStyle: how the map shows the device position. LOCATION_TYPE_LOCATE locates
// once and moves the camera there (see AMap.setMyLocationEnabled).
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /** The blue dot is drawn by the real map only. */
    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    /** The stand-in's location client gives one fix per start, so there is no interval to keep. */
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
