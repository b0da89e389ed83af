// Stand-in for the ViewPagerIndicator library of BannerViewPager (not served here): written from this app's calls.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A page indicator: knows the page count, the current page and its look (colours, slider widths
 * and gap in px, style). Subclasses draw it.
 */
public class BaseIndicatorView extends View {
    private int pageSize;
    private int currentPosition;
    protected int normalColor = 0x80FFFFFF;
    protected int checkedColor = 0xFFFFFFFF;
    protected int normalSliderWidth;
    protected int checkedSliderWidth;
    protected int sliderGap;
    protected int indicatorStyle;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalSliderWidth = checkedSliderWidth = sliderGap = (int) (8 * density);
    }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() { return currentPosition; }

    /** The banner settled on page position. */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(int gap) {
        sliderGap = gap;
        requestLayout();
    }

    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }
}
