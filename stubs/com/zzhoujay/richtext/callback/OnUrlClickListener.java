// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext.callback;

/** Told a link was tapped; returning false lets the link open in the browser. */
public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
