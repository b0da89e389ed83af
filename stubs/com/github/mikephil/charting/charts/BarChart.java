// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Bars from 0 to each entry's y, barWidth wide, with the values above (or inside) the bars. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    /**
     * Half a bar of room is always added at each end here, while MPAndroidChart's BarChart widens
     * the x range by half a bar only after setFitBars(true).
     */
    @Override
    protected float xSpace() { return mData.getBarWidth() / 2f; }

    @Override
    protected boolean startAtZero() { return true; }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.dataSetAt(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float left = mapX(e.getX() - half);
                float right = mapX(e.getX() + half);
                float top = mapY(Math.max(e.getY(), 0f));
                float bottom = mapY(Math.min(e.getY(), 0f));
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mContent.top, right, mContent.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(j));
                canvas.drawRect(left, top, right, bottom, mPaint);
                if (set.isDrawValuesEnabled() && valuesVisible()) {
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    // For a negative entry, top is the zero line, so its value is drawn above zero
                    // here, whereas MPAndroidChart draws a negative bar's value below the bar's
                    // end.
                    float y = mDrawValueAboveBar ? top - dp(4f) : top + dp(2f) - mPaint.ascent();
                    drawValue(canvas, set, e, i, (left + right) / 2f, y);
                }
            }
        }
    }
}
