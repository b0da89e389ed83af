/*
 * Shows one detail list chosen by the "type" intent extra: income, order and reimbursement counts
 * over a date range (types 1, 3, 4), or a truck list searchable by plate number (types 5, 6).
 * initView picks the title, adapter and controls for that type. initData works out startTime and
 * endTime from "date_type" and calls getData, which sends the matching view-model request.
 * createObserver renders each LiveData result into its adapter with a header row and a count, and
 * ends the refresh or load-more state. For type 6 the role list also builds the filter drawer,
 * whose query button turns checked entries into view-model ids before requesting the staff list.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvefen.dlctreeselector.calendar.CalendarDialog
import com.drake.statusbar.immersiveRes
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.TypeOneAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffScreenBean
import com.example.dangerouscargodriver.databinding.ActivityDataDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.DataDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 收入、车辆明细、订单明细、通过数量
 */
class DataDetailsActivity :
    BaseAmazingActivity<ActivityDataDetailsBinding, DataDetailsViewModel>(ActivityDataDetailsBinding::inflate) {

    /**
     * Read once, defaulting to 2, and used only by initData: 1 means today only, 2 means from this
     * week's Monday, 3 means from the 1st of this month; any other value leaves startTime
     * unchanged.
     */
    val date_type: Int by lazy { intent.getIntExtra("date_type", 2) }
    /**
     * Only the adapter matching the type extra is assigned in initView, and reading a lateinit
     * property that was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mTotalIncomeAdapter: TotalIncomeAdapter
    lateinit var mOrderCountAdapter: OrderCountAdapter
    private lateinit var mApprovalPassCountAdapter: ApprovalPassCountAdapter
    lateinit var mTruckListAdapter: TruckListAdapter
    lateinit var mStaffListAdapter: StaffListAdapter
    /**
     * Filter groups for the drawer, rebuilt by setAdapter and read by the BuQuery branch of
     * onClick.
     */
    private val staffScreenBeans = ArrayList<StaffScreenBean>()
    /**
     * One entry, so setAdapter always builds exactly one group.
     */
    var groupNames = arrayOf("角色")
    /**
     * Both hold yyyy-MM-dd strings, written by initData and by the calendar dialog callback, and
     * sent by getData for types 1, 3 and 4.
     */
    var startTime = ""
    var endTime = ""

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        immersiveRes(R.color.base_yellow, true)
        // Pull-to-refresh runs initData, which recomputes both dates from date_type and so
        // replaces any range picked in the calendar; load-more asks for the next page through
        // getData(false).
        vb.smrList.init(this, { initData() }, { getData(false) })
        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Types 5 and 6 set up the screen identically; they differ only in the constant getData
        // passes and in the role list that initData loads for type 6.
        when (intent.getIntExtra("type", 1)) {
            1 -> {
                vb.title.headTitle.text = "收入明细"
                vb.clSearch.gone()
                mTotalIncomeAdapter = TotalIncomeAdapter()
                vb.rvList.adapter = mTotalIncomeAdapter
                mTotalIncomeAdapter.setEmptyView(R.layout.view_custom_empty)
                // With refresh and load-more both off, this list is filled only by the
                // getData(true) call in initData.
                vb.smrList.isEnableRefresh = false
                vb.smrList.isEnableLoadMore = false
            }
            3 -> {
                vb.title.headTitle.text = "订单明细"
                vb.clSearch.gone()
                mOrderCountAdapter = OrderCountAdapter()
                vb.rvList.adapter = mOrderCountAdapter
                mOrderCountAdapter.setEmptyView(R.layout.view_custom_empty)
                vb.smrList.isEnableRefresh = false
                vb.smrList.isEnableLoadMore = false
            }
            4 -> {
                vb.title.headTitle.text = "报销明细"
                vb.clSearch.gone()
                mApprovalPassCountAdapter = ApprovalPassCountAdapter()
                vb.rvList.adapter = mApprovalPassCountAdapter
                mApprovalPassCountAdapter.setEmptyView(R.layout.view_custom_empty)
                vb.smrList.isEnableRefresh = false
                vb.smrList.isEnableLoadMore = false
            }
            5 -> {
                vb.title.headTitle.text = "车辆明细"
                // The search bar is shown but its filter and time buttons are hidden, so searching
                // happens only through the keyboard's search action.
                vb.clSearch.visible()
                vb.tvSearch.gone()
                vb.tvTime.gone()
                vb.etSearch.hint = "请输入车牌号"
                mTruckListAdapter = TruckListAdapter()
                vb.rvList.adapter = mTruckListAdapter
                mTruckListAdapter.setEmptyView(R.layout.view_custom_empty)
            }
            6 -> {
                vb.title.headTitle.text = "车辆明细"
                vb.clSearch.visible()
                vb.tvSearch.gone()
                vb.tvTime.gone()
                vb.etSearch.hint = "请输入车牌号"
                mTruckListAdapter = TruckListAdapter()
                vb.rvList.adapter = mTruckListAdapter
                mTruckListAdapter.setEmptyView(R.layout.view_custom_empty)
            }
        }
        // Locking closed stops the user swiping the drawer open; it opens only through openDrawer
        // in onClick.
        vb.dlRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Returning true consumes the search action after a fresh first-page load with the current
        // text; any other action returns false and gets the default handling.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData(true)
                true
            } else {
                false
            }
        }
        vb.tvTime.setOnClickListener {
            // The selectable range runs from three months before today up to today; Calendar.add
            // clamps the day, so on a 31st the minimum falls on the last day of a shorter month.
            val dialog = CalendarDialog()
            var nowDate = Calendar.getInstance()
            nowDate.add(Calendar.MONTH, -3)
            dialog.setSetMinTime(SimpleDateFormat("yyyy-MM-dd").format(nowDate.time))
            // A fresh instance is needed because add changed nowDate in place.
            nowDate = Calendar.getInstance()
            dialog.setSetMaxTime(SimpleDateFormat("yyyy-MM-dd").format(nowDate.time))
            dialog.setMaxDate(7)
            // The callback only stores the picked range and updates the label; no data is fetched
            // until getData runs again.
            dialog.setMBackChick { startTimes, endTimes ->
                startTime = startTimes
                endTime = endTimes
                vb.tvTime.post {
                    vb.tvTime.text = "$startTime ~ $endTime"
                }
            }
            dialog.show(supportFragmentManager, "CalendarDialog")
        }
    }

    override fun initData() {
        // endTime is always today; each branch below moves the same calendar back to the range
        // start.
        var calendar = Calendar.getInstance()
        endTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
        when (date_type) {
            1 -> {
                startTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
            2 -> {
                // The week starts on Monday, so a Sunday resolves to the Monday six days earlier.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY) //设置为周一,当前日期既为本周第一天
                startTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
            3 -> {
                // Moving to day 1 keeps month and year, so startTime becomes the first of the
                // current month.
                calendar.set(Calendar.DAY_OF_MONTH, 1) //设置为1号,当前日期既为本月第一天
                startTime = SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
            }
        }
        // post defers the label update to the view's message queue.
        vb.tvTime.post {
            vb.tvTime.text = "$startTime ~ $endTime"
        }
        getData(true)
        // The role list is only requested for type 6; its result triggers setAdapter in
        // createObserver.
        if (intent.getIntExtra("type", 1) == 6) {
            mViewModel.getRoleList()
        }
    }

    /**
     * isRefresh passes through unchanged. Types 5 and 6 ignore the dates and send the search text,
     * or "" when the field is empty, plus a constant of 4 or 3. Any other type sends no request.
     */
    fun getData(isRefresh: Boolean) {
        when (intent.getIntExtra("type", 1)) {
            1 -> mViewModel.totalIncome(startTime, endTime, isRefresh)
            3 -> mViewModel.orderCount(startTime, endTime, isRefresh)
            4 -> mViewModel.approvalPassCount(startTime, endTime, isRefresh)
            5 -> mViewModel.getTruckList(
                isRefresh, if (vb.etSearch.text.dlcIsNotEmpty()) vb.etSearch.text.toString() else "", 4
            )
            6 -> mViewModel.getTruckList(
                isRefresh, if (vb.etSearch.text.dlcIsNotEmpty()) vb.etSearch.text.toString() else "", 3
            )
        }
    }

    override fun createObserver() {
        mViewModel.totalIncomeLiveData.observe(this) {
            // Removing old headers first keeps repeated emissions from stacking several header
            // rows above the list.
            mTotalIncomeAdapter.removeAllHeaderView()
            mTotalIncomeAdapter.addHeaderView(addHead("日期", "收入金额(元)"))
            mTotalIncomeAdapter.setList(it?.list)
            vb.tvQuantity.visible()
            // A null result or list shows a count of 0.
            vb.tvQuantity.text = "共" + (it?.list?.size ?: 0) + "条数据"
            // Both finish calls are made because the same result can end either a refresh or a
            // load-more.
            vb.smrList.finishRefresh(true)
            vb.smrList.finishLoadMore(true)
        }
        mViewModel.orderCountLiveData.observe(this) {
            mOrderCountAdapter.removeAllHeaderView()
            mOrderCountAdapter.addHeaderView(addHead("日期", "订单数(单)"))
            mOrderCountAdapter.setList(it.list)
            vb.tvQuantity.visible()
            vb.tvQuantity.text = "共" + (it.list?.size ?: 0) + "条数据"
            vb.smrList.finishRefresh(true)
            vb.smrList.finishLoadMore(true)
        }
        mViewModel.approvalPassCountLiveData.observe(this) {
            mApprovalPassCountAdapter.removeAllHeaderView()
            mApprovalPassCountAdapter.addHeaderView(addHead("日期", "报销数(笔)"))
            mApprovalPassCountAdapter.setList(it.list)
            vb.tvQuantity.visible()
            vb.tvQuantity.text = "共" + (it.list?.size ?: 0) + "条数据"
            vb.smrList.finishRefresh(true)
            vb.smrList.finishLoadMore(true)
        }
        // SUCCESS replaces the list with a first page, LOADSUCCESS appends a later page, NODATA
        // marks the end of paging, and the FAIL states end the pending refresh or load-more as
        // failed.
        mViewModel.truckListLiveData.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mTruckListAdapter.removeAllHeaderView()
                    mTruckListAdapter.addHeaderView(addTruckHead("车牌号", "车辆类型", "车辆状态"))
                    mTruckListAdapter.setList(it.data?.list)
                    vb.tvQuantity.visible()
                    // The count is set only on SUCCESS, from the size of the replacement list.
                    vb.tvQuantity.text = "共" + (it.data?.list?.size ?: 0) + "条数据"
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { list -> mTruckListAdapter.addData(list) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }
        }
        mViewModel.roleListLiveData.observe(this) {
            setAdapter()
        }
        mViewModel.staffListLiveData.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // The column titles go in as a Staff row at index 0 of the received list
                    // itself, so they show as the first data item instead of as an adapter header.
                    it.data?.staff_list?.add(
                        0, Staff().apply {
                            staff_name = "姓名"
                            role_name = "角色"
                            staff_phone = "手机号"
                        })
                    mStaffListAdapter.setList(it.data?.staff_list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.staff_list?.let { list -> mStaffListAdapter.addData(list) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.frameLayout.BuEmpty, vb.frameLayout.BuQuery, vb.tvSearch, vb.tvQuery)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Rebuilds the groups with new, unchecked children, clears both id filters and closes
            // the drawer without reloading.
            R.id.BuEmpty -> {
                setAdapter()
                mViewModel.id = ""
                mViewModel.id_role = ""
                vb.dlRoot.closeDrawer(GravityCompat.END)
            }
            // Each checked child whose id contains "@" adds that id minus its last character to
            // id; any other checked child adds its whole id to idRole. For example, checked ids
            // "12@" and "31" give id "12" and idRole "31".
            R.id.BuQuery -> {
                var name = ""
                var id = ""
                var idRole = ""
                for (i in staffScreenBeans.indices) {
                    for (j in staffScreenBeans[i].child0.indices) {
                        if (staffScreenBeans[i].child0[j].checked) {
                            name += staffScreenBeans[i].child0[j].name + ","
                            if (staffScreenBeans[i].child0[j].id.contains("@")) {
                                if (staffScreenBeans[i].child0[j].id.isNotEmpty()) {
                                    id += (staffScreenBeans[i].child0[j].id.substring(
                                        0, staffScreenBeans[i].child0[j].id.length - 1
                                    ) + ",")
                                }
                            } else {
                                idRole += (staffScreenBeans[i].child0[j].id + ",")
                            }
                        }
                    }
                }
                // Each value was built with a trailing comma, removed here only when something was
                // added.
                if (name.isNotEmpty()) name = name.substring(0, name.length - 1)
                if (id.isNotEmpty()) id = id.substring(0, id.length - 1)
                mViewModel.id = id
                if (idRole.isNotEmpty()) idRole = idRole.substring(0, idRole.length - 1)
                mViewModel.id_role = idRole
                // Blank search text is sent as null, and true asks for the first page.
                mViewModel.staffList(if (vb.etSearch.text.dlcIsNotEmpty()) vb.etSearch.text.toString() else null, true)
                vb.dlRoot.closeDrawer(GravityCompat.END)
            }
            R.id.tv_search -> vb.dlRoot.openDrawer(GravityCompat.END)
            // autoRefresh runs the refresh callback set in initView, so initData reloads.
            R.id.tv_query -> vb.smrList.autoRefresh()
        }
    }

    /**
     * Builds one group per name in groupNames, then gives the first group 管理员 followed by each
     * role from the latest role list, in order; a new TypeOneAdapter is created on every call.
     */
    fun setAdapter() {
        staffScreenBeans.clear()
        for (i in groupNames.indices) {
            val staffScreenBean = StaffScreenBean()
            staffScreenBean.name = groupNames[i]
            staffScreenBeans.add(staffScreenBean)
        }
        val child0 = ArrayList<StaffScreenBean.Child0Bean>()
        child0.add(StaffScreenBean.Child0Bean("管理员", "31"))
        // With an empty or missing role list the loop adds nothing, and the group keeps 管理员 alone.
        for (i in mViewModel.roleListLiveData.value?.roleList?.indices ?: IntRange.EMPTY) {
            child0.add(
                StaffScreenBean.Child0Bean(
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleName,
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleId
                )
            )
        }
        // groupNames has a single entry, so only the first group receives children.
        staffScreenBeans[0].child0 = child0
        vb.frameLayout.rvTypeList.layoutManager = LinearLayoutManager(this)
        vb.frameLayout.rvTypeList.itemAnimator = DefaultItemAnimator()
        // The click callback does nothing, and BuQuery reads the checked flags from these same
        // beans.
        val typeOneAdapter =
            TypeOneAdapter(this, staffScreenBeans, TypeOneAdapter.Click { view, id -> })
        vb.frameLayout.rvTypeList.adapter = typeOneAdapter
    }

    /**
     * The row layout is reused for the header so the header has the same columns as the rows;
     * inflating with a null parent means the layout root's own layout params are not applied.
     */
    private fun addHead(time: String, data: String): View {
        val headView = layoutInflater.inflate(R.layout.item_total_income, null)
        headView.findViewById<TextView>(R.id.tv_time).text = time
        headView.findViewById<TextView>(R.id.tv_data).text = data
        return headView
    }

    /**
     * Same idea for truck rows, with each title tinted c_666666 so the header stands apart from
     * the data rows.
     */
    private fun addTruckHead(numberTitle: String, typeTitle: String, statusTitle: String): View {
        val headView = layoutInflater.inflate(R.layout.item_data_truck, null)
        headView.findViewById<TextView>(R.id.tv_car_number).text = numberTitle
        headView.findViewById<TextView>(R.id.tv_car_number)
            .setTextColor(ContextCompat.getColor(this, R.color.c_666666))
        headView.findViewById<TextView>(R.id.tv_car_type).text = typeTitle
        headView.findViewById<TextView>(R.id.tv_car_type)
            .setTextColor(ContextCompat.getColor(this, R.color.c_666666))
        headView.findViewById<TextView>(R.id.tv_car_status).text = statusTitle
        headView.findViewById<TextView>(R.id.tv_car_status)
            .setTextColor(ContextCompat.getColor(this, R.color.c_666666))
        return headView
    }

}
