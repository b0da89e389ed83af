// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right of the content). */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private boolean drawZeroLine = false;

    public YAxisLabelPosition getPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    /** Room left above the highest value when the maximum is not fixed, in percent of the range. */
    public float getSpaceTop() { return spaceTop; }

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }

    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
}
