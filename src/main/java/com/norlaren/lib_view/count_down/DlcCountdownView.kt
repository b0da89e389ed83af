/*
 * Draws a countdown as hours, minutes and seconds in that order, with each value shown as at least
 * two digits, each digit in a filled rounded box, and each group followed by a unit label.
 * setRemainingTime clamps and stores the time, cancels any pending tick and posts the updater.
 * Each tick subtracts a second, reposts itself while time remains, calls mPerception at zero and
 * redraws. onDraw splits the time with parseTime and chains drawTimeSection calls, each returning
 * the x where the next group starts. onMeasure sizes the view from the same box and spacing values
 * that are read once in init.
 */
package com.norlaren.lib_view.count_down

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.norlaren.lib_view.R

class DlcCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Called once the count reaches zero; setPerception assigns the same field.
     */
    var mPerception: (() -> Unit)? = null
    // 剩余时间（毫秒）
    private var remainingTime: Long = 0L

    // 绘制相关
    private val numberPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.WHITE
    }

    private val unitPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        color = Color.BLACK
    }

    private val boxPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    // 可配置属性
    private var boxSize = getDp(21) // 单个数字方块大小（像素）
    private var boxCorner = getDp(4) // 圆角大小（像素）
    private var digitSpacing = getDp(5) // 数字间距（像素）
    private var unitSpacing = getDp(5) // 单位文字间距（像素）
    /**
     * Handed to the paints only in init, with unit labels at 80% of this size, so a later change
     * here does not alter drawing.
     */
    private var textSize = getDp(18) // 文字大小（像素）

    // 自动更新倒计时
    private val updater = object : Runnable {
        override fun run() {
            // Each tick takes one second off and clamps at zero. The first tick runs one second after
            // setRemainingTime, so 5000 ms shows 5 s until then.
            remainingTime = (remainingTime - 1000).coerceAtLeast(0)
            if (remainingTime > 0) {
                postDelayed(this, 1000)
            } else {
                // setRemainingTime(0) also ends up here, because it posts the updater with no
                // delay; nothing is reposted afterwards, so the callback does not repeat.
                mPerception?.invoke()
            }
            invalidate()
        }
    }

    /**
     * Any attribute absent from XML keeps the dp default passed in, and the colors fall back to
     * the ones the paints were created with.
     */
    init {
        // 初始化自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.CountdownView).apply {
            boxSize = getDimension(R.styleable.CountdownView_boxSize, boxSize)
            boxCorner = getDimension(R.styleable.CountdownView_boxCorner, boxCorner)
            digitSpacing = getDimension(R.styleable.CountdownView_digitSpacing, digitSpacing)
            unitSpacing = getDimension(R.styleable.CountdownView_unitSpacing, unitSpacing)
            textSize = getDimension(R.styleable.CountdownView_textSize, textSize)
            numberPaint.color = getColor(R.styleable.CountdownView_numberColor, Color.WHITE)
            unitPaint.color = getColor(R.styleable.CountdownView_unitColor, Color.BLACK)
            boxPaint.color = getColor(R.styleable.CountdownView_boxColor, Color.BLACK)
            recycle()
        }

        // 配置画笔文字大小
        numberPaint.textSize = textSize
        unitPaint.textSize = textSize * 0.8f
    }

    /**
     * Groups are laid out from x 0 and the top edge; padding is not applied here.
     */
    override fun onDraw(canvas: Canvas) {
        // 解析时间
        val (hours, minutes, seconds) = parseTime(remainingTime)

        // 绘制基础位置
        var currentX = 0f

        // 绘制时
        currentX = drawTimeSection(canvas, hours, "时", currentX)
        // 绘制分
        currentX = drawTimeSection(canvas, minutes, "分", currentX)
        // 绘制秒
        drawTimeSection(canvas, seconds, "秒", currentX)
    }

    private fun drawTimeSection(
        canvas: Canvas,
        value: Int,
        unit: String,
        startX: Float
    ): Float {
        // 确保两位数显示
        val timeStr = if (value < 10) "0$value" else "$value"
        var currentX = startX

        // 绘制每个数字方块
        timeStr.forEachIndexed { _, char ->
            // 绘制圆角方块
            canvas.drawRoundRect(
                currentX,
                0f,
                currentX + boxSize,
                boxSize,
                boxCorner,
                boxCorner,
                boxPaint
            )

            // 绘制数字
            canvas.drawText(
                char.toString(),
                currentX + boxSize / 2,
                boxSize / 2 - (numberPaint.descent() + numberPaint.ascent()) / 2,
                numberPaint
            )

            // After the loop, currentX is one digitSpacing past the last box, e.g. boxSize 21 and
            // spacing 5 from 0 give boxes at 0 and 26 and currentX 52.
            currentX += boxSize + digitSpacing
        }

        // 绘制单位文字
        val unitX = currentX - digitSpacing + unitSpacing
        // The label starts unitSpacing after the last box, and subtracting half of ascent plus
        // descent centres the glyphs on the box's middle line.
        canvas.drawText(
            unit,
            unitX,
            boxSize / 2 - (unitPaint.descent() + unitPaint.ascent()) / 2,
            unitPaint
        )

        // The next group starts after the label with a gap of 2 × digitSpacing − unitSpacing,
        // which is 5 dp with the defaults.
        return currentX + unitPaint.measureText(unit) + digitSpacing
    }

    /**
     * Hours are not wrapped at 24; for example, 3,725,000 ms gives 3725 s, which splits into 1 h,
     * 2 min and 5 s.
     */
    private fun parseTime(millis: Long): Triple<Int, Int, Int> {
        val totalSeconds = millis / 1000
        return Triple(
            (totalSeconds / 3600).toInt(),
            (totalSeconds % 3600 / 60).toInt(),
            (totalSeconds % 60).toInt()
        )
    }

    private fun getDp(dp: Int): Float = dp * resources.displayMetrics.density

    private fun TypedArray.getDimension(id: Int, default: Float): Float {
        return if (hasValue(id)) getDimension(id, default) else default
    }

    // ---------------- Public API ----------------
    /**
     * 设置剩余时间（毫秒）
     */
    fun setRemainingTime(millis: Long) {
        remainingTime = millis.coerceAtLeast(0)
        // Cancelling first keeps a single tick chain, since a second chain would make the count
        // drop twice per second.
        removeCallbacks(updater)
        invalidate()
        postDelayed(updater, if (remainingTime > 0) 1000 else 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ticking stops here and resumes only when setRemainingTime is called again.
        removeCallbacks(updater)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, and the view always requests this size plus padding.
        val desiredWidth =
            (calculateTotalWidth() + paddingLeft + paddingRight).toInt()
        val desiredHeight = (boxSize + paddingTop + paddingBottom).toInt()

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    private fun calculateTotalWidth(): Float {
        // Counts six boxes, the five gaps between them, and the three labels, each with its
        // leading unitSpacing.
        val timeWidth = 6 * boxSize + 5 * digitSpacing // 每个时间块：两位数 + 间距
        val unitWidth =
            3 * unitSpacing + unitPaint.measureText("时") + unitPaint.measureText("分") + unitPaint.measureText(
                "秒"
            )
        return timeWidth + unitWidth
    }

    fun setPerception(perception: () -> Unit) {
        mPerception = perception
    }
}
