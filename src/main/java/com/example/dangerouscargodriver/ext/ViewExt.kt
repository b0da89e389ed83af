/*
 * Extension helpers for Android views: visibility toggles, drawing a view into a bitmap with an
 * out-of-memory retry, click throttling through one shared timestamp, null branching,
 * SmartRefreshLayout setup, Glide image loading and alpha fading of a TextView. toBitmap depends
 * on createBitmapSafely, and both SmartRefreshLayout init overloads use notNull to attach their
 * listeners. The lastClickTime field is top-level, so every view that uses clickNoRepeat shares
 * one throttle window.
 */
package com.example.dangerouscargodriver.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * View 的拓展方法
 */
//显示
inline fun View.visible() {
    visibility = View.VISIBLE
}

//隐藏，但大小不变
inline fun View.invisible() {
    visibility = View.INVISIBLE
}

//显示或隐藏
inline fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

//显示或隐藏，但大小不变
inline fun View.visibleOrInvisible(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

//隐藏
inline fun View.gone() {
    visibility = View.GONE
}

/**
 * [scale] bitmap scale.
 * [config] Bitmap config.
 */
@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(
    scale: Float = 1f,
    config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap? {
    // An ImageView already backed by a BitmapDrawable returns that drawable's bitmap directly, so
    // scale and config are ignored in that case.
    if (this is ImageView && drawable is BitmapDrawable) {
        return (drawable as BitmapDrawable).bitmap
    }
    clearFocus()
    // The bitmap size is the view's width and height times scale, truncated, so a 300x200 view at
    // scale 0.5 gives a 150x100 bitmap; a retryCount of 1 allows one retry after an out-of-memory
    // failure.
    return createBitmapSafely(
        (width * scale).toInt(),
        (height * scale).toInt(),
        config,
        1
    )?.let { bitmap ->
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        canvas.save()
        // The white fill comes before the scale, so the background covers the whole bitmap while
        // the view's own drawing is resized to fit it.
        canvas.drawColor(Color.WHITE)
        canvas.scale(scale, scale)
        draw(canvas)
        canvas.restore()
        canvas.setBitmap(null)
        bitmap
    }
}

//内存不足时先回收再重试，重试次数用完返回 null
fun createBitmapSafely(width: Int, height: Int, config: Bitmap.Config, retryCount: Int): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        // Each failure calls System.gc and recurses with one fewer retry, so retryCount 1 means
        // two attempts in all and 0 means a single attempt.
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * Shared by every clickNoRepeat listener in the process, so a click on one view also blocks clicks
 * on other views within the interval.
 */
var lastClickTime: Long = 0

/**
 * @param action 自己处理点击事件和间隔时间
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Zero means no click has happened yet, so the first click always passes. With interval
        // 500, a click at t=1000 runs, one at t=1300 is dropped without moving the timestamp, and
        // one at t=1500 runs.
        if (lastClickTime != 0L) {
            if ((currentTime - lastClickTime) < interval) {
                return@setOnClickListener
            }
        }
        lastClickTime = currentTime
        action(it)
    }
}

/**
 * 用来替换 if not null else
 * [notNullAction] : 当对象不为 null 时进行的操作
 * [nullAction1] : 当对象为 null 时进行的操作
 */
fun <T : Any?> T.notNull(
    notNullAction: (T) -> Unit,
    nullAction1: () -> Unit
) {
    if (this != null) notNullAction(this) else nullAction1()
}

/**
 * 初始化SmartRefreshLayout带刷新和加载更多的功能
 */
fun SmartRefreshLayout.init(
    context: Context,
    refreshListener: () -> Unit?,
    loadMoreListener: () -> Unit?
) {
    // Both listener parameters are non-null function types, so notNull takes its first branch
    // here, and the empty lambdas are the unused null branch.
    refreshListener.notNull({ refreshListener1 ->
        this.setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        this.setOnRefreshListener {
            refreshListener1()
        }
    }, {
    })
    loadMoreListener.notNull({ loadMoreListener1 ->
        val classicsFooter = ClassicsFooter(context)
        // The footer text is set on the ClassicsFooter class rather than on this footer instance.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多啦～"
        this.setRefreshFooter(classicsFooter)
        this.setOnLoadMoreListener { loadMoreListener1() }
    }, {
    })
}

/**
 * Refresh-only overload that sets a header and a refresh listener and leaves the footer and
 * load-more unset.
 */
fun SmartRefreshLayout.init(
    context: Context,
    refreshListener: () -> Unit?,
) {
    refreshListener.notNull({ refreshListener1 ->
        this.setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        this.setOnRefreshListener {
            refreshListener1()
        }
    }, {
    })
}

/**
 * A non-null rounded value is a corner radius in dp, converted to pixels for RoundedCorners. Both
 * branches use DiskCacheStrategy.ALL.
 */
fun ImageView.loadUrl(context: Context, url: String?, rounded: Float? = null) {
    if (rounded != null) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(rounded)))).into(this)
    } else {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
    }
}

fun TextView.alphaAndDrawablesRelative(alphaF: Float) {
    // Index 0 of compoundDrawablesRelative is the start drawable. For example, alphaF 0.5 gives
    // the drawable an alpha of 127, and the view alpha is set to the same fraction.
    compoundDrawablesRelative[0]?.alpha = (alphaF * 255).toInt()
    alpha = alphaF
}
