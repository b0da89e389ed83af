// Stand-in for the BannerViewPager library (not served here): written from this app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.constants.IndicatorGravity;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.BaseIndicatorView;
import java.util.List;

/**
 * A banner: a ViewPager2 of the adapter's pages with an indicator over its bottom edge. It turns
 * the page every interval ms while auto-play is on (pausing while touched, while its lifecycle is
 * paused and while detached), and loops past the last page when looping is on.
 */
public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private int scrollDuration = 500;
    private int roundCorner;
    private int indicatorGravity = IndicatorGravity.CENTER;
    private int indicatorVisibility = View.VISIBLE;
    private final int[] indicatorMargin = new int[4];
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        float density = context.getResources().getDisplayMetrics().density;
        indicatorMargin[3] = (int) (10 * density);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) indicator.onPageSelected(adapter.realPosition(position));
            }
        });
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    /** Time between page turns, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Time a page turn takes, in ms (kept; ViewPager2 turns pages at its own speed). */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        // Only stored here; nothing in this class reads scrollDuration, whereas the library
        // applies it to the page-turn animation.
        this.scrollDuration = scrollDuration;
        return this;
    }

    /** Clips the banner to rounded corners of this radius (px). */
    public BannerViewPager<T> setRoundCorner(int radius) {
        roundCorner = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundCorner);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /** Auto-play follows the lifecycle: it stops while paused and for good when destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        // Slider colour, width, gap and style set before this call went to the replaced indicator
        // and are not carried over, so in this stub they must come after it; the library keeps
        // them as options and applies them to whichever indicator create() uses.
        indicator = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    /** Both slider widths become twice the radius. */
    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicator.setSliderWidth(radius * 2, radius * 2);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    /** Builds the banner with no pages yet (they come through refreshData). */
    public void create() {
        create(null);
    }

    /** Builds the banner from the settings made so far and shows the pages of data. */
    public void create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        // This stub moves the indicator into the banner even when it already sits in another
        // layout; the library leaves an indicator that already has a parent where it is, so a
        // custom one from setIndicatorView can stay outside the banner.
        if (indicator.getParent() != this) {
            if (indicator.getParent() != null) ((android.view.ViewGroup) indicator.getParent()).removeView(indicator);
            addView(indicator);
        }
        int horizontal = indicatorGravity == IndicatorGravity.START ? Gravity.START
                : indicatorGravity == IndicatorGravity.END ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal);
        params.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        indicator.setLayoutParams(params);
        indicator.setVisibility(indicatorVisibility);
        adapter.loop = canLoop;
        adapter.setData(data);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    /** Replaces the pages and starts again at the first. */
    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        showFirstPage();
    }

    private void showFirstPage() {
        int size = adapter.getListSize();
        indicator.setPageSize(size);
        indicator.onPageSelected(0);
        int start = adapter.loop && size > 1 ? size * (BaseBannerAdapter.LOOP_TIMES / 2) : 0;
        viewPager.setCurrentItem(start, false);
        startLoop();
    }

    private void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getListSize() > 1 && isAttachedToWindow()) {
            handler.postDelayed(turnPage, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
