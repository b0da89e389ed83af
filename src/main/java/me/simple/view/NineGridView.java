package me.simple.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lays out up to nine item views of its adapter in a grid of three square columns. With more items
 * than that, the ninth cell is covered by a "+N" view telling how many more there are; tapping it
 * goes to the adapter's onExtraViewClick.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    private Adapter adapter;
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
        if (isInEditMode()) setAdapter(new InEditModeAdapter(MAX_COUNT));
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Builds the item views from the adapter; null empties the grid. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        int shown = Math.min(count, MAX_COUNT);
        for (int i = 0; i < shown; i++) {
            final int position = i;
            int viewType = adapter.getItemViewType(i);
            final View item = adapter.onCreateItemView(this, viewType);
            adapter.onBindItemView(item, viewType, i);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onItemViewClick(item, position);
                }
            });
            addView(item);
        }
        if (count > MAX_COUNT) {
            TextView extra = new TextView(getContext());
            extra.setGravity(Gravity.CENTER);
            extra.setTextColor(Color.WHITE);
            extra.setTextSize(20);
            extra.setBackgroundColor(0x66000000);
            extra.setText("+" + (count - MAX_COUNT));
            extra.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onExtraViewClick(MAX_COUNT - 1);
                }
            });
            addView(extra);
        }
    }

    private int cellCount() {
        return adapter == null ? 0 : Math.min(adapter.getItemCount(), MAX_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cells = cellCount();
        int cell = Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
        int rows = (cells + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(spec, spec);
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cells = cellCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The "+N" view, added after the items, takes the last cell.
            int index = Math.min(i, cells - 1);
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (index % COLUMNS) * (size + spacing);
            int top = getPaddingTop() + (index / COLUMNS) * (size + spacing);
            child.layout(left, top, left + size, top + size);
        }
    }

    /** Makes and binds the item views of a NineGridView and hears their clicks. */
    public abstract static class Adapter {
        public abstract View onCreateItemView(ViewGroup parent, int viewType);

        public abstract int getItemCount();

        public abstract void onBindItemView(View itemView, int viewType, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public void onItemViewClick(View itemView, int position) {
        }

        /** The "+N" view was tapped; position is the cell it covers. */
        public void onExtraViewClick(int position) {
        }
    }
}
