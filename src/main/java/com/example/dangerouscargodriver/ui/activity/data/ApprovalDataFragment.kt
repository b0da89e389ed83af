/*
 * Shows approval data as a paged table with server-defined columns and as a donut chart of totals
 * by type, each with its own date range kept on the view model. lazyLoadData sets both ranges to
 * the 30 days ending today and starts a refresh. The refresh callback requests the list and the
 * type totals. The observers in createObserver draw the results. The list date picker changes the
 * list range and refreshes everything, while the pie picker changes only the pie range and reloads
 * only the totals.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentApprovalDataBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.data.adapter.ApprovalDataLegendAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.ApprovalDataViewModel
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class ApprovalDataFragment :
    BaseAmazingFragment<FragmentApprovalDataBinding, ApprovalDataViewModel>(
        FragmentApprovalDataBinding::inflate
    ) {

    /**
     * Row items are read back as HashMap<String,String> on click, so each entry must be a map with
     * the staff_id and staff_name keys.
     */
    private val mApprovalDataAdapter = ApprovalDataAdapter()
    /**
     * Receives the same type list that builds the pie slices, so it serves as the chart's external
     * legend (the chart's own legend is turned off in initPie).
     */
    private val mApprovalDataLegendAdapter = ApprovalDataLegendAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The first block asks for the list with the true flag and also reloads the type totals.
        // The second block asks without the flag, so its results come back through the
        // LOADSUCCESS, LOADFAIL or NODATA branches.
        vb.smrList.init(this.requireContext(), {
            mViewModel.approvalDataList(vb.etSearch.text.toString(), true)
            mViewModel.approvalTypeTotal()
        }, {
            mViewModel.approvalDataList(vb.etSearch.text.toString())
        })
        // The search key reloads only the list with the current text; the pie and legend keep
        // their last totals.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.approvalDataList(vb.etSearch.text.toString(), true)
                // Returning true consumes the IME action so the keyboard's default handling does
                // not also run.
                true
            } else {
                false
            }
        }
        vb.rvList.adapter = mApprovalDataAdapter
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The detail screen gets the list's date range, not the pie's, so it matches the rows the
        // user tapped.
        mApprovalDataAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), ApprovalDataDetailsActivity::class.java)
            intent.putExtra("id", (mApprovalDataAdapter.data[position] as HashMap<String,String>)["staff_id"])
            intent.putExtra("name", (mApprovalDataAdapter.data[position] as HashMap<String,String>)["staff_name"])
            intent.putExtra("start_date", mViewModel.start_date )
            intent.putExtra("end_date", mViewModel.end_date )
            startActivity(intent)
        }
        // Links the list to swipeHorizontalView, whose header cells are rebuilt on every SUCCESS
        // result.
        vb.rvList.bindHeadScrollView(vb.swipeHorizontalView)

        vb.tvTime.setOnClickListener {
            // The picker allows dates from three years before today up to today, both formatted as
            // yyyy-MM-dd.
            val timeHelper = CalendarDialog()
//限定最小时间
            val calendar = Calendar.getInstance()
            //时间减3年
            calendar.add(Calendar.YEAR, -3)
            //时间格式
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = calendar.time
            val newMinTime = simpleDateFormat.format(date)
            timeHelper.setSetMinTime(newMinTime);

//限定最大时间
            val calendar2 = Calendar.getInstance()
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
            val date2 = calendar2.time
            val newMaxTime = simpleDateFormat2.format(date2)
            timeHelper.setSetMaxTime(newMaxTime);

            // Only the list range changes here, but autoRefresh runs the refresh callback, which
            // also reloads totals using the unchanged pie range.
            timeHelper.setMBackChick { startTime, endTime ->
                mViewModel.start_date = startTime
                mViewModel.end_date = endTime
                vb.tvTime.text = "$startTime ~ $endTime"
                vb.smrList.autoRefresh()
            }
            timeHelper.show(childFragmentManager, "CalendarDialog")
        }

        // Two-column grid for the legend; every item spans one column, so items fill rows two at a
        // time.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.isSmoothScrollbarEnabled = false
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }

        vb.rvFlow.layoutManager = layoutManager
        vb.rvFlow.adapter = mApprovalDataLegendAdapter
    }

    /**
     * Both ranges are seeded with the same values so the list and the pie start in sync.
     */
    override fun lazyLoadData() {
        val calendar = Calendar.getInstance()
        mViewModel.end_date =SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        mViewModel.end_date_pie =mViewModel.end_date
        // Subtracting 29 rather than 30 days gives 30 days including today. For example, if today
        // is the 30th of a month, the start is the 1st.
        calendar.add(Calendar.DATE, -29)
        mViewModel.start_date =   SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        mViewModel.start_date_pie =mViewModel.start_date
        // Posting queues the text update on the view's message queue, so it runs after any work
        // already pending there.
        vb.tvTime.post {
            vb.tvTime.text =  "${mViewModel.start_date} ~ ${mViewModel.end_date}"
        }
        vb.tvTimePie.post {
            vb.tvTimePie.text = "${mViewModel.start_date_pie} ~ ${mViewModel.end_date_pie}"
        }
        // This triggers the refresh callback, which fetches the first list page and the totals.
        vb.smrList.autoRefresh()
        //请求接口
    }

    /**
     * Refreshing again on visibility only happens once lazyLoadData has filled the pie dates, so a
     * first show before loading does not fire a request with empty dates.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        if (isVisible) {
            if (mViewModel.start_date_pie.dlcIsNotEmpty() && mViewModel.end_date_pie.dlcIsNotEmpty()){
                vb.smrList.autoRefresh()
            }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            approvalDataListLiveData.observe(this@ApprovalDataFragment) { resultState ->
                when (resultState.loadType) {
                    RefreshData.SUCCESS -> {
                        //请求成功
                        vb.swipeHorizontalView.removeAllViews()
                        resultState.data?.column_list?.forEachIndexed { index, it ->
                            if (index == 0) {
                                vb.tvTextTitle.text = it.column_name
                            } else {
                                vb.swipeHorizontalView.addView(TextView(requireContext()).apply {
                                    text = it.column_name
                                    textSize = 14f
                                    setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.c_666666
                                        )
                                    )
                                    width = SizeUtils.dp2px(150f)
                                })
                            }
                        }
                        if (resultState.data?.list.dlcIsNotEmpty()) {
                            // column_list is set before setList, so rows are bound against the
                            // current columns.
                            mApprovalDataAdapter.column_list = resultState.data?.column_list
                            mApprovalDataAdapter.setList(resultState.data?.list)
                            vb.llEmpty.llMain.gone()
                        } else {
                            // An empty result clears old rows and shows the empty view instead of
                            // leaving stale data.
                            mApprovalDataAdapter.setList(null)
                            vb.llEmpty.llMain.visible()
                        }
                        // Both finish calls run so the header or footer stops spinning, whichever
                        // started the request.
                        vb.smrList.finishRefresh(true)
                        vb.smrList.finishLoadMore(true)
                    }
                    RefreshData.FAIL -> {
                        //请求错误
                        vb.smrList.finishRefresh(false)
                    }
                    RefreshData.LOADSUCCESS -> {
                        //请求成功
                        resultState.data?.list?.let { mApprovalDataAdapter.addData(it) }
                        vb.smrList.finishLoadMore(true)
                    }
                    RefreshData.LOADFAIL -> {
                        //请求错误
                        vb.smrList.finishLoadMore(false)
                    }
                    RefreshData.NODATA -> {
                        //没有更多数据
                        vb.smrList.finishLoadMoreWithNoMoreData()
                    }
                    else -> {
                    }
                }
            }
            // The legend is updated even when the list is empty, which clears it.
            approvalTypeTotalLiveData.observe(this@ApprovalDataFragment) { resultState ->
                mApprovalDataLegendAdapter.setList(resultState.list)
                if (resultState.list.dlcIsNotEmpty()) {
//mPie图
                    val xVals2 = arrayListOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FFA700
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FFE500
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_42D887
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_00C0ED
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_0090DD
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_F26969
                        )
                    ) // 饼图颜色
                    val yValues2 = ArrayList<PieEntry>()
                    // Only entries whose proportion parses as a number become slices. The !! below
                    // relies on this check having rejected a null from toFloatOrNull.
                    resultState.list?.forEach {
                        if (it.proportion?.toFloatOrNull().dlcIsNotEmpty()) {
                            yValues2.add(
                                PieEntry(
                                    it.proportion?.toFloatOrNull()!!,it.name
                                )
                            )
                        }
                    }
                    // Chart setup runs in a post on the chart. initPie is applied again on every
                    // result before the new data is set.
                    vb.pieChart.post {
                        initPie(vb.pieChart)
                        // The centre label shows the server total after a yuan sign.
                        vb.pieChart.centerText = "报销总计\t¥${resultState.amount}";//设置中间文字
                        vb.pieChart.setCenterTextSize(14f);//设置中间文字大小
                        vb.pieChart.setCenterTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_333333
                            )
                        )
                        // The empty label matters little because the chart legend is disabled in
                        // initPie.
                        val pieDataSet2 = PieDataSet(yValues2, "")
                        pieDataSet2.colors = xVals2 //为DataSet中的数据匹配上颜色集
                        pieDataSet2.setDrawValues(false) //不绘制每个Entry的数值
                        val pieData2 = PieData(pieDataSet2)
                        pieData2.setValueFormatter(PercentFormatter()) //设置百分比样式
                        vb.pieChart.data = pieData2
                        vb.pieChart.invalidate()
                    }
//mPie图
                } else {
//mPie图
                    val xVals2 = arrayListOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_FFFAC3
                        )
                    ) // 饼图颜色
                    val yValues2 = ArrayList<PieEntry>()

                    // 100f fills the whole ring because it is the only entry.
                    yValues2.add(
                        PieEntry(
                            100f,""
                        )
                    )
                    vb.pieChart.post {
                        initPie(vb.pieChart)
                        vb.pieChart.centerText = "报销总计\t¥0";//设置中间文字
                        vb.pieChart.setCenterTextSize(14f);//设置中间文字大小
                        vb.pieChart.setCenterTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_333333
                            )
                        )
                        val pieDataSet2 = PieDataSet(yValues2, "")
                        pieDataSet2.colors = xVals2 //为DataSet中的数据匹配上颜色集
                        pieDataSet2.setDrawValues(false) //不绘制每个Entry的数值
                        val pieData2 = PieData(pieDataSet2)
                        pieData2.setValueFormatter(PercentFormatter()) //设置百分比样式
                        vb.pieChart.data = pieData2
                        vb.pieChart.invalidate()
                    }
//mPie图
                }
            }
        }
    }

    override fun initListener() {
        // The pie date label is routed through onClick rather than a direct listener like tvTime.
        setOnClick(vb.tvTimePie)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_time_pie -> {
                // Same three-years-to-today limits as the list picker.
                val timeHelper = CalendarDialog()
//限定最小时间
                val calendar = Calendar.getInstance()
                //时间减3年
                calendar.add(Calendar.YEAR, -3)
                //时间格式
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = calendar.time
                val newMinTime = simpleDateFormat.format(date)
                timeHelper.setSetMinTime(newMinTime);

//限定最大时间
                val calendar2 = Calendar.getInstance()
                val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")
                val date2 = calendar2.time
                val newMaxTime = simpleDateFormat2.format(date2)
                timeHelper.setSetMaxTime(newMaxTime);

                // Only the pie range and totals change here; the table and its range stay as they
                // were.
                timeHelper.setMBackChick { startTime, endTime ->
                    mViewModel.start_date_pie = startTime
                    mViewModel.end_date_pie = endTime
                    vb.tvTimePie.text = "$startTime ~ $endTime"
                    mViewModel.approvalTypeTotal()
                }
                timeHelper.show(childFragmentManager, "CalendarDialog")
            }
            else -> {}
        }
    }

    /**
     * Configures a donut with a 65 percent hole, no rotation, no tap highlighting, no slice labels
     * and no built-in legend, leaving rvFlow to show the legend.
     */
    private fun initPie(mPieChart: PieChart) {
        mPieChart.setDrawHoleEnabled(true);//是否显示圆孔
        mPieChart.setHoleRadius(65f)  //孔的半径
        mPieChart.setRotationEnabled(false) //设置不可旋转
        // Slices are drawn from the raw proportion values as given, not rescaled by the chart into
        // percentages.
        mPieChart.setUsePercentValues(false);//不使用百分比来显示
        mPieChart.description.isEnabled = false
        mPieChart.setDrawEntryLabels(false) //不显示饼图明细（标签）。
        mPieChart.setBackgroundColor(Color.TRANSPARENT)
        mPieChart.legend.isEnabled = false //不显示图例
        mPieChart.setHighlightPerTapEnabled(false)
        // Zero extra offsets let the ring fill the whole view.
        mPieChart.setExtraOffsets(0f, 0f, 0f, 0f);//饼状图距离上下左右的偏移量

    }
}
