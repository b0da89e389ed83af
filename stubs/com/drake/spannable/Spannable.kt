// Stand-in for the com.drake.spannable library (not served here): written from this app's calls.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/** This text with [what] (a span, or an array or list of spans) over the whole of it. */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    applySpans(builder, what, 0, builder.length, flags)
    return builder
}

/** This text followed by [text] (which keeps its own spans). */
infix fun CharSequence.addSpan(text: CharSequence): CharSequence = addSpan(text, null)

/** This text followed by [text], with [what] over the added part. */
fun CharSequence.addSpan(text: CharSequence, what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    applySpans(builder, what, start, builder.length, flags)
    return builder
}

/**
 * Finds every [oldValue] from [startIndex] on; for each match [replacement] gives either spans to put
 * over it (a span, an array or list of spans), a text to put in its place, or null to leave it.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    startIndex: Int = 0,
    replacement: (MatchResult) -> Any?
): CharSequence = replace(this, oldValue, ignoreCase, startIndex, false, replacement)

/** As [replaceSpan], for every match of [regex]. */
fun CharSequence.replaceSpan(
    regex: Regex,
    ignoreCase: Boolean = false,
    startIndex: Int = 0,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val pattern = if (ignoreCase) Regex(regex.pattern, regex.options + RegexOption.IGNORE_CASE) else regex
    return replace(this, pattern, startIndex, false, replacement)
}

/** As [replaceSpan], for the first match only. */
fun CharSequence.replaceSpanFirst(
    oldValue: String,
    ignoreCase: Boolean = false,
    startIndex: Int = 0,
    replacement: (MatchResult) -> Any?
): CharSequence = replace(this, oldValue, ignoreCase, startIndex, true, replacement)

private fun replace(
    text: CharSequence, oldValue: String, ignoreCase: Boolean, startIndex: Int, firstOnly: Boolean,
    replacement: (MatchResult) -> Any?
): CharSequence {
    if (oldValue.isEmpty()) return text
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE, RegexOption.LITERAL) else setOf(RegexOption.LITERAL)
    return replace(text, Regex(oldValue, options), startIndex, firstOnly, replacement)
}

private fun replace(
    text: CharSequence, regex: Regex, startIndex: Int, firstOnly: Boolean, replacement: (MatchResult) -> Any?
): CharSequence {
    val matches = regex.findAll(text, startIndex.coerceIn(0, text.length)).filter { !it.range.isEmpty() }.toList()
        .let { if (firstOnly) it.take(1) else it }
    val builder = SpannableStringBuilder(text)
    // From the last match backwards, so replaced texts don't move the ranges still to do.
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(start, end, result)
            else -> applySpans(builder, result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

private fun applySpans(builder: SpannableStringBuilder, what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { applySpans(builder, it, start, end, flags) }
        is Iterable<*> -> what.forEach { applySpans(builder, it, start, end, flags) }
        else -> builder.setSpan(what, start, end, flags)
    }
}
