/*
 * Strips whitespace from each piece of text typed or pasted into a field.
 */
package com.example.dangerouscargodriver.base.edit

import android.text.InputFilter
import android.text.Spanned

/**
 * 禁止输入空格: drops every whitespace character typed or pasted.
 */
class InputFilterProhibitSpace : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        // Returning null keeps the insertion unchanged; pasting "a b" inserts "ab".
        return if (text.any { it.isWhitespace() }) text.filterNot { it.isWhitespace() } else null
    }
}
