// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import com.zzhoujay.richtext.callback.ImageGetter;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;
import com.zzhoujay.richtext.ig.DefaultImageGetter;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings of one render. into(textView) parses the HTML with android.text.Html, gets its
 * images through the image getter, and makes images and links tappable.
 */
public class RichTextConfig {
    public final String source;
    public RichType richType = RichType.html;
    public boolean autoFix = true;
    public boolean showBorder = false;
    public boolean noImage = false;
    public ImageGetter imageGetter;
    public CacheType cacheType;
    public ImageHolder.ScaleType scaleType;
    public int width = ImageHolder.MATCH_PARENT;
    public int height = ImageHolder.WRAP_CONTENT;
    public OnUrlClickListener urlClick;
    public OnImageClickListener imageClick;

    RichTextConfig(String source) {
        this.source = source == null ? "" : source;
    }

    /**
     * into() parses the source as HTML whatever this is set to, whereas the library also renders
     * markdown.
     */
    public RichTextConfig type(RichType type) { richType = type; return this; }

    /** Scales images down to the text's width when they are wider. */
    public RichTextConfig autoFix(boolean autoFix) { this.autoFix = autoFix; return this; }

    public RichTextConfig showBorder(boolean showBorder) { this.showBorder = showBorder; return this; }

    public RichTextConfig noImage(boolean noImage) { this.noImage = noImage; return this; }

    public RichTextConfig imageGetter(ImageGetter imageGetter) { this.imageGetter = imageGetter; return this; }

    public RichTextConfig cache(CacheType cacheType) { this.cacheType = cacheType; return this; }

    public RichTextConfig scaleType(ImageHolder.ScaleType scaleType) { this.scaleType = scaleType; return this; }

    /** Image size in px, or ImageHolder.MATCH_PARENT / WRAP_CONTENT. */
    public RichTextConfig size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RichTextConfig urlClick(OnUrlClickListener listener) { urlClick = listener; return this; }

    public RichTextConfig imageClick(OnImageClickListener listener) { imageClick = listener; return this; }

    public void into(final TextView textView) {
        final ImageGetter getter = imageGetter != null ? imageGetter : new DefaultImageGetter();
        Spanned parsed = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY,
                noImage ? null : src -> getter.getDrawable(src, this, textView), null);
        SpannableStringBuilder text = new SpannableStringBuilder(parsed);
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> urls = new ArrayList<>();
        for (ImageSpan image : images) urls.add(image.getSource());
        for (int i = images.length - 1; i >= 0; i--) {
            int start = text.getSpanStart(images[i]);
            int end = text.getSpanEnd(images[i]);
            if (noImage) {
                text.removeSpan(images[i]);
                text.delete(start, end);
            } else if (imageClick != null) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        imageClick.imageClicked(urls, position);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlClick == null || !urlClick.urlClicked(link.getURL())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getURL()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        widget.getContext().startActivity(intent);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
