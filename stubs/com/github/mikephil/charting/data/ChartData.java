// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart and the bounds over all their entries. */
public abstract class ChartData<T> {
    protected final List<T> dataSets;
    protected float xMin, xMax, yMin, yMax;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
        notifyDataChanged();
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    /** Data set i as the DataSet every set of this stand-in is. */
    public DataSet<?> dataSetAt(int index) { return (DataSet<?>) dataSets.get(index); }

    public int getEntryCount() {
        int count = 0;
        for (int i = 0; i < dataSets.size(); i++) count += dataSetAt(i).getEntryCount();
        return count;
    }

    /** Recomputes the bounds after entries were changed in place. */
    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE; xMax = -Float.MAX_VALUE; yMin = Float.MAX_VALUE; yMax = -Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet<?> s = dataSetAt(i);
            s.calcMinMax();
            if (s.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, s.getXMin()); xMax = Math.max(xMax, s.getXMax());
            yMin = Math.min(yMin, s.getYMin()); yMax = Math.max(yMax, s.getYMax());
        }
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    public float getYMin() { return yMin; }

    public float getYMax() { return yMax; }

    public void setValueFormatter(IValueFormatter formatter) {
        for (int i = 0; i < dataSets.size(); i++) dataSetAt(i).setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (int i = 0; i < dataSets.size(); i++) dataSetAt(i).setValueTextSize(size);
    }
}
