package com.example.dangerouscargodriver.fleet

import android.os.Looper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.data.DataAllFragment
import com.example.dangerouscargodriver.ui.activity.data.DataCenterActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** For the company's administrator the data center's overview shows the stand-in's figures and charts. */
@RunWith(RobolectricTestRunner::class)
class DataCenterTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun theOverviewShowsFiguresAndCharts() {
        stand.post("addDataOverview", JSONObject().put("total_income_amount", "12800.00").put("total_expend_amount", "5600.00")
            .put("order_count", "36").put("approval_count", "4").put("in_transit_count", "5").put("un_transit_count", "3"))
        fun day(date: String, value: String) = JSONObject().put("date", date).put("value", value)
        stand.post("addEveryDayIncomeExpend", JSONObject()
            .put("count", JSONObject().put("total_income_amount", "3000").put("total_expend_amount", "1200"))
            .put("list_income", JSONArray().put(day("2030-01-01", "1000")).put(day("2030-01-02", "2000")))
            .put("list_expend", JSONArray().put(day("2030-01-01", "700")).put(day("2030-01-02", "500"))))
        stand.post("addExpendProportion", JSONObject().put("order_expend_amount", "4000").put("approval_expend_amount", "1600"))
        stand.post("addDriverStatus", JSONObject().put("all_count", "6").put("in_transit_count", "4").put("un_transit_count", "2"))
        stand.post("addTruckStatus", JSONObject().put("total_truck_count", "8").put("in_transit_count", "5").put("un_transit_count", "3"))
        stand.post("addInternalControlData", JSONObject().put("on_boarding_staff_count", 6).put("normal_check_driving_count", 5))

        // Signed in as the company's administrator, who has the overview tab.
        appViewModel.mUserInfo.value!!.roleInfo = UserInfo.RoleInfoDTO().apply { roleId = "31" }
        val screen = open(DataCenterActivity::class.java)
        val overview = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is DataAllFragment && it.view != null } as DataAllFragment?
        }
        // The tab loads its figures once it has been shown for a moment (300 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = overview.vb.rvDsl
        list.rowShowing("12800.00")
        list.rowShowing("5600.00")

        val trend = waitFor { list.rowShowing("3000").findViewById<LineChart>(R.id.lc_chart).data }
        assertEquals(2, trend.dataSetCount)
        val pie = waitFor { list.rowShowing("4000").findViewById<PieChart>(R.id.pie_chart).data }
        assertEquals(2, pie.entryCount)
    }
}
