// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

/**
 * Slices sized by each entry's share of the total, laid over maxAngle degrees from rotationAngle
 * (clockwise, 0 = three o'clock), as a ring when the hole is on (hole radius in percent of the
 * radius), with the centre text in the hole and optional values and entry labels.
 */
public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private float mMaxAngle = 360f;
    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private int mCenterTextColor = Color.BLACK;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isDrawHoleEnabled() { return mDrawHole; }

    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }

    public float getHoleRadius() { return mHoleRadius; }

    public void setHoleRadius(float percent) { mHoleRadius = percent; }

    public float getRotationAngle() { return mRotationAngle; }

    public void setRotationAngle(float angle) { mRotationAngle = angle; }

    public boolean isRotationEnabled() { return mRotationEnabled; }

    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }

    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }

    public float getMaxAngle() { return mMaxAngle; }

    public void setMaxAngle(float angle) { mMaxAngle = Math.max(90f, Math.min(360f, angle)); }

    public CharSequence getCenterText() { return mCenterText; }

    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }

    public void setCenterTextSize(float size) { mCenterTextSize = size; }

    public void setCenterTextColor(int color) { mCenterTextColor = color; }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            labels.add(label == null ? "" : label);
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (PieEntry e : set.getValues()) total += Math.abs(e.getValue());
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX();
        float cy = content.centerY();
        // This stub leaves the hole unpainted, so the view's background shows through, and draws
        // no translucent circle around it; the library fills the hole with its hole colour, white
        // by default, inside a translucent circle.
        float inner = mDrawHole ? radius * mHoleRadius / 100f : 0f;
        RectF outerRect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF innerRect = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.abs(e.getValue()) / total * mMaxAngle;
            Path path = new Path();
            if (sweep >= 359.99f) {
                path.setFillType(Path.FillType.EVEN_ODD);
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                if (inner > 0f) path.addCircle(cx, cy, inner, Path.Direction.CW);
            } else if (inner > 0f) {
                path.arcTo(outerRect, angle, sweep);
                path.arcTo(innerRect, angle + sweep, -sweep);
                path.close();
            } else {
                path.moveTo(cx, cy);
                path.arcTo(outerRect, angle, sweep);
                path.close();
            }
            mPaint.setColor(set.getColor(i));
            canvas.drawPath(path, mPaint);
            drawSliceTexts(canvas, set, e, i, total, angle + sweep / 2f, cx, cy, inner > 0f ? (radius + inner) / 2f : radius * 0.7f);
            angle += sweep;
        }
        if (mDrawHole && mCenterText.length() > 0) {
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(dp(mCenterTextSize));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // In this stub only newlines break the centre text, and tabs become two spaces; the
            // library lays the text out with word wrapping inside the hole.
            String[] lines = mCenterText.toString().replace("\t", "  ").split("\n");
            float lineHeight = mPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mPaint);
                y += lineHeight;
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, PieEntry e, int index, float total,
                                float midAngle, float cx, float cy, float r) {
        boolean value = set.isDrawValuesEnabled();
        boolean label = mDrawEntryLabels && e.getLabel() != null && e.getLabel().length() > 0;
        if (!value && !label) return;
        double rad = Math.toRadians(midAngle);
        float x = cx + (float) (r * Math.cos(rad));
        float y = cy + (float) (r * Math.sin(rad));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setColor(set.getValueTextColor());
        if (value) {
            float shown = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            canvas.drawText(formatValue(set, e, 0, shown), x, label ? y : y - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
        }
        if (label) {
            mPaint.setColor(Color.WHITE);
            canvas.drawText(e.getLabel(), x, value ? y + mPaint.getFontSpacing() : y, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
    }
}
