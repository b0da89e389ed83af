package com.talmedex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.util.Collection;
import java.util.Map;

/**
 * Small helpers shared by the pickers and popups: emptiness checks and dimming the window behind a
 * popup.
 */
public class utils {

    /**
     * Null, an empty text, an empty collection or an empty map count as empty. Any other object is
     * judged by its toString().
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        return obj.toString().length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Sets the alpha of the activity window that the context belongs to: 0.5f dims it behind a popup,
     * 1f restores it. A context without an activity is left alone.
     */
    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
