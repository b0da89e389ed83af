package com.ralvefen.dlctreeselector.license;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field drawn as a row of boxes, one character per box, with the box to be filled next
 * outlined in the accent colour. Text comes from the caller (the plate keyboard), so the system
 * keyboard stays hidden.
 */
public class VerifyCodeEditText extends AppCompatEditText {
    private int boxCount = 8;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The number of boxes, which is also the most characters shown. */
    public void setBoxCount(int boxCount) {
        this.boxCount = Math.max(1, boxCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        float gap = 4 * getResources().getDisplayMetrics().density;
        float width = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (boxCount - 1)) / boxCount;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < boxCount; i++) {
            float left = getPaddingLeft() + i * (width + gap);
            box.set(left, top, left + width, bottom);
            boxPaint.setColor(i == text.length() ? Color.parseColor("#FFA700") : Color.parseColor("#CCCCCC"));
            canvas.drawRoundRect(box, gap, gap, boxPaint);
            if (i < text.length()) {
                float y = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), y, textPaint);
            }
        }
    }
}
