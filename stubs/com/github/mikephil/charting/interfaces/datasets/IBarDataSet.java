// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import java.util.List;

/** A data set of bars. */
public interface IBarDataSet {
    List<BarEntry> getValues();

    int getColor(int index);
}
