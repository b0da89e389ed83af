// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext;

/** Image sizing for RichText: the size values that mean "as wide as the text" / "as the image", and scale types. */
public final class ImageHolder {
    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;

    public enum ScaleType {
        center_crop
    }

    private ImageHolder() {
    }
}
