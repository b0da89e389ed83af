// Stand-in for the Captcha (luozm) slider library (not served here): written from this app's calls.
package com.luozm.captcha;

/** Where the puzzle piece belongs, in pixels of the puzzle image. */
public class PositionInfo {
    public final int left;
    public final int top;

    public PositionInfo(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
