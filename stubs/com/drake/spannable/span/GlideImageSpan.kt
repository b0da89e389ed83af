// Stand-in for the com.drake.spannable library (not served here): written from this app's calls.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image (url, file or resource id) loaded with Glide and drawn in place of the spanned text,
 * centred on the line, at the size set with [setDrawableSize]; [view] is redrawn once it arrives.
 */
open class GlideImageSpan(val view: TextView, val url: Any?) : ReplacementSpan() {

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var requestOptions: RequestOptions? = null
    private var drawable: Drawable? = null
    private var loading = false

    fun setDrawableSize(width: Int, height: Int = width) = apply {
        drawableWidth = width
        drawableHeight = height
    }

    fun setRequestOption(options: RequestOptions) = apply { requestOptions = options }

    private fun load() {
        if (loading) return
        loading = true
        var request = Glide.with(view).load(url)
        requestOptions?.let { request = request.apply(it) }
        val w = if (drawableWidth > 0) drawableWidth else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        val h = if (drawableHeight > 0) drawableHeight else com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
        request.into(object : CustomTarget<Drawable>(w, h) {
            // The drawable is never started or given a callback here, so an animated image shows a
            // still frame, whereas the library's GlideImageSpan plays GIFs.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        })
    }

    private fun width() = if (drawableWidth > 0) drawableWidth else drawable?.intrinsicWidth ?: 0
    private fun height() = if (drawableHeight > 0) drawableHeight else drawable?.intrinsicHeight ?: 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        load()
        if (fm != null) {
            val own = paint.fontMetricsInt
            val extra = height() - (own.descent - own.ascent)
            fm.ascent = own.ascent - maxOf(0, extra / 2)
            fm.descent = own.descent + maxOf(0, extra - extra / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return width()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable ?: return
        val h = height()
        val t = top + (bottom - top - h) / 2
        d.setBounds(x.toInt(), t, x.toInt() + width(), t + h)
        d.draw(canvas)
    }
}
