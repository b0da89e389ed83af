package com.example.dangerouscargodriver.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.PopupWindow
import android.widget.TextView
import com.example.dangerouscargodriver.R

/**
 * Small tip bubble of the operating statement, width by height pixels, closed by an outside tap.
 */
class OSPopupWindow(context: Context, tips: String?, width: Int, height: Int) :
    PopupWindow(TextView(context).apply {
        text = tips
        setBackgroundResource(R.drawable.bg_log_rounded_f7f7f7_10)
    }, width, height) {
    init {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
    }
}
