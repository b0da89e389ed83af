// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext;

/** What RichText may cache; the images are cached by Glide whatever the setting. */
public enum CacheType {
    all
}
