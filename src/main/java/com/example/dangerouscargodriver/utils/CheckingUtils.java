package com.example.dangerouscargodriver.utils;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Form checks: each shows the given message and returns false when the field fails.
 */
public class CheckingUtils {

    /** True when the field holds text (spaces count); otherwise shows message. */
    public static boolean isEmpty(Context context, TextView view, String message) {
        if (view == null || view.getText() == null || view.getText().length() == 0) {
            show(context, message);
            return false;
        }
        return true;
    }

    /** True when the untrimmed text is min to max characters long; otherwise shows message. */
    public static boolean isLength(Context context, TextView view, String message, int min, int max) {
        int length = view == null || view.getText() == null ? 0 : view.getText().length();
        if (length < min || length > max) {
            show(context, message);
            return false;
        }
        return true;
    }

    private static void show(Context context, String message) {
        if (context != null && message != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
