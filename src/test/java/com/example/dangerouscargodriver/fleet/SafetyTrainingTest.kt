package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.ui.activity.training.SafetyTrainingActivity
import com.example.dangerouscargodriver.ui.activity.training.SafetyTrainingDetailsActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A safety training plan the company holds is listed, and opening it shows its papers. */
@RunWith(RobolectricTestRunner::class)
class SafetyTrainingTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun aTrainingOpensWithItsPapers() {
        val paper = JSONObject().put("paper_id", 7).put("paper_name", "装卸作业试卷").put("question_count", 20).put("question_status", 0)
        val plan = stand.post("saveStaffTrainingPlan", JSONObject().put("plan_name", "危险货物装卸培训")
            .put("plan_start_date", "2030-01-01").put("plan_end_date", "2030-02-01").put("plan_paper_list", JSONArray().put(paper))) as JSONObject
        stand.post("saveStaffTrainingPlan", JSONObject().put("id", plan.get("id")).put("plan_id", plan.get("id")))

        val list = open(SafetyTrainingActivity::class.java)
        list.vb.rvDsl.rowShowing("危险货物装卸培训").performClick()

        val details = list.next(SafetyTrainingDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("装卸作业试卷")
        details.vb.rvDsl.rowShowing("截止时间：2030-02-01")
    }
}
