// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Renders rich text into a TextView: RichText.from(html)...into(textView). */
public final class RichText {
    private static File cacheDir;
    private static final List<Runnable> PENDING = new ArrayList<>();

    private RichText() {
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    /** Sets the folder of this screen's rich text cache. */
    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static File getCacheDir() {
        return cacheDir;
    }

    /** Registers how to cancel an image load that recycle() should stop. */
    public static void addPending(Runnable cancel) {
        PENDING.add(cancel);
    }

    /** Cancels the image loads of the rendered texts. */
    public static void recycle() {
        for (Runnable cancel : new ArrayList<>(PENDING)) cancel.run();
        PENDING.clear();
    }
}
