package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.inspection.SafetyInspectionActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle inspections page shows the day's counts and the week's reports; a report opens on its page. */
@RunWith(RobolectricTestRunner::class)
class VehicleInspectionTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun theDaysCountsAndAReportAreShown() {
        stand.post("addTodayCheckDrivingCount", JSONObject().put("check_config_count", 6).put("normal_count", 5)
            .put("abnormal_count", 1).put("log_id", 0))
        val log = stand.post("addCheckDrivingLog", JSONObject().put("truck_no", "川A12345").put("staff_name", "孙师傅")
            .put("check_driving_status", 1).put("create_time", "2030-01-02 08:00")) as JSONObject

        val page = open(SafetyInspectionActivity::class.java)
        waitFor { page.vb.tvTotal.text.takeIf { it == "6" } }
        assertEquals("立即填报", page.vb.tvReport.text.toString())
        val row = page.vb.rvDsl.rowShowing("川A12345")
        assertTrue(row.texts().contains("正常"))

        row.performClick()
        val web = page.nextStartedIntent()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("Url")!!.endsWith("log_id=${log.getInt("id")}"))
    }
}

private fun android.app.Activity.nextStartedIntent() =
    waitFor { org.robolectric.Shadows.shadowOf(this).nextStartedActivity }
