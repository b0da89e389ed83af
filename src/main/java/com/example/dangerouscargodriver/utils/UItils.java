package com.example.dangerouscargodriver.utils;

import com.blankj.utilcode.util.ToastUtils;

public class UItils {

    /** Shows a short toast from any thread. */
    public static void showToastSafe(String text) {
        if (text == null || text.isEmpty()) return;
        ToastUtils.showShort(text);
    }
}
