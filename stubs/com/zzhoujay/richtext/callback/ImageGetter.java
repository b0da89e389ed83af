// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.zzhoujay.richtext.RichTextConfig;

/** Gives the drawable shown for an image of the text (it may fill in later and relayout textView). */
public interface ImageGetter {
    Drawable getDrawable(String source, RichTextConfig config, TextView textView);
}
