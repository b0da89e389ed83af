// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext.callback;

import java.util.List;

/** Told which image of the text was tapped: all image urls of the text and the tapped one's index. */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
