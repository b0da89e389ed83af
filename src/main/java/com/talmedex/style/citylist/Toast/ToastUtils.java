package com.talmedex.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Long toasts for the pickers and the app. One toast is kept and reused, so a new message replaces
 * the one still on screen instead of queueing behind it.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showLongToast(Context context, String msg) {
        if (context == null) return;
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        sToast.show();
    }
}
