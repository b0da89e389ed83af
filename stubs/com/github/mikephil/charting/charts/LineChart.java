// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Lines through the entries (straight or smoothed), with circles at the points and optional values. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            int count = set.getEntryCount();
            if (count == 0) continue;
            Path path = new Path();
            float prevX = mapX(set.getEntryForIndex(0).getX());
            float prevY = mapY(set.getEntryForIndex(0).getY());
            path.moveTo(prevX, prevY);
            for (int j = 1; j < count; j++) {
                float x = mapX(set.getEntryForIndex(j).getX());
                float y = mapY(set.getEntryForIndex(j).getY());
                // This stub puts the curve's control points level with each end, a third of the x
                // gap in, whatever the cubic intensity; every other mode is drawn as straight
                // segments, whereas the library draws its stepped and horizontal bezier modes as
                // steps and curves.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float dx = (x - prevX) / 3f;
                    path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = mapX(e.getX());
                float y = mapY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                    }
                }
                if (set.isDrawValuesEnabled() && valuesVisible()) {
                    drawValue(canvas, set, e, i, x, y - dp(set.getCircleRadius()) - dp(3f));
                }
            }
        }
    }
}
