/*
 * Seeds a day's inspection counts and one driving log, opens the inspection screen, and checks
 * that it shows the counts, the report button and the log's row. Tapping the row must start the
 * web page for that log's id.
 */
package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.inspection.SafetyInspectionActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The vehicle inspections page shows the day's counts and the week's reports; a report opens on its page. */
@RunWith(RobolectricTestRunner::class)
class VehicleInspectionTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun theDaysCountsAndAReportAreShown() {
        backend.post("addTodayCheckDrivingCount", json("check_config_count" to 6, "normal_count" to 5,
            "abnormal_count" to 1, "log_id" to 0))
        val log = backend.post("addCheckDrivingLog", json("truck_no" to "川A12345", "staff_name" to "孙师傅",
            "check_driving_status" to 1, "create_time" to "2030-01-02 08:00")).asJsonObject

        val page = open(SafetyInspectionActivity::class.java)
        // takeIf gives null until the total reads the seeded check_config_count of 6, so the
        // checks below run only after the counts have loaded.
        waitFor { page.vb.tvTotal.text.takeIf { it == "6" } }
        assertEquals("立即填报", page.vb.tvReport.text.toString())
        val row = page.vb.rvDsl.rowShowing("川A12345")
        // The log was seeded with check_driving_status 1, which the row shows as 正常.
        assertTrue(row.texts().contains("正常"))

        row.performClick()
        val web = page.nextStartedIntent()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The id comes from the addCheckDrivingLog answer, so the link must name this exact log.
        assertTrue(web.getStringExtra("Url")!!.endsWith("log_id=${log["id"].asInt}"))
    }
}

/**
 * Robolectric's nextStartedActivity takes the next started intent off the queue and is null while
 * none is waiting.
 */
private fun android.app.Activity.nextStartedIntent() =
    waitFor { org.robolectric.Shadows.shadowOf(this).nextStartedActivity }
