/*
 * Shows the driver's vehicle-inspection records for a date range, with today's total, normal and
 * abnormal counts, and opens web pages to file or view an inspection. initData sets a default
 * range, and each onResume reloads today's counts and starts a list refresh. The refresh and
 * load-more listeners read the shared startTime and endTime, which initData and the calendar
 * callback write. createObserver turns each RefreshData load type into adapter and refresh-layout
 * calls. The report button's action depends on its label, which the counts observer sets.
 */
package com.example.dangerouscargodriver.ui.activity.inspection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivitySafetyInspectionBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.SafetyInspectionViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

//安检还（出车）
class SafetyInspectionActivity : BaseAmazingActivity<ActivitySafetyInspectionBinding, SafetyInspectionViewModel>(
    ActivitySafetyInspectionBinding::inflate
) {
    /**
     * Holds the inspection rows; a tap on a row uses that row's log_id.
     */
    private val mSafetyInspectionAdapter=SafetyInspectionAdapter()
    /**
     * Range bounds sent with every list request; empty until initData runs.
     */
    var startTime=""
    var endTime=""
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="车检管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // Both listeners send the same staff id and range; true asks for a fresh first page, false
        // for the next page.
        vb.smrList.init(this ,
            refreshListener = {
                mViewModel.getCheckDrivingLogList(appViewModel.mUserInfo.value?.roleInfo?.staff_id,startTime,endTime,true)
            },
            loadMoreListener = {
                mViewModel.getCheckDrivingLogList(appViewModel.mUserInfo.value?.roleInfo?.staff_id,startTime,endTime,false)
            })
        vb.rvDsl.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        vb.rvDsl.adapter=mSafetyInspectionAdapter
        mSafetyInspectionAdapter.setEmptyView(R.layout.view_custom_empty)
        mSafetyInspectionAdapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent(this, WebActivity::class.java)
            val token = AuthController.Instance().token
            // The page opens for the tapped row's log_id and the current user's truck tid.
            i.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token=${token}&tid=${appViewModel.mUserInfo.value?.roleInfo?.truck?.tid}&log_id=${mSafetyInspectionAdapter.data[position].log_id}")
            startActivity(i)
        }
    }

    override fun initData() {
        val toDay=Calendar.getInstance()
        // End of the default range is today, used as shown in the range label.
        endTime=SimpleDateFormat("yyyy.MM.dd").format(toDay.time)
        // Going back 6 days gives seven days counting today, e.g. day 10 gives a start of day 4.
        toDay.add(Calendar.DAY_OF_YEAR,-6)
        startTime=SimpleDateFormat("yyyy.MM.dd").format(toDay.time)
        vb.tvTime.text="$startTime ~ $endTime"
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so counts and list reload on return from the WebActivity
        // pages.
        mViewModel.todayCheckDrivingCount()
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.mTodayCheckDrivingCountModelLiveData.observe(this){
            // The label shows 立即填报 when dlcIsNotEmpty rejects log_id or log_id is 0; only another
            // log_id shows 立即查看.
            if (it?.log_id.dlcIsNotEmpty()){
                if (it?.log_id==0){
                    vb.tvReport.text="立即填报"
                }else{
                    vb.tvReport.text="立即查看"
                }
            }else{
                vb.tvReport.text="立即填报"
            }
            vb.tvTotal.text=it?.check_config_count.toString()
            vb.tvNormal.text=it?.normal_count.toString()
            vb.tvException.text=it?.abnormal_count.toString()
        }
        mViewModel.mCheckDrivingLogListLiveData.observe(this){
            when(it.loadType){
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // A further page is appended to the rows already shown.
                    it.data?.list?.let { it1-> mSafetyInspectionAdapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.SUCCESS -> {
                    // A refresh replaces all rows, and also closes any pending load-more.
                    mSafetyInspectionAdapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // Marks that no more pages exist, so load-more stops asking.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvTime,vb.tvReport)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_time -> {
                val calendarDialog=CalendarDialog()
                val cal = Calendar.getInstance()
                // The earliest date offered is three years before today.
                cal.add(Calendar.YEAR,-3)
                calendarDialog.setMaxDate(31)
                calendarDialog.setSetMinTime(SimpleDateFormat("yyyy-MM-dd").format(cal.time))
                // The latest date offered is today.
                calendarDialog.setSetMaxTime(SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time))
                calendarDialog.setMBackChick{start,end->
                    startTime=start
                    // start and end are stored as the dialog gives them; only the label is
                    // converted from yyyy-MM-dd to yyyy.MM.dd.
                    endTime=end
                    vb.tvTime.text="${DlcTextUtils().timeToString(start,"yyyy-MM-dd","yyyy.MM.dd")} ~ ${DlcTextUtils().timeToString(end,"yyyy-MM-dd","yyyy.MM.dd")}"
                    // Refreshing here sends the newly chosen range through the refresh listener.
                    vb.smrList.autoRefresh()
                }
                calendarDialog.show(supportFragmentManager,"CalendarDialog")
            }
            R.id.tv_report -> {
                // The choice rests on matching the label text set by the counts observer, so both
                // strings must stay the same.
                if (vb.tvReport.text.toString()=="立即填报"){
                    // Filing needs a truck tid on the user's role; without one only a toast is
                    // shown.
                    if (appViewModel.mUserInfo.value?.roleInfo?.truck?.tid.dlcIsNotEmpty()){
                        val i = Intent(this, WebActivity::class.java)
                        val token = AuthController.Instance().token
                        i.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token=${token}" +
                                "&tid=${appViewModel.mUserInfo.value?.roleInfo?.truck?.tid}&need_bind=1&staff_id=${appViewModel.mUserInfo.value?.roleInfo?.staff_id}&is_guide=${MMKVUtils.getIsGuide()}")
                        startActivity(i)
                    }else{
                        toast("未绑定车辆,请联系企业管理员或调度绑定之后再试")
                    }
                }else{
                    val i = Intent(this, WebActivity::class.java)
                    val token = AuthController.Instance().token
                    i.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token=${token}" +
                            "&tid=${appViewModel.mUserInfo.value?.roleInfo?.truck?.tid}&log_id=${mViewModel.mTodayCheckDrivingCountModelLiveData.value?.log_id}")
                    startActivity(i)
                }
            }
        }
    }
}
