// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Charts on an x axis and a left and right y axis. The ranges are the axes' fixed minimum and
 * maximum where set, else the data's (plus spaceTop); grid lines, axis lines and labels are drawn
 * as the axes say. A touch highlights the nearest entry and shows the marker there.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /**
     * These drag, scale and pinch-zoom flags are only stored: no gesture in this chart pans or
     * zooms. In MPAndroidChart they turn those gestures on, and dragging and scaling start
     * enabled.
     */
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mDrawGridBackground = false;
    protected int mMaxVisibleCount = 100;
    protected float mXMin, mXMax, mYMin, mYMax;
    protected RectF mContent = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }

    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    /** Values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** Room in x units left and right of the outer entries (half a bar for bar charts). */
    protected float xSpace() { return 0f; }

    /** Whether the y range always takes in 0 (bars grow from 0). */
    protected boolean startAtZero() { return false; }

    /** Draws the data sets with mapX/mapY. */
    protected abstract void drawData(Canvas canvas);

    protected float mapX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float mapY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    protected boolean valuesVisible() {
        // MPAndroidChart compares the entry count with this maximum times the current x zoom
        // factor. Here there is no zoom, so the plain maximum is used.
        return mData.getEntryCount() < mMaxVisibleCount;
    }

    private float[] yRange(YAxis axis) {
        // Nothing is taken off the lower end here, whereas MPAndroidChart's YAxis lowers the
        // minimum by spaceBottom percent of the data range. Here spaceTop is a percentage of the
        // span from this minimum, which may be 0 or a fixed value, up to the data maximum.
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum()
                : startAtZero() ? Math.min(0f, mData.getYMin()) : mData.getYMin();
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum()
                : mData.getYMax() + (mData.getYMax() - min) * axis.getSpaceTop() / 100f;
        // A range with no height is widened by 1 upwards only. MPAndroidChart's YAxis widens it by
        // 1 on each side.
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    private float labelWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        mPaint.setTextSize(dp(axis.getTextSize()));
        float[] values = axis.computeLabels(range[0], range[1]);
        float step = values.length > 1 ? values[1] - values[0] : 0f;
        float width = 0f;
        for (float v : values) width = Math.max(width, mPaint.measureText(axis.getFormattedLabel(v, step)));
        return width + dp(5f);
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace();
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xSpace();
        if (mXMax <= mXMin) mXMax = mXMin + 1f;
        // Both axes take the minimum and maximum of all data sets, and drawData maps every set on
        // the one axis chosen here. In MPAndroidChart each set is scaled on the axis it depends
        // on.
        YAxis valueAxis = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        float[] range = valueAxis == mAxisLeft ? leftRange : rightRange;
        mYMin = range[0];
        mYMax = range[1];

        mContent.set(content);
        mContent.left += labelWidth(mAxisLeft, leftRange);
        mContent.right -= labelWidth(mAxisRight, rightRange);
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mPaint.getFontSpacing() + dp(4f) : 0f;
        XAxis.XAxisPosition xPos = mXAxis.getPosition();
        if (xPos == XAxis.XAxisPosition.BOTTOM || xPos == XAxis.XAxisPosition.BOTH_SIDED) mContent.bottom -= xLabelHeight;
        if (xPos == XAxis.XAxisPosition.TOP || xPos == XAxis.XAxisPosition.BOTH_SIDED) mContent.top += xLabelHeight;
        mContent.top += dp(4f);

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawXAxis(canvas, xPos);
        drawYAxis(canvas, mAxisLeft, leftRange, true);
        drawYAxis(canvas, mAxisRight, rightRange, false);
        drawData(canvas);

        if (mMarker != null && mHighlightEntry != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, mapX(mHighlightEntry.getX()), mapY(mHighlightEntry.getY()));
        }
    }

    private void drawXAxis(Canvas canvas, XAxis.XAxisPosition position) {
        if (!mXAxis.isEnabled()) return;
        float[] values = mXAxis.computeLabels(mXMin, mXMax);
        float step = values.length > 1 ? values[1] - values[0] : 0f;
        boolean bottom = position != XAxis.XAxisPosition.TOP && position != XAxis.XAxisPosition.TOP_INSIDE;
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(dp(1f));
        for (float v : values) {
            float x = mapX(mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2 : v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                String label = mXAxis.getFormattedLabel(v, step);
                float y = bottom ? mContent.bottom + dp(4f) - mPaint.ascent() : mContent.top - dp(4f) - mPaint.descent();
                if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) y = mContent.bottom - dp(4f) - mPaint.descent();
                if (position == XAxis.XAxisPosition.TOP_INSIDE) y = mContent.top + dp(4f) - mPaint.ascent();
                canvas.drawText(label, x, y, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, boolean left) {
        if (!axis.isEnabled()) return;
        float[] values = axis.computeLabels(range[0], range[1]);
        float step = values.length > 1 ? values[1] - values[0] : 0f;
        boolean outside = axis.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mPaint.setTextSize(dp(axis.getTextSize()));
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float edge = left ? mContent.left : mContent.right;
        float labelX = edge + (left == outside ? -dp(5f) : dp(5f));
        for (float v : values) {
            float y = mContent.bottom - (v - range[0]) / (range[1] - range[0]) * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(v, step), labelX, y - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            canvas.drawLine(edge, mContent.top, edge, mContent.bottom, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && range[0] <= 0f && range[1] >= 0f) {
            mPaint.setColor(Color.GRAY);
            float y = mContent.bottom + range[0] / (range[1] - range[0]) * mContent.height();
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    /** Highlights the entry nearest to the touched x (within every data set). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mContent.width() <= 0f) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Both down and move highlight the nearest entry here, and a highlight is never cleared.
        // In MPAndroidChart, tapping the highlighted entry again clears it, and a move drags the
        // chart while dragging is enabled.
        if (mHighlightPerTapEnabled && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                DataSet<?> set = mData.dataSetAt(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    float distance = Math.abs(mapX(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        mHighlightEntry = e;
                        mHighlight = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Draws a value centred at x with its baseline at y. */
    protected void drawValue(Canvas canvas, DataSet<?> set, Entry e, int setIndex, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatValue(set, e, setIndex, e.getY()), x, y, mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
