/*
 * Shows a monthly operating report whose labels switch between expenditure and income by the
 * "type" argument. initView sets the headers and chart visibility and builds three lists: a
 * ranking list and two two-column grids, where each item's width decides its span. Each time the
 * fragment becomes visible, or a month is confirmed in setDate, it asks the view model for that
 * type and the yyyy-MM text in tvStartDate. createObserver spreads the returned report over the
 * totals, the three adapters and the bar chart. It fills the chart through setAxis, which styles
 * the chart and then calls initDate to place five bars and their labels.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ExpenditureRankingAdapter
import com.example.dangerouscargodriver.adapter.OperatingStatement1Adapter
import com.example.dangerouscargodriver.adapter.OperatingStatementAdapter
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.DataTableBean
import com.example.dangerouscargodriver.bean.business.BarChart
import com.example.dangerouscargodriver.databinding.FragmentOperatingStatementBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.bank.bar.BarLeftYValueFormatter
import com.example.dangerouscargodriver.ui.activity.bank.bar.CallCountValueFormatter
import com.example.dangerouscargodriver.view.OSPopupWindow
import com.example.dangerouscargodriver.viewmodel.OperatingStatementViewModel
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

/**
 * 经营报表
 */
class OperatingStatementFragment :
    BaseAmazingFragment<FragmentOperatingStatementBinding, OperatingStatementViewModel>(
        FragmentOperatingStatementBinding::inflate
    ) {
    private var mExpenditureRankingAdapter: ExpenditureRankingAdapter? = null
    private var mOperatingStatementAdapter: OperatingStatementAdapter? = null
    private var mOperatingStatementAdapter1: OperatingStatement1Adapter? = null
    /**
     * Cached from the chart in setAxis on every report and then configured in place.
     */
    private var xAxis: XAxis? = null
    /**
     * Overwritten with each parsed bar value in initDate, so after the loop it holds the last
     * bar's value.
     */
    private var lastValue = 0f
    /**
     * Both lists are replaced with fresh placeholder beans (five and four) each time the fragment
     * becomes visible.
     */
    private var rankDTOS: ArrayList<DataTableBean.RankDTO>? = null
    private var dataDTOS1: ArrayList<DataTableBean.List1DTO>? = null

    /**
     * Called on an existing instance, it returns a new fragment carrying "type" in its arguments;
     * initView, the requests and the total text all read that key back.
     */
    fun newInstance(type: String): OperatingStatementFragment {
        val args = Bundle()
        args.putString("type", type)
        val fragment = OperatingStatementFragment()
        fragment.arguments = args
        return fragment
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Only "1" takes the expenditure layout; any other value, including a missing argument,
        // takes the income layout.
        if (arguments?.getString("type") == "1") {
            vb.LinNumModular.visibility = View.GONE
            vb.numName.text = "支出交易额对比"
            vb.tvAllExpenditure.text = "共支出0单，合计"
            vb.tvRanking.text = "支出排行榜"
            // A company is read only when roleId equals "34". The chart is hidden only when that
            // company's isSettled is 0. Any other role, missing user info or other isSettled value
            // shows it.
            val type =
                if (appViewModel.mUserInfo.value?.roleInfo?.roleId == "34") appViewModel.mUserInfo.value?.roleInfo?.company else null
            if (type != null) {
                if (type.isSettled == 0) {
                    vb.linChart.gone()
                } else {
                    vb.linChart.visible()
                }
            } else {
                vb.linChart.visible()
            }
            vb.linRanking.gone()
        } else {
            vb.LinNumModular.visibility = View.VISIBLE
            vb.numName.text = "支出交易额对比"
            vb.tvAllExpenditure.text = "共收入0单，合计"
            vb.tvRanking.text = "收入排行榜"
            vb.linChart.visibility = View.GONE
        }
        // Starts at the current month; this text is later sent as the query month, so it must keep
        // the same yyyy-MM form the picker writes.
        val format = SimpleDateFormat("yyyy-MM").format(Date(System.currentTimeMillis()))
        vb.tvStartDate.text = format
        vb.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        mExpenditureRankingAdapter = ExpenditureRankingAdapter()
        vb.recyclerView.adapter = mExpenditureRankingAdapter

        //报表
        val manager = GridLayoutManager(requireContext(), 2)
        manager.isSmoothScrollbarEnabled = false //设置不平滑方式为滑动
        vb.recycler1.layoutManager = manager
        // The lookup runs only at layout time, after the adapter below is set. Width 1 fills both
        // columns and any other width, or null, fills one. For example, widths [1, 0, 0] give one
        // full row, then a row of two halves.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //设置一个item占据几个position
                return if (mOperatingStatementAdapter?.data?.get(position)?.width == 0) 1 else if (mOperatingStatementAdapter?.data?.get(position)?.width == 1) 2 else 1
            }
        }
        mOperatingStatementAdapter = OperatingStatementAdapter()
        vb.recycler1.adapter = mOperatingStatementAdapter!!

        // Ids must be registered before child taps reach the listener. The popup shows the tapped
        // item's tips at 200dp by 40dp. The negative y offset moves it up by the icon's height, so
        // it opens at the icon's top, not its bottom.
        mOperatingStatementAdapter?.addChildClickViewIds(R.id.ivTotalExpenditurePrompt)
        mOperatingStatementAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivTotalExpenditurePrompt -> {
                    OSPopupWindow(
                        requireContext(),
                        mOperatingStatementAdapter?.data?.get(position)?.tips,
                        SizeUtils.dp2px(200F),
                        SizeUtils.dp2px(40F)
                    ).showAsDropDown(view, 0, -view.measuredHeight)
                }
            }
        }
        // The second grid uses the same span rule, applied to its own count items.
        val manager1 = GridLayoutManager(requireContext(), 2)
        manager1.isSmoothScrollbarEnabled = false //设置不平滑方式为滑动
        vb.recycler2.layoutManager = manager1
        manager1.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                //设置一个item占据几个position
                return if (mOperatingStatementAdapter1?.data?.get(position)?.width == 0) 1 else if (mOperatingStatementAdapter1?.data?.get(position)?.width == 1) 2 else 1
            }
        }
        mOperatingStatementAdapter1 = OperatingStatement1Adapter()
        vb.recycler2.adapter = mOperatingStatementAdapter1!!
    }

    /**
     * Reloads on every visibility gain, not once, using whatever month tvStartDate currently
     * shows; a missing type argument falls back to "1" for the request.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            rankDTOS = ArrayList()
            for (index in 0 until 5) {
                rankDTOS!!.add(DataTableBean.RankDTO())
            }
            dataDTOS1 = ArrayList()
            for (index in 0 until 4) {
                dataDTOS1?.add(DataTableBean.List1DTO())
            }
            mViewModel.getDataTable(arguments?.getString("type") ?: "1", vb.tvStartDate.text.toString())
        }
    }

    override fun createObserver() {
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // Each report refreshes the totals, all three lists and the chart together.
        mViewModel.mBusinessReportModelLiveData.observe(viewLifecycleOwner) {
            vb.tvAllExpenditure.text =
                "共${if (arguments?.getString("type") == "1") "支出" else "收入"}${it.total?.sumCount}单，合计"
            vb.tvAmountOfMoney.text = "¥${it.total?.sumPrice}"
            mOperatingStatementAdapter?.setList(it.amount)
            mExpenditureRankingAdapter?.setList(it.ranking)
            mOperatingStatementAdapter1?.setList(it.count)
            setAxis(it.barChart)
        }
    }

    /**
     * tvStartDate is the only view routed to onClick, where it opens the month picker.
     */
    override fun initListener() {
        setOnClick(
            vb.tvStartDate,
        )
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tvStartDate -> {
                setDate()
            }
        }
    }

    /**
     * Zoom and scaling are turned off so the five fixed bar slots stay put. The left axis maximum
     * set here is replaced in initDate by the tallest bar plus 100.
     */
    private fun setAxis(axisDTOS: MutableList<BarChart>?) {
        vb.mBarChart.setDrawBarShadow(false)
        vb.mBarChart.setDrawValueAboveBar(true)
        vb.mBarChart.description.isEnabled = false
        // if more than 60 entries are displayed in the chart, no values will be drawn
        vb.mBarChart.setMaxVisibleValueCount(60)
        // scaling can now only be done on x- and y-axis separately
        vb.mBarChart.setPinchZoom(false)
        vb.mBarChart.setDrawGridBackground(false)
        vb.mBarChart.setScaleXEnabled(false)
        vb.mBarChart.setScaleYEnabled(false)

        xAxis = vb.mBarChart.xAxis
        xAxis?.setDrawAxisLine(false)
        xAxis?.setCenterAxisLabels(false)
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.setDrawGridLines(false)
        // The x range 0.5 to 6 frames bars at 1.2 to 5.2. With width 0.8, the first bar spans 0.8
        // to 1.6.
        xAxis?.granularity = 1f // only intervals of 1
        xAxis?.axisMaximum = 6f
        xAxis?.axisMinimum = 0.5f
        xAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.white)


        val leftAxis = vb.mBarChart.axisLeft
        leftAxis.setLabelCount(8, false)
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.spaceTop = 30f
        leftAxis.axisMinimum = 0f
        leftAxis.axisMaximum = 100f
        // Left-axis labels are hidden; the amounts appear as value text above each bar through the
        // data's formatter.
        leftAxis.setDrawLabels(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawZeroLine(true)

        vb.mBarChart.axisRight.isEnabled = false
        vb.mBarChart.legend.isEnabled = false
        //设置数值
        leftAxis.valueFormatter = BarLeftYValueFormatter()

        val rightAxis = vb.mBarChart.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setLabelCount(8, false)
        rightAxis.spaceTop = 30f
        rightAxis.axisMinimum = 0f
        rightAxis.axisMaximum = 80f
        val l = vb.mBarChart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.form = Legend.LegendForm.SQUARE
        l.formSize = 14f
        l.textSize = 14f

        initDate(axisDTOS)
    }

    /**
     * Reads the first five entries of the list. A null axisValue counts as 0. Each BarEntry
     * carries axisPrice as its data object next to the plotted value.
     */
    private fun initDate(axisDTOS: MutableList<BarChart>?) {
        val yVals1: ArrayList<BarEntry> = ArrayList()
        val format = DecimalFormat("0.00")
        // With a null or empty list, the chart and its labels are cleared.
        if (!axisDTOS.isNullOrEmpty()) {
            val series: MutableList<Float> = ArrayList()
            for (i in 0 until axisDTOS.size) {
                lastValue = axisDTOS[i].axisValue?.toFloat() ?: 0f
                series.add(lastValue)
            }
            vb.mBarChart.axisLeft
                .setAxisMaximum(Collections.max(series).plus(100f))
            // The five text views under the chart take the entry names in the same order as the
            // bars at x = 1.2 to 5.2.
            vb.v1.text = axisDTOS[0].axisName
            vb.v2.text = axisDTOS[1].axisName
            vb.v3.text = axisDTOS[2].axisName
            vb.v4.text = axisDTOS[3].axisName
            vb.v5.text = axisDTOS[4].axisName
            yVals1.add(BarEntry(1.2f, series[0], axisDTOS[0].axisPrice))
            yVals1.add(BarEntry(2.2f, series[1], axisDTOS[1].axisPrice))
            yVals1.add(BarEntry(3.2f, series[2], axisDTOS[2].axisPrice))
            yVals1.add(BarEntry(4.2f, series[3], axisDTOS[3].axisPrice))
            yVals1.add(BarEntry(5.2f, series[4], axisDTOS[4].axisPrice))
            // When the chart already has a data set, it is reused and only its values change. Both
            // notify calls are needed: the data recomputes its min and max, and the chart
            // recomputes its axes from them.
            if (vb.mBarChart.data != null &&
                vb.mBarChart.data!!.dataSetCount > 0
            ) {
                val set1 = vb.mBarChart.data!!.getDataSetByIndex(0) as BarDataSet
                set1.color = ContextCompat.getColor(requireContext(), R.color.c_0060FB)
                set1.values = yVals1
                vb.mBarChart.data!!.notifyDataChanged()
                vb.mBarChart.notifyDataSetChanged()
            } else {
                val set1 = BarDataSet(yVals1, "支柱交易额对比")
                set1.color = ContextCompat.getColor(requireContext(), R.color.c_0060FB)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)
                val data = BarData(dataSets)
                data.setValueTextSize(12f)
                data.barWidth = 0.8f
                data.setValueFormatter(CallCountValueFormatter())
                vb.mBarChart.data = data
            }
            // Redraws the chart now that its data or values have changed.
            vb.mBarChart.invalidate()
        } else {
            vb.mBarChart.data = null
            vb.v1.text = ""
            vb.v2.text = ""
            vb.v3.text = ""
            vb.v4.text = ""
            vb.v5.text = ""
        }
    }

    /**
     * Left empty; loading is driven by onFragmentVisibleChange and the month picker instead.
     */
    override fun lazyLoadData() {

    }

    /**
     * Builds a picker showing only year and month (the first two flags). On confirm, it writes
     * yyyy-MM to tvStartDate and requests that month's report with the same type fallback as
     * onFragmentVisibleChange.
     */
    private fun setDate() {
        val selctedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2020, 1, 1)
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(3030, 1, 1)
        //时间选择器
        val pvTime = TimePickerBuilder(requireContext()) { date, v ->
            val format = SimpleDateFormat("yyyy-MM").format(date)
            vb.tvStartDate.text = format
            mViewModel.getDataTable(arguments?.getString("type") ?: "1", format)
        }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setTitleText("请选择月份")
            .setSubmitText("确定")
            .setCancelText("取消")
            .setSubCalSize(14)
            .setSubmitColor(-0xa46a08)
            .setCancelColor(-0x666667)
            .setTitleBgColor(-0xb0b0c)
            .setTitleSize(16)
            .setContentTextSize(14)
            .setTextColorCenter(-0xcccccd)
            .setTextColorOut(-0x666667)
            .setDividerColor(-0x111112)
            .isCyclic(false)
            .setDate(selctedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "", "", "", "")
            .setOutSideCancelable(true)
            .isDialog(false)
            .setLineSpacingMultiplier(2.5f)
            .build()
        // Resets the wheels to the current month each time, so the picker does not open on the
        // month chosen before.
        pvTime.setDate(Calendar.getInstance())
        pvTime.show()
    }
}
