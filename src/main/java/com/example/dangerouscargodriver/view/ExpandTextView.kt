package com.example.dangerouscargodriver.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows its first three lines and opens in full, or folds again, on a tap.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = FOLDED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else FOLDED_LINES
        }
    }

    companion object {
        const val FOLDED_LINES = 3
    }
}
