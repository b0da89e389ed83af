// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** The one slice set of a pie chart. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<PieDataSet>());
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    public PieDataSet getDataSet() { return dataSets.get(0); }
}
