// Stand-in for the Android-PickerView library (wheel part, not served here): written from this app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items: the centre row is the current item, between two divider lines.
 * Dragging moves it row by row; on release it settles on a row and tells the listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int downItem;
    private boolean cyclic = true;
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private float offsetY;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() { return adapter; }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(count - 1, index));
        offsetY = 0f;
        invalidate();
    }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    /** Text drawn after the centre item, e.g. "年". */
    public void setLabel(String label) { this.label = label; }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    /** Row height as a multiple of the text height, from 1 to 4. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        requestLayout();
    }

    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }

    public void setTextColorOut(int color) { textColorOut = color; invalidate(); }

    public void setDividerColor(int color) { dividerColor = color; invalidate(); }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return paint.getFontSpacing() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS);
        int width = (int) paint.measureText("0000" + (label == null ? "" : label)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(1f);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        if (count == 0) return;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        // The rows are drawn flat at one size here, while the library's wheel draws them on a
        // curved face that shrinks towards the top and bottom.
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * row + offsetY;
            boolean center = Math.abs(y - centerY) < row / 2;
            paint.setColor(center ? textColorCenter : textColorOut);
            String text = String.valueOf(adapter.getItem(index));
            if (center && label != null) text += label;
            canvas.drawText(text, centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemsCount();
        if (count == 0) return super.onTouchEvent(event);
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downItem = currentItem;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                while (offsetY > row / 2 && (cyclic || currentItem > 0)) {
                    currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
                    offsetY -= row;
                }
                while (offsetY < -row / 2 && (cyclic || currentItem < count - 1)) {
                    currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
                    offsetY += row;
                }
                if (!cyclic) offsetY = Math.max(-row / 2, Math.min(row / 2, offsetY));
                invalidate();
                return true;
            // On release the wheel stops on the row the finger left it at, with no further
            // movement here, while the library's wheel keeps scrolling after a fling and then
            // eases onto a row.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0f;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                if (currentItem != downItem && listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
