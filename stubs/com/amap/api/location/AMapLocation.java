// Stand-in for the AMap location SDK's AMapLocation: one fix with its area codes (adCode: district code, cityCode:
// city code). errorCode 0 is a good fix; otherwise the coordinates are 0 and the codes empty.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String adCode;
    private final String cityCode;
    private final int errorCode;

    public AMapLocation(double latitude, double longitude, String adCode, String cityCode, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#adCode=" + adCode + "#cityCode=" + cityCode
                + "#errorCode=" + errorCode;
    }
}
