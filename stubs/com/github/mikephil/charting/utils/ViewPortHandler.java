// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's drawing area (the content rectangle inside offsets and axis labels). */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
