// Stand-in for the BannerViewPager library (not served here): written from this app's calls.
package com.zhpan.bannerview.constants;

/** Where the indicator sits along the banner's bottom edge. */
public final class IndicatorGravity {
    public static final int CENTER = 0;
    public static final int START = 2;
    public static final int END = 4;

    private IndicatorGravity() {
    }
}
