/*
 * Posts one training plan holding one paper to the backend, then opens the plan list, taps the
 * plan and checks that the details list shows the paper and the plan's end date.
 */
package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.activity.training.SafetyTrainingActivity
import com.example.dangerouscargodriver.ui.activity.training.SafetyTrainingDetailsActivity
import com.google.gson.JsonArray
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A safety training plan the company holds is listed, and opening it shows its papers. */
@RunWith(RobolectricTestRunner::class)
class SafetyTrainingTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aTrainingOpensWithItsPapers() {
        val paper = json("paper_id" to 7, "paper_name" to "装卸作业试卷", "question_count" to 20, "question_status" to 0)
        val plan = backend.post("saveStaffTrainingPlan", json("plan_name" to "危险货物装卸培训",
            "plan_start_date" to "2030-01-01", "plan_end_date" to "2030-02-01", "plan_paper_list" to JsonArray().apply { add(paper) })).asJsonObject
        // The second post sends only the id that the first post returned, as both id and plan_id.
        backend.post("saveStaffTrainingPlan", json("id" to plan["id"], "plan_id" to plan["id"]))

        val list = open(SafetyTrainingActivity::class.java)
        // rowShowing waits until the list has a row containing the plan's name.
        list.vb.rvDsl.rowShowing("危险货物装卸培训").performClick()

        val details = list.next(SafetyTrainingDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("装卸作业试卷")
        // The deadline shown is plan_end_date (2030-02-01), not plan_start_date.
        details.vb.rvDsl.rowShowing("截止时间：2030-02-01")
    }
}
