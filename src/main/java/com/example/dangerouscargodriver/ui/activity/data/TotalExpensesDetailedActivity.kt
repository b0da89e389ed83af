/*
 * Shows expense rows for a date range. initData picks a default range from date_type: the day type
 * uses today only, the week type uses Monday of this week through today, and the month type uses
 * the first of this month through today. It writes the range to tvTime and calls getData, which
 * passes the range to the view model. createObserver fills the adapter from the LiveData result,
 * or shows the empty layout. Tapping tvTime opens a calendar limited to the last three months; the
 * picked range replaces both strings and reloads.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.View
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTotalExpensesDetailedBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.viewmodel.TotalExpensesDetailedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 功能：数据看板=》总支出明细
 */
class TotalExpensesDetailedActivity :
    BaseAmazingActivity<ActivityTotalExpensesDetailedBinding, TotalExpensesDetailedViewModel>(
        ActivityTotalExpensesDetailedBinding::inflate
    ) {

    private var mTotalExpensesDetailedAdapter = TotalExpensesDetailedAdapter()
    /**
     * Falls back to 2, the week type, when the extra is missing; a value outside 1 to 3 matches no
     * branch in initData, so startTime keeps its previous value.
     */
    val date_type by lazy { intent.getIntExtra("date_type", 2) }//时间类型 1为日周期，2为周周期，3为月周期
    /**
     * Both strings are set by initData or by the calendar callback, and go to totalExpend
     * unchanged.
     */
    var startTime :String = ""//开始时间yyyy-MM-dd
    var endTime :String = ""//结束时间yyyy-MM-dd
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "支出明细"

        vb.title.ibBack.setOnClickListener { finish() }
        //沉浸栏
        immersiveRes(R.color.base_yellow, true)
        vb.smrList.init(this, { initData() }, { getData(false) })
        // Pull-to-refresh and load-more are both switched off, so data reloads only through
        // initData or a new calendar pick.
        vb.smrList.setEnableRefresh(false)
        vb.smrList.setEnableLoadMore(false)
        vb.rvList.adapter = mTotalExpensesDetailedAdapter
        vb.rvList.bindHeadScrollView(vb.swipeHorizontalView)

        // 日历选择
        vb.tvTime.setOnClickListener {
            val calendarDialog = CalendarDialog()
            val calendar: Calendar = Calendar.getInstance()
            // The earliest selectable day is three calendar months before today; the latest is
            // today.
            calendar.add(Calendar.MONTH, -3)
            calendarDialog.setSetMinTime(
                SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            )
            calendarDialog.setSetMaxTime(
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
            )
            calendarDialog.setMBackChick { start, end ->
                startTime = start
                endTime = end
                vb.tvTime.text = "$startTime ~ $endTime"
                // A new pick always reloads with isRefresh true.
                getData(true)
            }
            calendarDialog.show(supportFragmentManager, "CalendarDialog")
        }
    }

    override fun initData() {
        val calendar: Calendar = Calendar.getInstance()
        // endTime is always today, whatever the type.
        endTime=SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        when(date_type){
            1->{//日周期
                startTime=SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
            2->{//周周期
                // The week start is set first so that setting DAY_OF_WEEK resolves inside a
                // Monday-first week: on a Sunday it goes back six days, instead of forward to the
                // next Monday as in a Sunday-first week.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                startTime=SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
            3->{//月周期
                // Moving to day 1 gives the first of the current month, so the range runs from
                // then to today.
                calendar.set(Calendar.DATE, 1)
                startTime=SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
        }
        // The text is set in a posted task, so it appears on a later pass of the main thread's
        // queue; getData below does not wait for it.
        vb.tvTime.post {

            vb.tvTime.text = "$startTime ~ $endTime"
        }
        getData(true)
    }

    fun getData(isRefresh: Boolean) {
        mViewModel.totalExpend(startTime, endTime, isRefresh)
    }

    override fun createObserver() {
        mViewModel.mTotalExpendLiveData.observe(this) {
            // A null or empty list clears the rows and shows the empty layout.
            if (it.list != null && it.list!!.size > 0) {
                mTotalExpensesDetailedAdapter.setList(it.list)
                vb.llEmpty.llMain.gone()
            } else {
                mTotalExpensesDetailedAdapter.setList(null)
                vb.llEmpty.llMain.visible()
            }
        }
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }
}
