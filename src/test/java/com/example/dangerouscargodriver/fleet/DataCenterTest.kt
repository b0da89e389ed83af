package com.example.dangerouscargodriver.fleet

import android.os.Looper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.data.DataAllFragment
import com.example.dangerouscargodriver.ui.activity.data.DataCenterActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonArray
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** For the company's administrator the data center's overview shows the stand-in's figures and charts, and the examination plans under way. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi") // a tall phone: the internal control row is on screen when its data comes
class DataCenterTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun theOverviewShowsFiguresAndCharts() {
        backend.post("addDataOverview", json("total_income_amount" to "12800.00", "total_expend_amount" to "5600.00",
            "order_count" to "36", "approval_count" to "4", "in_transit_count" to "5", "un_transit_count" to "3"))
        fun day(date: String, value: String) = json("date" to date, "value" to value)
        backend.post("addEveryDayIncomeExpend", json(
            "count" to json("total_income_amount" to "3000", "total_expend_amount" to "1200"),
            "list_income" to JsonArray().apply { add(day("2030-01-01", "1000")); add(day("2030-01-02", "2000")) },
            "list_expend" to JsonArray().apply { add(day("2030-01-01", "700")); add(day("2030-01-02", "500")) }))
        backend.post("addExpendProportion", json("order_expend_amount" to "4000", "approval_expend_amount" to "1600"))
        backend.post("addDriverStatus", json("all_count" to "6", "in_transit_count" to "4", "un_transit_count" to "2"))
        backend.post("addTruckStatus", json("total_truck_count" to "8", "in_transit_count" to "5", "un_transit_count" to "3"))
        backend.post("addInternalControlData", json("on_boarding_staff_count" to 6, "normal_check_driving_count" to 5))
        // Examination plans: one under way, one ended.
        backend.post("saveTrainingPlan", json("plan_name" to "危险货物装卸考试", "plan_start_date" to "2020-01-01", "plan_end_date" to "2099-12-31"))
        backend.post("saveTrainingPlan", json("plan_name" to "上岗考试", "plan_start_date" to "2020-01-01", "plan_end_date" to "2020-02-01"))

        // Signed in as the company's administrator, who has the overview tab.
        appViewModel.mUserInfo.value!!.roleInfo = UserInfo.RoleInfoDTO().apply { roleId = "31" }
        val screen = open(DataCenterActivity::class.java)
        val overview = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is DataAllFragment && it.view != null } as DataAllFragment?
        }
        val list = overview.vb.rvDsl
        // The tab loads its figures once it has been shown for a moment (300 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.rowShowing("12800.00")
        list.rowShowing("5600.00")

        val trend = waitFor { list.rowShowing("3000").findViewById<LineChart>(R.id.lc_chart).data }
        assertEquals(2, trend.dataSetCount)
        val pie = waitFor { list.rowShowing("4000").findViewById<PieChart>(R.id.pie_chart).data }
        assertEquals(2, pie.entryCount)
        list.rowShowing("正在进行中的考试计划(1)")
        list.rowShowing("危险货物装卸考试")
    }
}
