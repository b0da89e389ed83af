// Stand-in for the ViewPagerIndicator library of BannerViewPager (not served here): written from this app's calls.
package com.zhpan.indicator.enums;

/** How the indicator draws a page: a dot or a rounded bar. */
public final class IndicatorStyle {
    public static final int CIRCLE = 0;
    public static final int ROUND_RECT = 4;

    private IndicatorStyle() {
    }
}
