// Stand-in for the AMap SDK's Polyline: a line on the (undrawn) map.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;
    private final Runnable onRemove;

    /** Made by AMap.addPolyline; onRemove takes it off that map. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.run();
    }
}
