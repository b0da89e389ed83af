// Stand-in for the AMap SDK's marker Animation base class: duration and fill mode of a marker animation.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    private long duration;
    private int fillMode;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }
}
