// Stand-in for the com.drake.spannable library (not served here): written from this app's calls.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan

/** Text in [color]. */
open class ColorSpan(color: Int) : ForegroundColorSpan(color)
