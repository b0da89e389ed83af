// Stand-in for the com.drake.statusbar library (not served here): written from this app's calls.
// Here the calls just set the window's flags and colours.
package com.drake.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

/** Lays the content out under the status bar and colours the bar with [color];
 *  [darkMode] true asks for dark status bar icons, false for light ones, null leaves them. */
@Suppress("DEPRECATION")
fun Activity.immersive(color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window.statusBarColor = color
    darkMode?.let { darkMode(it) }
}

/** [immersive] with a colour resource. */
fun Activity.immersiveRes(@ColorRes color: Int, darkMode: Boolean? = null) =
    immersive(ContextCompat.getColor(this, color), darkMode)

/** Dark status bar icons (for a light bar) when [darkMode] is true, light ones otherwise. */
@Suppress("DEPRECATION")
fun Activity.darkMode(darkMode: Boolean = true) {
    val decor = window.decorView
    decor.systemUiVisibility = if (darkMode) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/** Hides (true) or shows (false) the status bar. */
fun Activity.setFullscreen(enabled: Boolean = true) {
    if (enabled) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/** Height of the status bar in px (0 where the system names none). */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Context.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.getStatusBarHeight()

/** Adds the status bar height to this view's top padding (once). */
fun View.statusPadding() {
    if (paddedViews.put(this, Unit) != null) return
    val height = context.getStatusBarHeight()
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    layoutParams?.let { if (it.height > 0) { it.height += height; layoutParams = it } }
}

/** Adds the status bar height to this view's top margin (once). */
fun View.statusMargin() {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    if (marginedViews.put(this, Unit) != null) return
    params.topMargin += context.getStatusBarHeight()
    layoutParams = params
}

private val paddedViews = WeakHashMap<View, Unit>()
private val marginedViews = WeakHashMap<View, Unit>()
