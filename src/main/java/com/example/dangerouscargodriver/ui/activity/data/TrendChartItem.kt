/*
 * Binds a list row that shows a date range, income and expense totals, and a line chart of daily
 * income and expense. onItemBind writes the range text and attaches the tap listener. When the
 * model passes dlcIsNotEmpty, it calls update. update fills the totals, builds one line per list
 * with the list index as x, sets up both axes, attaches a TrendChartMarkerView holding the same
 * model, and hands the data to the chart. Set the model, times and listener before binding, and an
 * "update_chart" payload re-runs update.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.view.View

import androidx.core.content.ContextCompat

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.EveryDayIncomeExpendModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class TrendChartItem : DslAdapterItem() {
    /**
     * Read on every bind: list_income and list_expend become the two lines, count gives the
     * totals, and the marker gets this same instance.
     */
    var mEveryDayIncomeExpendModel: EveryDayIncomeExpendModel? = null
    /**
     * Shown together with endTime as "startTime ~ endTime" on the range text.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Attached to the range text on every bind, so tapping the range calls it.
     */
    var mTimeBack: View.OnClickListener? = null

    init {
        // Every item of this class gets the same tag, its class name.
        itemTag = this.javaClass.name
        itemLayoutId = R.layout.item_trend_chart
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_time)?.apply {
            text ="$startTime ~ $endTime"
            //时间选择
            setOnClickListener(mTimeBack)
        }
        // Converted from 10dp to pixels on each bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
        if (mEveryDayIncomeExpendModel.dlcIsNotEmpty()) {
            update(itemHolder)
        }
        if (payloads.containsPayload("update_chart")) {
            if (mEveryDayIncomeExpendModel.dlcIsNotEmpty()) {
                update(itemHolder)
            }
        }
    }

    /**
     * Rebuilds the whole chart from the current model, so repeated calls replace the data sets,
     * formatters and marker rather than adding to them.
     */
    private fun update(itemHolder: DslViewHolder) {
        itemHolder.tv(R.id.tv_sum)?.apply {
            text = mEveryDayIncomeExpendModel?.count?.total_expend_amount
        }

        itemHolder.tv(R.id.tv_sum_income)?.apply {
            text = mEveryDayIncomeExpendModel?.count?.total_income_amount
        }
        itemHolder.v<LineChart>(R.id.lc_chart)?.apply {
            setBackgroundResource(R.color.white)
            description = Description().apply {
                isEnabled = false
            }
            setTouchEnabled(true)
            isDragEnabled = true //是否可以拖动
            setScaleEnabled(false) //是否可以缩放x轴、y轴
            setPinchZoom(false) //缩放方式为X轴和Y轴独立缩放
            legend.apply {
                isEnabled = false
            }
            this.extraBottomOffset = 6f
            this.extraRightOffset = 6f
            val entries = mutableListOf<Entry>() // y 轴数据
            // x is the list position, so the first day is at 0; a null value plots as 0, e.g.
            // values [5, null] give points (0,5) and (1,0).
            mEveryDayIncomeExpendModel?.list_income!!.forEachIndexed { index, everydata ->
                entries.add(Entry(index.toFloat(), everydata.value?.toFloat() ?: 0f))
            }
            val entries02 = mutableListOf<Entry>() // y 轴数据
            mEveryDayIncomeExpendModel?.list_expend!!.forEachIndexed { index, everydata ->
                entries02.add(Entry(index.toFloat(), everydata.value?.toFloat() ?: 0f))
            }

            val incomeLineSet = LineDataSet(entries, "总收入").apply {
                color =
                    ContextCompat.getColor(itemHolder.context, R.color.color_42D887)
                setCircleColor(ContextCompat.getColor(itemHolder.context, R.color.color_42D887))
                setDrawValues(false)
                setDrawCircleHole(true)
                lineWidth = 2f
                circleRadius = 4f
                circleHoleRadius = 3f
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
            val expenseLineSet = LineDataSet(entries02, "总支出").apply {
                color =
                    ContextCompat.getColor(itemHolder.context, R.color.color_FFA700)
                setCircleColor(ContextCompat.getColor(itemHolder.context, R.color.color_FFA700))
                setDrawValues(false)
                setDrawCircleHole(true)
                lineWidth = 2f
                circleRadius = 4f
                circleHoleRadius = 3f
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
            val allData: List<LineDataSet> = listOf(
                incomeLineSet, expenseLineSet
            )
            //1、X轴设置
            xAxis.apply {
                textColor = ContextCompat.getColor(itemHolder.context, R.color.c_999999)
                textSize = 11f
                setDrawAxisLine(false) // 不绘制轴
                setDrawGridLines(false) // 不绘制网格线
                setDrawLabels(true) // 绘制标签（坐标刻度下的值）
                position = XAxis.XAxisPosition.BOTTOM
                // The axis is fixed to x 0 through 6, seven positions, whatever the list length.
                axisMinimum = 0f //X轴最小值
                axisMaximum = 6f // X轴最大值
                // A step of 1 keeps labels on whole indices, so the formatter's toInt lands on an
                // exact list position.
                granularity = 1f //X轴标签间隔
                valueFormatter = object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        // An x label is the date of list_expend at the same index, so both lists
                        // are read as aligned by day. With labels requested for 0..6, an index
                        // that list_expend has no entry for gets an empty label.
                        val data  = mEveryDayIncomeExpendModel?.list_expend?.getOrNull(value.toInt())?.date
                        logd("$value+++++++++++++data$data")
                        return mEveryDayIncomeExpendModel?.list_expend?.getOrNull(value.toInt())?.date
                            ?: ""
                    }

                    override fun getDecimalDigits(): Int {
                        return 0
                    }
                }
            }

            //2、Y轴设置
            axisRight.apply { isEnabled = false };
            axisLeft.apply {
                isEnabled = true
                setDrawAxisLine(false) // 不绘制轴
                textColor = ContextCompat.getColor(itemHolder.context, R.color.c_999999)
                textSize = 13f
                // false lets the chart pick tidy steps near 8 labels instead of forcing exactly 8.
                setLabelCount(8, false)
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                // Starts at 0 even if every value is larger.
                axisMinimum = 0f //Y轴最小值
                // 自定义左坐标Formatter
                valueFormatter = object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        // toInt truncates, so 12.7 is labelled "12".
                        return value.toInt().toString()
                    }

                    override fun getDecimalDigits(): Int {
                        return 0
                    }
                }
            };
            //3、添加点击事件标识
            val markerView =
                TrendChartMarkerView(
                    itemHolder.context, mEveryDayIncomeExpendModel!!
                )
            markerView.setChartView(this) // For bounds control
            // Each update creates a new marker, so the popup always reads the model current at
            // that update.
            this.marker = markerView
            val data = LineData(allData)
            // Assigning data and then calling invalidate makes the chart redraw with the new sets.
            this.data = data
            invalidate()
        }
    }
}
