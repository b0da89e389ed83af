/*
 * A RelativeLayout that clips the drawing of its children to a rounded rectangle covering the
 * whole view, with the radius taken from the round_radius attribute. The constructor's attributes
 * are kept so that dispatchDraw can read the radius on every draw.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.example.dangerouscargodriver.R

class RoundRelativeLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var attrs: AttributeSet? = null

    init {
        this.attrs = attrs
    }


    private var rect: RectF? = null
    private val path = Path()

    override fun dispatchDraw(canvas: Canvas) {
        // Saving here lets restoreToCount drop the clip once the children are drawn, so the clip
        // does not reach later drawing on this canvas.
        val count = canvas.save()
        // The rect is rebuilt on each draw to follow the current size, and the path is reset so
        // rounded rects do not pile up.
        rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        path.reset()
        //处理圆角
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout)
        // getDimension returns pixels, so the fallback is 20 px, not 20 dp.
        var roundRadius = typedArray.getDimension(R.styleable.RoundRelativeLayout_round_radius, 20f)
        typedArray.recycle()

        rect?.let {
            path.addRoundRect(it, roundRadius, roundRadius, Path.Direction.CW)
            canvas.clipPath(path)
        }

        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }
}
