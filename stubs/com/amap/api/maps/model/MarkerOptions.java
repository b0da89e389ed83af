// Stand-in for the AMap SDK's MarkerOptions: what a marker is made from (AMap.addMarker).
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    boolean draggable;
    boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * Returns nothing in this stub, unlike the AMap SDK's setFlat, which returns the options for
     * chaining.
     */
    public void setFlat(boolean flat) {
        this.flat = flat;
    }
}
