/*
 * Drives the health assessment form from the mine tab's 便捷功能 → 健康评估 entry to its history. The
 * form's first row is checked for its captions and a hint, four fields are filled and saved, and
 * the stored record is then read back from the backend's healthAssessList. The same entry is
 * opened again, and the history link in its first row opens HealthAssessmentHistoryActivity, whose
 * list must show the saved name.
 */
package com.example.dangerouscargodriver.fleet

import android.view.View
import android.widget.EditText
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.health.HealthAssessmentActivity
import com.example.dangerouscargodriver.ui.activity.health.HealthAssessmentHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.home.openMineEntry

/** A health assessment filled in and submitted is stored and listed in the assessment history. */
@RunWith(RobolectricTestRunner::class)
class HealthAssessmentTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aSubmittedAssessmentIsFoundInTheHistory() {
        val form = openMineEntry("便捷功能", "健康评估", HealthAssessmentActivity::class.java)
        val row = form.vb.rvDsl.row(0)
        // Each question and field has its caption, the name first.
        val shown = row.texts()
        assertEquals("姓名", shown.first())
        // This takes three texts starting at the question caption, so the caption must be followed
        // by its two choices in the order 否 then 是. If the caption is missing, indexOf gives -1
        // and subList throws.
        assertEquals(listOf("是否服用降压药", "否", "是"), shown.subList(shown.indexOf("是否服用降压药"), shown.indexOf("是否服用降压药") + 3))
        assertEquals("请输入总胆固醇", row.findViewById<EditText>(R.id.et_total_cholesterol).hint.toString())
        row.findViewById<EditText>(R.id.et_name).setText("王师傅")
        row.findViewById<EditText>(R.id.et_age).setText("46")
        row.findViewById<EditText>(R.id.et_systolic_blood_pressure).setText("135")
        row.findViewById<EditText>(R.id.et_diastolic_blood_pressure).setText("85")
        form.vb.tvSave.performClick()
        // waitFor polls until the lambda gives non-null, so firstOrNull keeps it waiting until the
        // save has reached the backend.
        val stored = waitFor { backend.list("healthAssessList").firstOrNull { it["name"]?.asString == "王师傅" } }
        assertEquals(46, stored["age"].asInt)
        // The systolic value 135 is the one stored as pressure; the diastolic 85 is not checked.
        assertEquals(135, stored["pressure"].asInt)

        // Back on the mine tab's 便捷功能 → 健康评估: the form, now that there is an assessment, offers 评估历史, which opens it.
        val again = openMineEntry("便捷功能", "健康评估", HealthAssessmentActivity::class.java)
        // findViewHolderForAdapterPosition gives null until the list has laid the row out, so the
        // lookup is polled.
        val laidOut = waitFor { again.vb.rvDsl.findViewHolderForAdapterPosition(0)?.itemView }
        laidOut.findViewById<View>(R.id.fl_evaluation_history).reachable().performClick()
        val history = again.next(HealthAssessmentHistoryActivity::class.java)
        history.vb.rvList.rowShowing("王师傅")
    }
}
