/*
 * Popup shown over a highlighted point of the trend chart, listing the date, expense and income at
 * that point's index. refreshContent fills three TextViews that init looks up in view_trend_chart.
 * getOffset puts the marker above the point, moves it back inside the parent when it would cross
 * an edge, and then lifts it a further 5dp.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.EveryDayIncomeExpendModel
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 图表标记视图
 *
 */
class TrendChartMarkerView(
    context: Context,
    mEveryDayIncomeExpendModel: EveryDayIncomeExpendModel
) : MarkerView(context, R.layout.view_trend_chart) {
    var tvTime: TextView
    var tvDisburse: TextView
    var tvIncome: TextView
    /**
     * The model passed in by TrendChartItem; refreshContent indexes its lists by the point's x.
     */
    var mEveryDayIncomeExpendModel: EveryDayIncomeExpendModel
    override fun refreshContent(
        e: Entry?,
        highlight: Highlight?
    ) {
        super.refreshContent(e, highlight)
        if (e?.x.dlcIsNotEmpty()) {
            //时间
            tvTime.text = mEveryDayIncomeExpendModel?.list_expend?.let { it[e?.x?.toInt()!!]?.date }
            //支出
            tvDisburse.text =
                mEveryDayIncomeExpendModel?.list_expend?.let { it[e?.x?.toInt()!!]?.value }
            //收入
            tvIncome.text =
                mEveryDayIncomeExpendModel?.list_income?.let { it[e?.x?.toInt()!!]?.value }
        }
    }

    override fun getOffset(): MPPointF {
        // By default the marker's bottom centre sits on the point: half its width to the left and
        // its full height up.
        val x = -(width / 2f)
        val y = -height.toFloat()
        val point = MPPointF(x, y)
        if (parent is View) {
            val parent = parent as View
            val parentWidth = parent.width.toFloat()
            val parentHeight = parent.height.toFloat()

            // also take into account the marker position
            val markerWidth = x + this.x
            val markerHeight = y + this.y
            if (markerWidth < 0) {
                point.x -= markerWidth
            } else if (width + markerWidth > parentWidth) {
                point.x -= markerWidth + width - parentWidth
            }
            if (markerHeight < 0) {
                point.y -= markerHeight
            } else if (height + markerHeight > parentHeight) {
                point.y -= markerHeight + height - parentHeight
            }
            // Applied after the edge checks, so this lift can push the marker up to 5dp past the
            // top.
            point.y -= SizeUtils.dp2px(5f).toFloat()
        }
        return point
    }

    override fun getOffsetForDrawingAtPoint(
        posX: Float,
        posY: Float
    ): MPPointF {
        // Only delegates, so the library's own placement for a point is unchanged.
        return super.getOffsetForDrawingAtPoint(posX, posY)
    }

    init {
        // The views are looked up once here, and refreshContent only sets their text.
        tvDisburse = findViewById(R.id.tv_disburse)
        tvIncome = findViewById(R.id.tv_income)
        tvTime = findViewById(R.id.tv_time)
        this.mEveryDayIncomeExpendModel = mEveryDayIncomeExpendModel
    }
}
