// Stand-in for the IndexRecyclerView (tlz) library (not served here): written from this app's calls.
package com.tlz.indexrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

/**
 * A vertical list with an index bar along its right edge: touching an index scrolls its group to
 * the top. It shows a SampleIndexRecyclerViewAdapter (index rows and rows from their own holders).
 */
public class IndexRecyclerView extends RecyclerView {
    private SampleIndexRecyclerViewAdapter<?, ?, ?> indexAdapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;

    public IndexRecyclerView(Context context) {
        this(context, null);
    }

    public IndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = 24 * context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setIndexBarTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof SampleIndexRecyclerViewAdapter) {
            indexAdapter = (SampleIndexRecyclerViewAdapter<?, ?, ?>) adapter;
            super.setAdapter(new Rows(indexAdapter));
        } else {
            indexAdapter = null;
            super.setAdapter(adapter);
        }
        invalidate();
    }

    private List<String> indexes() {
        return indexAdapter == null ? java.util.Collections.<String>emptyList() : indexAdapter.getIndexes();
    }

    private float rowHeight(int count) {
        return Math.min(paint.getFontSpacing() * 1.2f, (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(count, 1));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        List<String> indexes = indexes();
        float row = rowHeight(indexes.size());
        float top = (getHeight() - row * indexes.size()) / 2f;
        float x = getWidth() - barWidth / 2f;
        for (int i = 0; i < indexes.size(); i++) {
            float y = top + row * i + row / 2f - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(indexes.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return onIndexBar(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (onIndexBar(e)) {
            int count = indexes().size();
            float row = rowHeight(count);
            int i = (int) ((e.getY() - (getHeight() - row * count) / 2f) / row);
            if (i >= 0 && i < count && getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(indexAdapter.getIndexPosition(i), 0);
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    private boolean onIndexBar(MotionEvent e) {
        return indexAdapter != null && !indexes().isEmpty() && e.getX() >= getWidth() - barWidth;
    }

    /** Hands index rows to onCreateIndexViewHolder and the rest to onCreateViewHolder. */
    private static final class Rows extends Adapter<ViewHolder> {
        private final SampleIndexRecyclerViewAdapter<?, ?, ?> adapter;

        Rows(SampleIndexRecyclerViewAdapter<?, ?, ?> adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return adapter.createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, position);
        }
    }
}
