package com.example.dangerouscargodriver.fleet

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.data.ApprovalDataDetailsActivity
import com.example.dangerouscargodriver.ui.activity.data.ApprovalDataFragment
import com.example.dangerouscargodriver.ui.activity.data.DataAllFragment
import com.example.dangerouscargodriver.ui.activity.data.DataCenterActivity
import com.example.dangerouscargodriver.ui.activity.data.DataDetailsActivity
import com.example.dangerouscargodriver.ui.activity.data.IntroductionActivity
import com.example.dangerouscargodriver.ui.activity.data.TotalExpensesDetailedActivity
import com.example.dangerouscargodriver.ui.activity.data.TrainingListActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonParser
import com.ralvefen.dlctreeselector.DialogTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale

/**
 * For the company's administrator the data center (work tab) shows the figures and charts of what was kept (a new
 * company's at nought) and the examination plans under way, the overview's income and expense details list their
 * days (the income's from this week's Monday), and the approval data sums the approvals per applicant, whose row
 * opens their cost lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi") // a tall phone: the tools row, and the internal control row when its data comes, are on screen
class DataCenterTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun theOverviewShowsFiguresAndCharts() {
        seedOverview()
        val screen = openDataCenter()
        val list = overview(screen)
        waitFor { list.row(0).texts().takeIf { it.containsAll(listOf("12800", "5600")) } } // the month's income and expense

        val trend = waitFor { list.rowShowing(daysAgo(6)).findViewById<LineChart>(R.id.lc_chart).data } // the last 7 days
        assertEquals(listOf(7, 7), trend.dataSets.map { it.entryCount })
        assertEquals(12800f, trend.getDataSetByIndex(0).getEntryForIndex(6).y)
        val pieRow = list.rowShowing("4000")
        val pie = waitFor { pieRow.findViewById<PieChart>(R.id.pie_chart).data }
        assertEquals(2, pie.entryCount)
        // Beside 报销支出 and 订单支出, the dots of their slices' colours.
        listOf(R.id.view_1, R.id.view_2).forEach { pieRow.findViewById<View>(it).reachable() }
        // The plans under way count their people and who finished, here and in the whole list (更多).
        val plans = list.rowShowing("正在进行中的考试计划(4)")
        assertTrue(plans.texts().containsAll(listOf("危险货物装卸考试", "1/2人", "50%")))
        assertEquals(listOf(false, 50, 100), share(plans.findViewById<RecyclerView>(R.id.rv_max).rowShowing("危险货物装卸考试").findViewById(R.id.pb_bar)))
        plans.findViewById<View>(R.id.tv_more).performClick()
        val training = screen.next(TrainingListActivity::class.java).vb.rvDsl.rowShowing("危险货物装卸考试")
        assertTrue(training.texts().containsAll(listOf("1/2人", "50%", "01.01-12.31")))
        assertEquals(listOf(false, 50, 100), share(training.findViewById(R.id.pb_schedule)))
    }

    @Test
    fun aDayPickedForTheTrendChartsThatDay() {
        seedOverview()
        val screen = openDataCenter()
        val list = overview(screen)
        val trendRow = list.rowShowing(daysAgo(6))
        waitFor { trendRow.findViewById<LineChart>(R.id.lc_chart).data }
        trendRow.findViewById<View>(R.id.tv_time).performClick()
        val fragment = screen.supportFragmentManager.fragments.first { it is DataAllFragment }
        val calendar = waitFor { fragment.childFragmentManager.findFragmentByTag("CalendarDialog")?.view }
        DialogTestSupport.tap(calendar.findViewById(R.id.rv_data), "${LocalDate.now().dayOfMonth}") // today alone: one day, fewer than the chart's seven
        calendar.findViewById<View>(R.id.tv_confirm_bottom).performClick()
        val chart = list.rowShowing("${daysAgo(0)} ~ ${daysAgo(0)}").findViewById<LineChart>(R.id.lc_chart)
        val trend = waitFor { settle(); chart.data?.takeIf { it.getDataSetByIndex(0).entryCount == 1 } }
        assertEquals(12800f, trend.getDataSetByIndex(0).getEntryForIndex(0).y)
        // The axis keeps its seven slots: the day's label, then blanks.
        assertEquals(listOf(daysAgo(0)) + List(6) { "" }, (0..6).map { chart.xAxis.valueFormatter.getFormattedValue(it.toFloat(), chart.xAxis) })
    }

    @Test
    fun aNewCompanyOpensItsOverview() {
        val list = overview(openDataCenter())
        waitFor { list.row(0).findViewById<TextView>(R.id.tv_total_revenue).text.toString().takeIf { it == "0" } }
        val trend = waitFor { list.rowShowing(daysAgo(6)).findViewById<LineChart>(R.id.lc_chart).data }
        assertEquals(List(7) { 0f }, trend.getDataSetByIndex(0).values.map { it.y })
        val pie = waitFor { list.rowShowing(daysAgo(29)).findViewById<PieChart>(R.id.pie_chart).data }
        assertEquals(1, pie.entryCount) // nothing spent: the empty half ring
    }

    @Test
    fun theIncomeAndExpenseDetailsListTheirDays() {
        val today = LocalDate.now()
        backend.post("addTotalIncome", json("date" to "$today", "income_amount" to "2000.00"))
        backend.post("addTotalIncome", json("date" to "${today.minusDays(7)}", "income_amount" to "900.00")) // the week before
        backend.post("addTotalExpend", json("date" to "$today", "order_expend_amount" to "700.00",
            "approval_expend_amount" to "500.00", "total_expend_amount" to "1200.00"))
        val screen = openDataCenter()
        val figures = overview(screen).row(0)
        // The week runs from Monday to today, whatever day the locale starts its week on (here today's).
        Locale.setDefault(Locale.forLanguageTag("zh-CN-u-fw-" + today.dayOfWeek.name.take(3).lowercase()))
        figures.findViewById<View>(R.id.ll_total_revenue).performClick()
        val income = screen.next(DataDetailsActivity::class.java)
        income.vb.rvList.rowShowing("2000.00")
        assertEquals("共1条数据", income.vb.tvQuantity.text.toString())
        assertEquals("${today.with(DayOfWeek.MONDAY)} ~ $today", income.vb.tvTime.text.toString())
        figures.findViewById<View>(R.id.ll_total_expenses).performClick()
        screen.next(TotalExpensesDetailedActivity::class.java).vb.rvList.rowShowing("700.00")
    }

    @Test
    fun theApprovalDataSumsEachApplicant() {
        // Reimbursements as applied for on a form by the signed-in user, one of the staff (its 承运商老总, who sees the approval data): filed under their name.
        backend.post("saveStaff", json("name" to "李司机", "phone" to "13900001111", "role_id" to 31))
        val form = backend.post("addApprovalType", json("approval_name" to "差旅报销")).asJsonObject["type_id"]
        for (amount in listOf("88.50", "11.50"))
            backend.post("addReimbursementApproval", json("type_id" to form, "pay_type" to 126, "total_amount" to amount))
        val data = approvalData(openDataCenter())
        assertEquals(setOf("李司机", "2", "100.00"), data.vb.rvList.rowShowing("李司机").texts().toSet())
        waitFor { data.vb.pieChart.centerText.toString().takeIf { it == "报销总计\t¥100.00" } }
        // The legend names the form with its amount and share, marked by its slice's colour.
        val legend = data.vb.rvFlow.reachable().rowShowing("差旅报销")
        legend.findViewById<View>(R.id.view).reachable()
    }

    @Test
    fun theEntryOverviewListsTheStaffSaved() {
        for ((name, phone) in listOf("王小明" to "13900002222", "李四" to "13900003333"))
            backend.post("saveStaff", json("name" to name, "phone" to phone, "role_id" to 33))
        val screen = openDataCenter()
        val list = overview(screen)
        waitFor { (0 until list.adapter!!.itemCount).map { list.row(it) }.firstNotNullOfOrNull { it.findViewById<View>(R.id.ll_entry) } }.performClick()
        val entries = screen.next(IntroductionActivity::class.java)
        assertEquals(listOf("自有驾驶员", "13900002222", "未完成"),
            entries.vb.rvList.rowShowing("王小明").let { r -> listOf(R.id.tv_role, R.id.tv_phone, R.id.tv_status).map { r.findViewById<TextView>(it).text.toString() } })
        entries.vb.rvList.rowShowing("李四") // 全部: every entry
        entries.vb.etSearch.setText("小明")
        entries.vb.tvSearch.performClick()
        waitFor { entries.vb.rvList.texts().takeIf { "李四" !in it } }
        entries.vb.rvList.rowShowing("王小明")
    }

    @Test
    fun aPersonsRowOpensTheirReimbursements() {
        // An application as the expense screen sends it, by the signed-in user, one of the staff (承运商老总): their row opens its cost lines.
        val details = reimbursementDetails()
        assertEquals("李司机报销明细", details.vb.tvTitleName.text.toString())
        assertEquals("88.50", details.vb.rvList.rowShowing("油费").findViewById<TextView>(R.id.tv_money).text.toString())
        waitFor { details.vb.pieChart.centerText?.toString()?.takeIf { it == "报销总计\t¥88.50" } }
    }

    /** 李司机's 88.50 of 油费, sent as the expense screen sends it, opened from their row in the data center. */
    private fun reimbursementDetails(): ApprovalDataDetailsActivity {
        backend.post("saveStaff", json("name" to "李司机", "phone" to "13900001111", "role_id" to 31))
        val form = backend.post("addApprovalType", json("approval_name" to "差旅报销")).asJsonObject["type_id"]
        backend.post("addReimbursementApproval", json("type_id" to form, "pay_type" to 126, "total_amount" to "88.50",
            "cost_list" to JsonParser.parseString("""[{"field_id":1,"cost_name":"油费","cost_amount":88.5}]""")))
        val data = approvalData(openDataCenter())
        data.vb.rvList.rowShowing("李司机").performClick()
        val details = data.requireActivity().next(ApprovalDataDetailsActivity::class.java)
        return details
    }

    @Test
    fun aRangeWithoutReimbursementsEmptiesTheCostLines() {
        val details = reimbursementDetails()
        details.vb.rvList.rowShowing("油费")
        // The first of last month alone: before the reimbursement, so nothing in it.
        details.vb.tvTime.performClick()
        val calendar = waitFor { details.supportFragmentManager.findFragmentByTag("CalendarDialog")?.view }
        calendar.findViewById<View>(R.id.iv_left_arrow).performClick()
        DialogTestSupport.tap(calendar.findViewById(R.id.rv_data), "1")
        calendar.findViewById<View>(R.id.tv_confirm_bottom).performClick()
        waitFor { settle(); details.mViewModel.staffApprovalModelLiveDate.value?.takeIf { it.isEmpty() } }
        assertEquals(0, details.vb.rvList.adapter!!.itemCount)
    }

    /** Today's income and expense, kept as the backend keeps them, and examination plans: four under way (the first
     *  with two people, one of whom finished), one ended. */
    private fun seedOverview() {
        backend.post("addTotalIncome", json("date" to daysAgo(0), "income_amount" to "12800"))
        backend.post("addTotalExpend", json("date" to daysAgo(0), "order_expend_amount" to "4000",
            "approval_expend_amount" to "1600", "total_expend_amount" to "5600"))
        val plan = backend.post("saveTrainingPlan", json("plan_name" to "危险货物装卸考试", "plan_start_date" to "2020-01-01", "plan_end_date" to "2099-12-31"))
        for ((phone, status) in listOf("13900002222" to 1, "13900003333" to 2))
            backend.post("saveTrainingPlanStaff", json("plan_id" to plan.asJsonObject["id"], "staff_phone" to phone, "plan_status" to status))
        for (name in listOf("消防演练考试", "应急处置考试", "押运考试"))
            backend.post("saveTrainingPlan", json("plan_name" to name, "plan_start_date" to "2020-01-01", "plan_end_date" to "2099-12-31"))
        backend.post("saveTrainingPlan", json("plan_name" to "上岗考试", "plan_start_date" to "2020-01-01", "plan_end_date" to "2020-02-01"))
    }

    /** What a plan's bar shows: whether it spins, and its progress of its maximum. */
    private fun share(bar: ProgressBar) = listOf(bar.isIndeterminate, bar.progress, bar.max)

    /** The day [n] days before today (yyyy-MM-dd): the overview's charts show the days since a week and a month ago. */
    private fun daysAgo(n: Long) = LocalDate.now().minusDays(n).toString()

    /** The data center opened from the work tab by the company's owner (its 承运商老总), who has the overview and approval data. */
    private fun openDataCenter(): DataCenterActivity {
        backend.enterCompany()
        return openTool(5).next(DataCenterActivity::class.java)
    }

    /** The approval data tab (报销数据), once shown. */
    private fun approvalData(screen: DataCenterActivity): ApprovalDataFragment {
        screen.vb.tabDsl.getChildAt(3).performClick()
        settle()
        return waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is ApprovalDataFragment && it.view != null } as ApprovalDataFragment?
        }
    }

    /** The overview tab's list once it has loaded its figures (it does once shown for 300 ms). */
    private fun overview(screen: DataCenterActivity): RecyclerView {
        val overview = waitFor {
            screen.supportFragmentManager.fragments.firstOrNull { it is DataAllFragment && it.view != null } as DataAllFragment?
        }
        settle()
        return overview.vb.rvDsl
    }
}
