/*
 * Shows one staff member's reimbursement details: a pull-to-refresh list filtered by one date
 * range, and a pie chart with a two-column legend for a second, separate date range. Intent extras
 * supply the id, the name and the starting dates. initData copies those dates into both the list
 * range and the pie range on the view model, then asks for the list and the pie totals. Replies
 * arrive on three LiveData streams observed in createObserver, which fill the adapters, switch the
 * empty view and rebuild the chart. The list is only fetched through the refresh callback
 * registered in initView.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityApprovalDataDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.data.adapter.ApprovalDataLegendAdapter
import com.example.dangerouscargodriver.ui.dialog.TypeOfReimbursementDialog
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.ApprovalDataDetailsViewModel
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 报销明细
 */
class ApprovalDataDetailsActivity :
    BaseAmazingActivity<ActivityApprovalDataDetailsBinding, ApprovalDataDetailsViewModel>(
        ActivityApprovalDataDetailsBinding::inflate
    ) {
    /**
     * Stays null until costTypeModelLiveDate first emits, so tapping tv_class before then shows
     * nothing.
     */
    var mTypeOfReimbursementDialog: TypeOfReimbursementDialog? = null
    var mApprovalDataDetailsAdapter: ApprovalDataDetailsAdapter=ApprovalDataDetailsAdapter()
    /**
     * Holds the same list that feeds the pie slices, so it shows one row for each item, including
     * items with no usable proportion.
     */
    private val mApprovalDataLegendAdapter:ApprovalDataLegendAdapter=ApprovalDataLegendAdapter()

    override fun onClick(v: View?) {
        when (v?.id) {
            // The list range can be picked from 1999-01-01 up to today. Both ends use the
            // yyyy-MM-dd pattern the dialog receives.
            R.id.tv_time -> {
                //时间选择日历
                val fragment = CalendarDialog()
                fragment.setSetMinTime("1999-01-01")
                fragment.setSetMaxTime(SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time))
                fragment.setMBackChick { startTime, endTime ->
                    mViewModel.start_date = startTime
                    mViewModel.end_date = endTime
                    vb.tvTime.text = "${startTime}~$endTime"
                    // Does not fetch directly. autoRefresh fires the callback set in initView,
                    // which calls staffApprovalList with the dates just stored.
                    vb.smrList.autoRefresh()
                }

                fragment.show(
                    supportFragmentManager, "CalendarDialog"
                )
            }

            R.id.tv_class -> {
                mTypeOfReimbursementDialog?.show(supportFragmentManager, "TypeOfReimbursementDialog")
            }
            // The pie range picker only allows dates from exactly three years before today, same
            // month and day, up to today.
            R.id.tv_time_pie ->{
                val fragment = CalendarDialog()
                val instance =Calendar.getInstance()
                instance.add(Calendar.YEAR, -3)
                fragment.setSetMinTime(SimpleDateFormat("yyyy-MM-dd").format(instance.time))
                fragment.setSetMaxTime(SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time))
                fragment.setMBackChick { startTime, endTime ->
                    mViewModel.start_date_pie = startTime
                    mViewModel.end_date_pie = endTime
                    vb.tvTimePie.text = "$startTime ~ $endTime"
                    // The pie range bypasses the refresh layout and requests the totals directly
                    // with the same id extra.
                    mViewModel.staffApprovalTotal(intent.getStringExtra("id"))
                }

                fragment.show(
                    supportFragmentManager, "CalendarDialog"
                )

            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvTime,vb.tvClass,vb.tvTimePie)
    }

    override fun initData() {
        mViewModel.end_date = intent.getStringExtra("end_date")
        mViewModel.start_date = intent.getStringExtra("start_date")
        // The text is set in a posted runnable, so it is applied on a later pass of the main
        // looper rather than immediately.
        vb.tvTime.post {
            vb.tvTime.text = "${mViewModel.start_date}~${mViewModel.end_date}"
        }
        mViewModel.getCostTypeList()
        vb.smrList.autoRefresh()

        // The pie range starts out equal to the list range, but after this the two pickers change
        // them independently.
        mViewModel.end_date_pie = mViewModel.end_date
        mViewModel.start_date_pie = mViewModel.start_date
        vb.tvTimePie.post {
            vb.tvTimePie.text = "${mViewModel.start_date_pie}~${mViewModel.end_date_pie}"
        }
        mViewModel.staffApprovalTotal(intent.getStringExtra("id"))

    }

    override fun createObserver() {
        mViewModel.costTypeModelLiveDate.observe(this){
            // A new dialog is built on every emission from the latest cost-type list. The !! makes
            // a null emission throw.
            mTypeOfReimbursementDialog= TypeOfReimbursementDialog(it!!) { costType ->
                //正常情况下 点击根据筛选条件查询 这里是筛选之后返回的数据

            }
        }

      mViewModel.staffApprovalModelLiveDate.observe(this){
          // The refresh indicator is stopped for any reply, empty or not.
          vb.smrList.finishRefresh(true)
          // A non-empty reply fills the list and hides the empty placeholder. Otherwise the list
          // is cleared and the placeholder is shown.
          if(dlcIsNotEmpty(it)){
              mApprovalDataDetailsAdapter.setList(it)
              vb.llEmpty.llMain.gone()
          }else{
              mApprovalDataDetailsAdapter.setList(null)
              vb.llEmpty.llMain.visible()
          }
      }

        mViewModel.staffApprovalTotalLiveData.observe(this){
            // The legend is filled before the empty check, so it is also cleared when the reply
            // has no list.
            mApprovalDataLegendAdapter.setList(it.list)
            if(dlcIsNotEmpty(it.list)){
                //设置饼状图代表的颜色
                val colorList= arrayListOf<Int>().apply {
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_FFA700))
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_FFE500))
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_42D887))
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_00C0ED))
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_0090DD))
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_F26969))
                }
                //配置饼状图设置圆弧的占比
                val entries= arrayListOf<PieEntry>().apply {
                    // proportion is parsed with toFloatOrNull: "12.5" gives 12.5f, and unparsable
                    // text gives null. A slice is added only when the parsed value passes
                    // dlcIsNotEmpty, which guards the !! below.
                    it.list?.forEach { mode->
                       if(dlcIsNotEmpty(mode.proportion?.toFloatOrNull())){
                           add(PieEntry(mode.proportion?.toFloatOrNull()!!,mode.name))
                       }
                    }
                }
                // Styling, centre text and data are all applied together in a posted runnable on
                // the chart view.
                vb.pieChart.post {
                    initPie(vb.pieChart)
                    // The centre shows the reply's amount after a tab, for example an amount of
                    // 350 reads as the total label, a tab, then ¥350.
                    vb.pieChart.centerText = "报销总计\t¥${it.amount}"
                    vb.pieChart.setCenterTextSize(14f)
                    vb.pieChart.setCenterTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    //饼状图绑定数据
                    val piDataSet = PieDataSet(entries, "").apply {
                        this.colors = colorList
                        // Slice values are not drawn, so only colours and the centre text are
                        // visible on the chart.
                        this.setDrawValues(false)
                    }
                    val pieData = PieData(piDataSet).apply {
                        this.setValueFormatter(PercentFormatter())
                    }
                    vb.pieChart.data = pieData
                    vb.pieChart.invalidate()
                }
            }else{
                //设置默认饼状图
                //设置饼状图代表的颜色
                val colorList= arrayListOf<Int>().apply {
                    // The placeholder uses one pale colour for its single slice.
                    add(ContextCompat.getColor(this@ApprovalDataDetailsActivity, R.color.color_FFFAC3))
                }
                //配置饼状图设置圆弧的占比
                val entries= arrayListOf<PieEntry>().apply {
                        // One slice of 100 fills the whole ring, so an empty reply still draws a
                        // full circle, with the centre showing ¥0.
                        add(PieEntry(100.0f,""))

                }
                vb.pieChart.post {
                    initPie(vb.pieChart)
                    vb.pieChart.centerText = "报销总计\t¥0"
                    vb.pieChart.setCenterTextSize(14f)
                    vb.pieChart.setCenterTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    //饼状图绑定数据
                    val piDataSet = PieDataSet(entries, "").apply {
                        this.colors = colorList
                        this.setDrawValues(false)
                    }
                    val pieData = PieData(piDataSet).apply {
                        this.setValueFormatter(PercentFormatter())
                    }

                    vb.pieChart.data = pieData
                    vb.pieChart.invalidate()
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersiveRes(R.color.base_yellow, true)

        vb.title.headTitle.text="报销明细"
        vb.title.ibBack.setOnClickListener {finish()  }

        // The refresh callback reads the view model's current start_date and end_date when it
        // runs, so changing them and then calling autoRefresh re-queries with the new range.
        vb.smrList.init(this){
            mViewModel.staffApprovalList(intent.getStringExtra("id"))
        }

        // The name extra is placed in front of both headings, one for the overview and one for the
        // detail list.
        vb.tvName.text="${intent.getStringExtra("name")}报销总览"
        vb.tvTitleName.text="${intent.getStringExtra("name")}报销明细"
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter=mApprovalDataDetailsAdapter

        //图例两列网格
        vb.rvFlow.layoutManager = GridLayoutManager(this,2).apply {
            isSmoothScrollbarEnabled = false
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
        }
        vb.rvFlow.adapter=mApprovalDataLegendAdapter


    }

    /**
     * Shared chart styling, re-applied before every data bind on both the filled and the empty
     * path.
     */
    private fun initPie(binding: PieChart) {

        with(binding){
            //绘制中心空洞
            isDrawHoleEnabled = true
            //holeRadius(dp) 圆中心空白的圆的半径
            holeRadius = 54f
            // Rotation is turned off and the extra offsets are zero, so the ring keeps a fixed
            // position inside the view.
            isRotationEnabled = false
            setExtraOffsets(0f, 0f, 0f, 0f)
            setUsePercentValues(false)
            description.isEnabled = false
            // Slice labels, the description and the built-in legend are all hidden. rvFlow shows
            // the legend instead.
            setDrawEntryLabels(false)
            setBackgroundColor(Color.TRANSPARENT)

            legend.isEnabled = false

            //点击时是否高亮显示
            isHighlightPerTapEnabled = false

        }




    }
}
