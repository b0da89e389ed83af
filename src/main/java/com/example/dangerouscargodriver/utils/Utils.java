package com.example.dangerouscargodriver.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class Utils {

    /** Dims the activity's window behind a popup: 1.0 is clear, 0.5 half dark. */
    public static void setBackgroundAlpha(Context context, float alpha) {
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }
}
