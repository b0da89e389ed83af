/*
 * Turns an adapter's items into a scrollable picker wheel. Touches go to a GestureDetector: drags
 * move the items directly through doScroll, while flings, taps and the final snap start the
 * Scroller, whose positions computeScroll turns into deltas for doScroll. doScroll keeps
 * scrollingOffset within one row of rest by moving currentItem through setCurrentItem, which tells
 * the listeners. Item views are made by the adapter once per index, cached, and painted onto this
 * view's canvas rather than added as children, so itemHeight must be measured before scrolling
 * does anything.
 */
package com.talmedex.style.citypickerview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.talmedex.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel: the item views of the adapter are drawn one above the other around the current
 * item, which sits between two lines in the middle. Dragging or flinging turns the wheel; when it
 * stops, the nearest item snaps into the middle. Each change of the current item is told to the
 * changing listeners.
 */
public class WheelView extends View {
    /**
     * Duration in ms of the animated turns and snaps started by scrollBy and justify.
     */
    private static final int SNAP_DURATION = 300;

    private ArrayWheelAdapter<?> viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean isCyclic = false;
    private boolean drawShadows = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Height of one row, taken from the current item's view in onMeasure; while it is 0, doScroll,
     * justify and the drawing of items do nothing.
     */
    private int itemHeight = 0;
    /** How far the items are drawn away from their resting place, in px. */
    private int scrollingOffset = 0;
    /**
     * Last y the Scroller reported. Each animation starts from 0, so this is reset to 0 before
     * every fling or startScroll, and computeScroll passes on only the difference.
     */
    private int lastScrollY;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Item views by adapter index, built on first use and kept until a new adapter is set.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Not added to any layout here; it only serves as the parent handed to the adapter when item
     * views are made.
     */
    private final FrameLayout itemParent;
    private final GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private final GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0xEEFFFFFF, 0x00FFFFFF});

    /**
     * Called from setCurrentItem, so during a drag they hear every item crossed, not just the
     * final one.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        itemParent = new FrameLayout(context);
        linePaint.setColor(0xFFC7C7C7);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any fling or snap in progress, so the finger takes over at the
                // current position.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the finger's movement reversed, so negating it makes the items
                // follow the finger.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the middle turns the wheel to the tapped item.
                if (itemHeight > 0) {
                    // Rows from the middle to the tap, rounded: with itemHeight 100 and height
                    // 500, a tap at y 390 gives round(140 / 100) = 1, one item down.
                    int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                    if (rows != 0) scrollBy(rows);
                }
                return true;
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = getItemsCount();
        // A shorter list pulls the current item back to its last index, or to 0 when empty;
        // listeners are not told of this change.
        if (currentItem >= count) currentItem = Math.max(0, count - 1);
        itemViews.clear();
        itemHeight = 0;
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index the current item, wrapped into range on a cyclic wheel, clamped otherwise. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        if (isCyclic) {
            // Wraps negative values too: with 10 items, -1 becomes 9 and 12 becomes 2.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        // Listeners hear only real changes, with the previous index as oldValue.
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        for (OnWheelChangedListener l : changingListeners) {
            l.onChanged(this, old, currentItem);
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        requestLayout();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    /** The colour of the two lines around the middle item; "#" is added when missing. */
    public void setLineColorStr(String color) {
        if (TextUtils.isEmpty(color)) return;
        // Color.parseColor throws IllegalArgumentException for strings it cannot read.
        linePaint.setColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
        invalidate();
    }

    /** The width of the two lines around the middle item, in px. */
    public void setLineWidth(int width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private View getItemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            view = viewAdapter.getItem(index, null, itemParent);
            itemViews.put(index, view);
        }
        // Views are measured at the wheel's exact width and their natural height, and laid out at
        // the origin because onDraw places them with a canvas translation.
        if (view.getMeasuredWidth() != width || view.isLayoutRequested()) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (getItemsCount() > 0 && width > 0) {
            // The current item's view sets the height of every row.
            itemHeight = getItemView(currentItem, width).getMeasuredHeight();
        }
        if (itemHeight <= 0) {
            itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        }
        // For example, 5 visible items of 48 px ask for 240 px plus padding; resolveSize then fits
        // that to the parent's limit.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int width = getWidth();
        float centerY = getHeight() / 2f;
        if (count > 0 && itemHeight > 0) {
            // One extra row on each side, so rows sliding in at the edges are drawn while
            // scrolling; with 5 visible items, k runs from -3 to 3.
            int range = visibleItems / 2 + 1;
            for (int k = -range; k <= range; k++) {
                int index = currentItem + k;
                if (isCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                View view = getItemView(index, width);
                float top = centerY - itemHeight / 2f + k * itemHeight + scrollingOffset;
                canvas.save();
                canvas.translate(0, top);
                view.draw(canvas);
                canvas.restore();
            }
        }
        if (drawShadows) {
            // The shadows cover the area above the upper line and below the lower line, leaving
            // the middle row clear.
            int shadow = (int) (centerY - itemHeight / 2f);
            topShadow.setBounds(0, 0, width, shadow);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, getHeight() - shadow, width, getHeight());
            bottomShadow.draw(canvas);
        }
        // Drawn after the items and shadows, so the lines stay on top.
        canvas.drawLine(0, centerY - itemHeight / 2f, width, centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, width, centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) return false;
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // After a drag with no fling running, the wheel snaps here; after a fling, computeScroll
        // snaps once the Scroller ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Scroller positions count from 0, so only the change since the last frame is applied.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) doScroll(delta);
            // A non-cyclic wheel at its end stops the fling there.
            if (!isCyclic && delta != 0 && scrollingOffset == 0
                    && (currentItem == 0 || currentItem == getItemsCount() - 1)) {
                scroller.forceFinished(true);
            }
            // A finished fling or turn is followed by a snap; after a snap the offset is 0 and
            // justify does nothing.
            if (scroller.isFinished()) justify();
            postInvalidateOnAnimation();
        }
    }

    /** Turns the wheel by the given number of items, animated. */
    private void scrollBy(int items) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        // The distance also cancels the current offset, so the turn ends exactly on an item:
        // turning by 1 with offset -20 and itemHeight 100 scrolls -100 + 20 = -80 px.
        scroller.startScroll(0, 0, 0, -items * itemHeight - scrollingOffset, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    /** Snaps the nearest item into the middle once the wheel stops. */
    private void justify() {
        if (scrollingOffset == 0 || itemHeight == 0) return;
        // Goes to the nearer resting place: with itemHeight 100, offset 70 scrolls +30 to a full
        // row (the current item moves back by one), offset 30 scrolls -30 to 0, and offset -70
        // scrolls -30 to -100.
        int target = Math.abs(scrollingOffset) > itemHeight / 2
                ? (scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset)
                : -scrollingOffset;
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, target, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    /** Moves the items by delta px; whole item heights move the current item the other way. */
    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0 || itemHeight == 0) return;
        scrollingOffset += delta;
        // Integer division truncates toward zero, so steps counts only whole rows passed: with
        // itemHeight 100, offset -250 gives steps -2, and current item 3 becomes 5 with offset
        // -50.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (isCyclic) {
            setCurrentItem(pos);
            scrollingOffset -= steps * itemHeight;
        } else {
            // At the first item, a positive leftover is dropped: current 1 with offset 250 gives
            // pos -1, clamped to 0, and offset min(0, 250 - 100) = 0, so the wheel cannot be
            // dragged past its start.
            if (pos <= 0) {
                pos = 0;
                scrollingOffset = Math.min(0, scrollingOffset - (currentItem - pos) * itemHeight);
            } else if (pos >= count - 1) {
                // At the last item, a negative leftover is dropped the same way, so the wheel
                // stops at its end.
                pos = count - 1;
                scrollingOffset = Math.max(0, scrollingOffset - (currentItem - pos) * itemHeight);
            } else {
                scrollingOffset -= steps * itemHeight;
            }
            setCurrentItem(pos);
        }
        invalidate();
    }
}
