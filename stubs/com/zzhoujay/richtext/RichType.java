// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext;

/** The kind of text RichText renders. */
public enum RichType {
    html
}
