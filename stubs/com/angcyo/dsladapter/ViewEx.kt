// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.visible(visible: Boolean = true) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View?.setHeight(height: Int) {
    val view = this ?: return
    val params = view.layoutParams
    if (params == null) {
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    } else {
        params.height = height
        view.layoutParams = params
    }
}

fun View.setBgDrawable(drawable: Drawable?) {
    background = drawable
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = true): View {
    val view = LayoutInflater.from(context).inflate(layoutId, this, false)
    if (attachToRoot) addView(view)
    return view
}

/** The simple name of this object's class (of the class itself when called on a Class). */
fun Any.className(): String = ((this as? Class<*>) ?: javaClass).simpleName

val Any.className: String get() = className()

fun Collection<*>?.isListEmpty(): Boolean = this == null || isEmpty()

@JvmName("isListEmptyOf")
fun isListEmpty(list: Collection<*>?): Boolean = list.isListEmpty()
