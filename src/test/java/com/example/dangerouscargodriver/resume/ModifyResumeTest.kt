/*
 * Opens the resume edit screen with a resume passed as the intent's data extra and checks that its
 * name field is filled from that resume. A backend server runs on the default port for the length
 * of the test and is stopped in finally, even when the assertion fails.
 */
package com.example.dangerouscargodriver.resume

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.recruitment.ModifyResumeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** The modify-resume screen opened with a resume shows the resume's contact in its form. */
@RunWith(RobolectricTestRunner::class)
class ModifyResumeTest {
    @Test
    fun resumeContactIsShown() {
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        try {
            // Only the contact fields and sex are set. The assertion reads contact_name back.
            val resume = RecruitDetailsModel().apply { contact_name = "李四"; contact_phone = "13800000130"; sex = 1 }
            val screen = Robolectric.buildActivity(ModifyResumeActivity::class.java,
                Intent().putExtra("data", resume)).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.rv_dsl)
            val personal = waitFor {
                // The list is measured 1080 px wide with unbounded height and laid out again on
                // each try, so that its rows get view holders. waitFor repeats this until position
                // 1 has one.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                list.layout(0, 0, list.measuredWidth, list.measuredHeight)
                list.findViewHolderForAdapterPosition(1)?.itemView
            }
            assertEquals("李四", personal.findViewById<EditText>(R.id.et_name).text.toString())
        } finally {
            server.stop()
        }
    }
}
