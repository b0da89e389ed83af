package com.example.dangerouscargodriver.view.addressselector

import android.content.Context
import android.content.res.Resources

/** [dp] in pixels for [context]'s screen, rounded to the nearest pixel. */
fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/** [dp] in pixels for the device's screen, rounded to the nearest pixel. */
fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
