/*
 * Builds the data overview page as one vertical DSL list of seven dashboard cards, each held in a
 * preconfigured item field. On lazy load it asks the view model for every card's data, using the
 * date ranges stored in the chart items. Each LiveData observer copies its result into the
 * matching item and calls updateAdapterItem to rebind it. The trend and pie cards each open a date
 * picker whose callback stores the chosen range back in the item and refetches only that card.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.databinding.FragmentDataAllBinding
import com.example.dangerouscargodriver.viewmodel.DataAllViewModel

import java.text.SimpleDateFormat
import java.util.Calendar

/**
组件名称:DataAllFragment
 */
class DataAllFragment : BaseAmazingFragment<FragmentDataAllBinding, DataAllViewModel>(FragmentDataAllBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.rvDsl.apply {
            adapter = dslAdapter
            layoutManager = LinearLayoutManager(this@DataAllFragment.context, RecyclerView.VERTICAL, false)
        }
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Cards appear top to bottom in the order they are appended here.
        dslAdapter.render {
            addLastItem(mDataPreviewItem)//数据预览
            addLastItem(mInternalControlDataItem)//内控统计数据
            addLastItem(mContractScheduleItem)//近期合同日程
            addLastItem(mTrendChartItem)//收支流向趋势仪表盘
            addLastItem(mPieChartItem)//支出结构占比饼图仪表盘
            addLastItem(mProgressBarDriverItem)//人员情况进度条
            addLastItem(mProgressBarVehicleItem)//车辆情况进度条
        }
    }

    override fun lazyLoadData() {
        // Each request reads the value already held by its item, so the first load uses the
        // defaults set in the field initializers below: a seven-day trend range and a thirty-day
        // pie range.
        mViewModel.dataOverview(mDataPreviewItem.date_type)
        mViewModel.contractSchedule()
        mViewModel.everyDayIncomeExpend(mTrendChartItem.startTime, mTrendChartItem.endTime)
        mViewModel.expendProportion(mPieChartItem.startTime, mPieChartItem.endTime)
        mViewModel.driverStatus()
        mViewModel.truckStatus()
        mViewModel.internalControlData()
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    override fun createObserver() {
        // Each payload string must match what the item's bind checks.
        mViewModel.dataOverviewLiveData.observe(viewLifecycleOwner) {
            mDataPreviewItem.mDataOverviewModel = it
            mDataPreviewItem.updateAdapterItem("update_date")
        }
        mViewModel.contractScheduleLiveData.observe(viewLifecycleOwner) {
            mContractScheduleItem.list = it
            mContractScheduleItem.updateAdapterItem("update_date")
        }
        mViewModel.everyDayIncomeExpendLiveData.observe(viewLifecycleOwner) {
            mTrendChartItem.mEveryDayIncomeExpendModel = it
            mTrendChartItem.updateAdapterItem("update_chart")
        }
        mViewModel.expendProportionLiveData.observe(viewLifecycleOwner) {
            mPieChartItem.mDataOverviewModel = it
            // Called without a payload, as are the two progress bar updates below, so these cards
            // rebind without any payload string to match.
            mPieChartItem.updateAdapterItem()
        }
        mViewModel.driverStatusModelLiveData.observe(viewLifecycleOwner) {
            mProgressBarDriverItem.mDriverStatusModel = it
            mProgressBarDriverItem.updateAdapterItem()
        }
        mViewModel.truckStatusModelLiveData.observe(viewLifecycleOwner) {
            mProgressBarVehicleItem.mDataOverviewModel = it
            mProgressBarVehicleItem.updateAdapterItem()
        }
        mViewModel.internalControlDataLiveData.observe(viewLifecycleOwner) {
            mInternalControlDataItem.mInternalControlDataModel = it
            mInternalControlDataItem.updateAdapterItem("update_data")
        }
    }

    /**dsl列表操作*/
    val dslAdapter = DslAdapter()

    /**
     * The overview card's period toggle re-queries only the overview, passing the item's current
     * date_type; mViewModel is read when the listener fires, not when the field is created.
     */
    private var mDataPreviewItem = DataPreviewItem().apply {
        timeCheckedChangeListener = {
            mViewModel.dataOverview(date_type)
        }
    }
    private var mInternalControlDataItem = InternalControlDataItem()//内控统计数据
    private var mContractScheduleItem = ContractScheduleItem()//近期合同日程
    private var mTrendChartItem = TrendChartItem().apply {
        // The default range ends today and starts six days earlier, seven days counting both ends;
        // ending on the 10th gives a start on the 4th.
        var mCalendar = Calendar.getInstance()
        endTime = SimpleDateFormat("yyyy-MM-dd").format(mCalendar.time)
        mCalendar.add(Calendar.DAY_OF_YEAR, -6)
        startTime = SimpleDateFormat("yyyy-MM-dd").format(mCalendar.time)
        mTimeBack = View.OnClickListener {
            val calendarDialog = CalendarDialog()//日历
            var calendar = Calendar.getInstance()
            // The picker only offers dates from three months before now up to today.
            calendar.add(Calendar.MONTH, -3)
            calendarDialog.setMinTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            calendarDialog.setMaxTime =
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            // The picker reports a start and an end string; when the same day is picked for both,
            // distinct collapses them to one entry, which selects the single-day branch.
            calendarDialog.mBackChick = { start, end ->
                val dates = listOf(start, end).distinct()
                if (dates.size == 1) {//选中单个时间
                    // A single pick queries that one day for both ends, and both ends are
                    // stored.
                    startTime = dates[0]
                    endTime = dates[0]
                    mViewModel.everyDayIncomeExpend(dates[0], dates[0])
                } else {//选中区间时间
                    startTime = dates[0]
                    // distinct keeps the original order, so the last entry is the end the picker
                    // returned.
                    endTime = dates[dates.size - 1]
                    mViewModel.everyDayIncomeExpend(startTime, endTime)
                }
            }
            // A new dialog is created on each tap and shown through the child fragment manager.
            calendarDialog.show(childFragmentManager, "CalendarDialog")
        }
    }//收支流向趋势仪表盘
    private var mPieChartItem = PieChartItem().apply {
        var mCalendar = Calendar.getInstance()
        endTime = SimpleDateFormat("yyyy-MM-dd").format(mCalendar.time)
        // The pie default runs from 29 days ago to today, thirty days counting both ends; ending
        // on the 30th starts it on the 1st.
        mCalendar.add(Calendar.DATE, -29)
        startTime = SimpleDateFormat("yyyy-MM-dd").format(mCalendar.time)

        mTimeBack = View.OnClickListener {
            val calendarDialog = CalendarDialog()//日历
            var calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -3)
            calendarDialog.setMinTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            calendarDialog.setMaxTime =
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            calendarDialog.mBackChick = { start, end ->
                val dates = listOf(start, end).distinct()
                if (dates.size == 1) {//选中单个时间
                    startTime = dates[0]
                    endTime = dates[0]
                    // Same single-day and range handling as the trend card, but it refreshes the
                    // expense proportion query instead.
                    mViewModel.expendProportion(dates[0], dates[0])
                } else {//选中区间时间
                    startTime = dates[0]
                    endTime = dates[dates.size - 1]
                    mViewModel.expendProportion(startTime, endTime)
                }
            }
            calendarDialog.show(childFragmentManager, "CalendarDialog")
        }
    }//支出结构占比饼图仪表盘
    /**
     * The two progress bar items share a class and differ only by the type argument given to the
     * constructor.
     */
    private var mProgressBarDriverItem = ProgressBarItem(ProgressBarItem.PROGRESSBARITEM.DRIVER)//人员情况进度条
    private var mProgressBarVehicleItem = ProgressBarItem(ProgressBarItem.PROGRESSBARITEM.VEHICLE)//车辆情况进度条
}
