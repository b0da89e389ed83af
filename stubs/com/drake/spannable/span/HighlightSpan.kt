// Stand-in for the com.drake.spannable library (not served here): written from this app's calls.
package com.drake.spannable.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Text in [color] (and [typeface]) without underline; [onClick] runs when it is tapped
 *  (the TextView needs LinkMovementMethod for taps). */
open class HighlightSpan(
    val color: Int? = null,
    val typeface: Typeface? = null,
    val onClick: ((View) -> Unit)? = null
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        color?.let { ds.color = it }
        typeface?.let { ds.typeface = it }
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }
}
