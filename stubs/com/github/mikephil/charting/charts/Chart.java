// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts: holds the data, description, legend, marker and extra offsets (dp), and
 * draws plainly with Canvas. Subclasses draw their content inside the content rectangle.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    protected Entry mHighlightEntry;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Without a set formatter, value text here always gets one decimal with thousands grouping;
     * the library's default formatter instead picks the number of decimals from the data's range.
     */
    private final DecimalFormat mDefaultValueFormat = new DecimalFormat("#,##0.0");

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    /** Recomputes the bounds after the data was changed in place. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() { return mDescription; }

    public void setDescription(Description description) { mDescription = description; }

    public Legend getLegend() { return mLegend; }

    public MarkerView getMarker() { return mMarker; }

    public void setMarker(MarkerView marker) { mMarker = marker; }

    public Highlight getHighlighted() { return mHighlight; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }

    public float getExtraLeftOffset() { return mExtraLeft; }

    public void setExtraLeftOffset(float offset) { mExtraLeft = offset; }

    public float getExtraTopOffset() { return mExtraTop; }

    public void setExtraTopOffset(float offset) { mExtraTop = offset; }

    public float getExtraRightOffset() { return mExtraRight; }

    public void setExtraRightOffset(float offset) { mExtraRight = offset; }

    public float getExtraBottomOffset() { return mExtraBottom; }

    public void setExtraBottomOffset(float offset) { mExtraBottom = offset; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** An entry's value text, through the set's formatter when it has one. */
    protected String formatValue(DataSet<?> set, Entry entry, int setIndex, float value) {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null
                ? formatter.getFormattedValue(value, entry, setIndex, mViewPortHandler)
                : mDefaultValueFormat.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub also draws the no-data text when the data has no entries, while the library
        // draws it only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextSize(dp(12f));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight), getHeight() - getPaddingBottom() - dp(mExtraBottom));
        drawLegend(canvas, content);
        drawContent(canvas, content);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText().length() > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(dp(mDescription.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), mPaint);
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    /** Draws what the chart shows inside content (which the subclass may narrow for its labels). */
    protected abstract void drawContent(Canvas canvas, RectF content);

    /** The legend's labels and colours: one per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.dataSetAt(i);
            labels.add(set.getLabel() == null ? "" : set.getLabel());
            colors.add(set.getColor());
        }
    }

    /** Draws the legend in one row at the top or bottom and takes its room from content unless drawn inside. */
    private void drawLegend(Canvas canvas, RectF content) {
        // This stub always draws the legend as one unwrapped row, ignores its orientation and
        // draws a CENTER vertical alignment at the bottom; the library can stack entries
        // vertically, wrap them and centre the legend vertically.
        if (!mLegend.isEnabled()) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : dp(mLegend.getFormSize());
        float rowHeight = Math.max(form, mPaint.getFontSpacing());
        float gap = dp(6f);
        float total = 0f;
        for (String label : labels) total += form + gap / 2 + mPaint.measureText(label) + gap;
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? content.left
                : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? content.right - total
                : content.centerX() - total / 2;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float rowTop = top ? content.top : content.bottom - rowHeight;
        if (!mLegend.isDrawInsideEnabled()) {
            if (top) content.top += rowHeight + gap; else content.bottom -= rowHeight + gap;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            if (form > 0) {
                mPaint.setColor(colors.get(i));
                float cy = rowTop + rowHeight / 2;
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2, cy, form / 2, mPaint);
                } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    canvas.drawRect(x, cy - dp(1f), x + form, cy + dp(1f), mPaint);
                } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
                }
                x += form + gap / 2;
            }
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(labels.get(i), x, rowTop + rowHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
            x += mPaint.measureText(labels.get(i)) + gap;
        }
    }
}
