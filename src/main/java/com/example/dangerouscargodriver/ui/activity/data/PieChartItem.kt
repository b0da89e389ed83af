/*
 * Adapter list row that shows how spending splits between orders and reimbursements, as a
 * half-ring pie chart next to the two amounts and a tappable date range. The caller sets
 * startTime, endTime, mTimeBack and mDataOverviewModel before binding, and onItemBind reads them
 * on every bind. It fills the texts, turns the two amounts into percentage entries and styles the
 * chart through initPie before handing it the data. When both amounts are zero, a single
 * placeholder entry replaces the computed ones.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.view.View
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.getConvertToNormalNumbers
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

class PieChartItem : DslAdapterItem() {
    var startTime = ""
    var endTime = ""
    /**
     * Attached to the date-range text on every bind; a null value just clears any listener left on
     * a recycled view.
     */
    var mTimeBack: View.OnClickListener? = null
    var mDataOverviewModel: DataOverviewModel? = null

    init {
        // Tag and layout are fixed per class, so every instance inflates item_pie_chart.
        itemTag = javaClass.name
        itemLayoutId = R.layout.item_pie_chart
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_time)?.let {
            it.text = "$startTime ~ $endTime"
            it.setOnClickListener(mTimeBack)
        }
        // Set before the model check, so the 10dp gap (converted to pixels) applies even when no
        // data is shown.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // Amounts and chart are filled only when dlcIsNotEmpty accepts the model; otherwise only
        // the date text and bottom gap are set.
        if (dlcIsNotEmpty(mDataOverviewModel)) {
            itemHolder.tv(R.id.tv_order)?.let {
                // Amounts are shown as the model's raw strings; only the chart uses their
                // converted Float values.
                it.text = mDataOverviewModel?.order_expend_amount
            }
            itemHolder.tv(R.id.tv_apply)?.let {
                it.text = mDataOverviewModel?.approval_expend_amount
            }
            // Each entry is its amount's share of the sum times 100, so the two values add up to
            // 100. For example, order 30 and reimbursement 70 give 30f and 70f.
            val pieChart = arrayListOf<PieEntry>(
                PieEntry(
                    mDataOverviewModel!!.order_expend_amount?.let {
                        it.getConvertToNormalNumbers()
                    }!! /
                            (mDataOverviewModel!!.order_expend_amount?.let {
                                it.getConvertToNormalNumbers()
                            }!! + mDataOverviewModel!!.approval_expend_amount?.let {
                        it.getConvertToNormalNumbers()
                    }!!) * 100, "订单支出"
                ),
                PieEntry(
                    mDataOverviewModel!!.approval_expend_amount?.let {
                        it.getConvertToNormalNumbers()
                    }!! /
                            (mDataOverviewModel!!.order_expend_amount?.let {
                                it.getConvertToNormalNumbers()
                            }!! + mDataOverviewModel!!.approval_expend_amount?.let {
                        it.getConvertToNormalNumbers()
                    }!!) * 100, "报销支出"
                )
            )
            val colors: MutableList<Int> = ArrayList()

            // Colors are applied to entries by index: the first goes to the order entry and the
            // second to the reimbursement entry.
            colors.add(ContextCompat.getColor(itemHolder.context, R.color.color_FFE500))
            colors.add(ContextCompat.getColor(itemHolder.context, R.color.color_FFA700))

            // Both amounts zero: show a single faint placeholder slice
            if (mDataOverviewModel!!.order_expend_amount!!.getConvertToNormalNumbers() == 0f && mDataOverviewModel!!.approval_expend_amount!!.getConvertToNormalNumbers() == 0f) {
                // The computed entries are dropped. The value 10f only gives the lone slice a
                // nonzero size, so it fills the whole half ring.
                pieChart.clear()
                pieChart.add(
                    PieEntry(10f, "")
                )
                // The color list is cut to one so it matches the single placeholder entry.
                colors.clear()
                colors.add(ContextCompat.getColor(itemHolder.context, R.color.color_1AFFE500))
                itemHolder.v<PieChart>(R.id.pie_chart)?.let {
                    initPie(it)
                    var pieDataSet = PieDataSet(pieChart,"")
                    pieDataSet.setColors(colors)
                    pieDataSet.setDrawValues(false)
                    var pieData = PieData(pieDataSet)
                    pieData.setValueFormatter(PercentFormatter())
                    it.setData(pieData)
                }
                // Returning here skips the normal chart setup below.
                return
            }
            itemHolder.v<PieChart>(R.id.pie_chart)?.let {
                initPie(it)
                var pieDataSet = PieDataSet(pieChart,"")
                pieDataSet.setColors(colors)
                pieDataSet.setDrawValues(false)
                var pieData = PieData(pieDataSet)
                pieData.setValueFormatter(PercentFormatter())
                it.setData(pieData)
            }
        }

    }

    /**
     * Styles the chart on every bind, before data is set. It draws a ring whose hole is 66 percent
     * of the radius, sweeping 180 degrees from the 180-degree position. Touch rotation, tap
     * highlight, legend, description and entry labels are off, and the background is transparent
     * with no extra padding.
     */
    private fun initPie(pieChart: PieChart) {
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleRadius(66f)
        pieChart.setRotationAngle(180f)
        pieChart.setRotationEnabled(false)
        // Percent mode stays off because the entries already hold percentages computed in
        // onItemBind.
        pieChart.setUsePercentValues(false)
        pieChart.getDescription().isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.setBackgroundColor(0)

        pieChart.getLegend().setEnabled(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setMaxAngle(180f) // 设置最大角度
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f)

    }

}
