package com.example.dangerouscargodriver.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {

    /** Hides the keyboard from the given view, or from the focused view of the activity. */
    public static void hideKeyBoard(Activity activity, View view) {
        if (activity == null) return;
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
