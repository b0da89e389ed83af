// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.text.DecimalFormat;

/** An axis: its range (fixed or taken from the data), label spacing, formatter and which lines are drawn. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels = false;
    private boolean customMin = false;
    private boolean customMax = false;
    private float axisMinimum;
    private float axisMaximum;
    private float granularity = 0f;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private IAxisValueFormatter valueFormatter;
    private int gridColor = Color.rgb(220, 220, 220);
    private int axisLineColor = Color.GRAY;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setCenterAxisLabels(boolean enabled) { centerAxisLabels = enabled; }

    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }

    public float getAxisMinimum() { return axisMinimum; }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() { return customMin; }

    public boolean isAxisMaxCustom() { return customMax; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    /** At most 25 labels; with force false the chart rounds the step to 1, 2 or 5 times a power of ten. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() { return labelCount; }

    public boolean isForceLabelsEnabled() { return forceLabels; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    public int getGridColor() { return gridColor; }

    public int getAxisLineColor() { return axisLineColor; }

    /** The label for value: through the formatter when one is set, else with the decimals the step needs. */
    public String getFormattedLabel(float value, float step) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value, this);
        return new DecimalFormat(step >= 1f || step == 0f ? "#,##0" : "#,##0.##").format(value);
    }

    /** The label values between min and max: granular steps, or labelCount values (rounded unless forced). */
    public float[] computeLabels(float min, float max) {
        float range = max - min;
        if (range <= 0f) return new float[]{min};
        float step;
        if (forceLabels) {
            step = range / (labelCount - 1);
        } else {
            double raw = range / (labelCount - 1);
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double n = raw / magnitude;
            step = (float) ((n > 5 ? 10 : n > 2 ? 5 : n > 1 ? 2 : 1) * magnitude);
        }
        if (granularity > 0f && step < granularity) step = granularity;
        float first = forceLabels ? min : (float) (Math.ceil(min / step) * step);
        int count = (int) Math.floor((max - first) / step + 1e-4) + 1;
        if (count > 50) count = 50;
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) values[i] = first + i * step;
        return values;
    }
}
