// Stand-in for the SmartRefreshLayout 1.x library's com.scwang.smartrefresh.layout.SmartRefreshLayout
// (not served here; the served 2.x kernel is built on the old support library and can't load on
// this AndroidX classpath): written from this app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (a list). Pulling down at the top of the content, or autoRefresh(), starts a
 * refresh and calls the refresh listener; pulling up at its end, or scrolling to its end, loads more
 * and calls the load-more listener. The caller ends each with finishRefresh / finishLoadMore, or
 * finishLoadMoreWithNoMoreData once the last page is in (a new refresh clears that).
 */
public class SmartRefreshLayout extends LinearLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;

    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull ClassicsHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(@NonNull ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        // autoRefresh reaches the listener only after its animation: a refresh started before any listener was set
        // calls the one set meanwhile.
        boolean started = state == REFRESHING && refreshListener == null;
        refreshListener = listener;
        if (started && listener != null) listener.onRefresh(this);
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Whether reaching the end of the content by scrolling loads more (pulling up always does). */
    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** Starts a refresh as if the user had pulled; false when refreshing is off or running. */
    public boolean autoRefresh() {
        if (!enableRefresh || state == REFRESHING) return false;
        // In this stub, startRefresh calls a refresh listener that is already set within this
        // call. The real layout reaches the listener only after the header's opening animation.
        startRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored in this stub, which hides the header at once; the real layout
     * first shows a finished or failed line in the header and then closes it.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) state = IDLE;
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * The success flag is ignored here as well, whereas the real footer shows a finished or failed
     * line before closing.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) state = IDLE;
        showFooter();
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        if (state == LOADING) state = IDLE;
        noMoreData = true;
        showFooter();
        return this;
    }

    private void startRefresh() {
        state = REFRESHING;
        noMoreData = false;
        showFooter();
        showHeader(ClassicsHeader.REFRESH_HEADER_REFRESHING);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = LOADING;
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
        footer.setText(ClassicsFooter.REFRESH_FOOTER_LOADING);
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
    }

    private void showHeader(String text) {
        // With no header set, this stub makes a plain ClassicsHeader, while the real layout takes
        // its header from its default header creator.
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        header.setText(text);
        header.setVisibility(VISIBLE);
    }

    /** The footer shows only the "no more data" line once loading has ended. */
    private void showFooter() {
        if (footer == null) return;
        footer.setText(ClassicsFooter.REFRESH_FOOTER_NOTHING);
        footer.setVisibility(noMoreData && state == IDLE ? VISIBLE : GONE);
    }

    private boolean canPullDown() {
        return enableRefresh && state == IDLE && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && state == IDLE && !noMoreData && loadMoreListener != null
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null || child == header || child == footer) return;
        content = child;
        child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) autoLoadMore();
                }
            });
        } else {
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY) autoLoadMore();
            });
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) content = null;
    }

    private void autoLoadMore() {
        if (enableAutoLoadMore && canPullUp()) startLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) dragging = 1;
                else if (dy < -touchSlop && canPullUp()) dragging = -1;
                return dragging != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) return super.onTouchEvent(ev);
        float distance = (ev.getY() - downY) * dragging;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // In this stub, a pull only switches the header or footer text and shows it. The
                // real layout also moves the content along with the finger.
                if (dragging > 0) {
                    showHeader(distance > triggerDistance
                            ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLING);
                } else {
                    if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
                    footer.setText(distance > triggerDistance
                            ? ClassicsFooter.REFRESH_FOOTER_RELEASE : ClassicsFooter.REFRESH_FOOTER_PULLING);
                    footer.setVisibility(VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP && distance > triggerDistance;
                int pulled = dragging;
                dragging = 0;
                if (pulled > 0) {
                    if (release) startRefresh();
                    else if (header != null) header.setVisibility(GONE);
                } else {
                    if (release) startLoadMore();
                    else showFooter();
                }
                return true;
            default:
                return true;
        }
    }
}
