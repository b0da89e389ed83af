// Stand-in for the com.drake.spannable library (not served here): written from this app's calls.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws a drawable centred on the text line in place of the spanned text, e.g. a rounded tag
 * background; with [setTextVisibility] the text is drawn on top of it. A drawable width of
 * MATCH_PARENT (-1) takes the text's width plus the horizontal padding.
 */
open class CenterImageSpan(context: Context, @DrawableRes drawableRes: Int) : ReplacementSpan() {

    private val drawable: Drawable? = ContextCompat.getDrawable(context, drawableRes)
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginTop = 0
    private var marginBottom = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var paddingVertical = 0
    private var paddingHorizontal = 0
    private var textSize = 0
    private var textVisible = false

    /** [width]/[height] in px; MATCH_PARENT fits the text, 0 keeps the drawable's own size. */
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        drawableWidth = width
        drawableHeight = height
    }

    fun setMarginVertical(top: Int, bottom: Int = top) = apply { marginTop = top; marginBottom = bottom }

    fun setMarginHorizontal(left: Int, right: Int = left) = apply { marginLeft = left; marginRight = right }

    fun setPaddingVertical(padding: Int) = apply { paddingVertical = padding }

    fun setPaddingHorizontal(padding: Int) = apply { paddingHorizontal = padding }

    /** Size of the drawn text in px. */
    fun setTextSize(size: Int) = apply { textSize = size }

    fun setTextVisibility(visible: Boolean = true) = apply { textVisible = visible }

    private fun textPaint(paint: Paint) = Paint(paint).also { if (textSize > 0) it.textSize = textSize.toFloat() }

    private fun boxWidth(paint: Paint, text: CharSequence?, start: Int, end: Int): Int = when {
        drawableWidth == ViewGroup.LayoutParams.MATCH_PARENT || drawableWidth == ViewGroup.LayoutParams.WRAP_CONTENT ->
            textPaint(paint).measureText(text ?: "", start, end).toInt() + paddingHorizontal * 2
        drawableWidth > 0 -> drawableWidth
        else -> drawable?.intrinsicWidth ?: 0
    }

    private fun boxHeight(paint: Paint): Int = when {
        drawableHeight == ViewGroup.LayoutParams.MATCH_PARENT || drawableHeight == ViewGroup.LayoutParams.WRAP_CONTENT ->
            textPaint(paint).fontMetricsInt.let { it.descent - it.ascent } + paddingVertical * 2
        drawableHeight > 0 -> drawableHeight
        else -> drawable?.intrinsicHeight ?: 0
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = boxHeight(paint) + marginTop + marginBottom
        if (fm != null) {
            val own = paint.fontMetricsInt
            val extra = height - (own.descent - own.ascent)
            fm.ascent = own.ascent - maxOf(0, extra / 2)
            fm.descent = own.descent + maxOf(0, extra - extra / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return boxWidth(paint, text, start, end) + marginLeft + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = boxWidth(paint, text, start, end)
        val height = boxHeight(paint)
        val left = (x + marginLeft).toInt()
        val boxTop = top + marginTop + ((bottom - top - marginTop - marginBottom) - height) / 2
        drawable?.let {
            it.setBounds(left, boxTop, left + width, boxTop + height)
            it.draw(canvas)
        }
        if (textVisible && text != null) {
            val p = textPaint(paint)
            val textWidth = p.measureText(text, start, end)
            val metrics = p.fontMetrics
            val baseline = boxTop + height / 2f - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(text, start, end, left + (width - textWidth) / 2f, baseline, p)
        }
    }
}
