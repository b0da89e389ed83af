/*
 * Draws a page counter badge for a banner carousel: a translucent rounded rectangle with centred
 * white text such as 3/5. currentPosition and pageSize come from the base indicator class; this
 * view only fixes its own size and paints them on each draw.
 */
package com.example.dangerouscargodriver.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * 轮播图当前角标数自定义
 */
class FigureIndicatorView : BaseIndicatorView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var mPaint = Paint()
    var viewH = SizeUtils.dp2px(20f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Overrides whatever the parent measured, so the view is always twice viewH wide and viewH
        // high, 40dp by 20dp by default.
        setMeasuredDimension(viewH * 2, viewH)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //绘制圆角矩形
        mPaint.color = ContextCompat.getColor(context, R.color.color_4DFFFFFF)//颜色值
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            SizeUtils.dp2px(10f).toFloat(),
            SizeUtils.dp2px(10f).toFloat(),
            mPaint
        )

        //绘制文字
        mPaint.color = ContextCompat.getColor(context, R.color.white)//字体颜色
        mPaint.textSize = SizeUtils.dp2px(14f).toFloat()//字体大小
        // currentPosition counts from zero, hence the +1 for display.
        val text = "${currentPosition + 1}/${pageSize}"
        val textTotalWidth = mPaint.measureText(text) //获取文字的宽度
        val fontMetrics = mPaint.fontMetricsInt
        // Centres text vertically: top is negative and bottom positive, so top -15 and bottom 4 in
        // a 60px view give (60-4-15)/2+15 = 35.
        val baselineY = (measuredHeight - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
        canvas.drawText(text, (width - textTotalWidth) / 2, baselineY.toFloat(), mPaint)
    }
}
