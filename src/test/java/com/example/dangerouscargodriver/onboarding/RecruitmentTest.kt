package com.example.dangerouscargodriver.onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.JobWantedAdapter
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.recruitment.AJobPostingActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.JobSearchAndRecruitmentActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.RecruitmentListFragment
import com.example.dangerouscargodriver.ui.activity.recruitment.RecruitmentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Recruitment: a job posting published by the form is found in the job search; a published resume,
 * opened again from the job search's own resumes and changed, keeps the change.
 */
@RunWith(RobolectricTestRunner::class)
class RecruitmentTest {
    @get:Rule
    val backend = Backend("13800000120")

    /** Fills the posting (or resume) form: position from the picker, contact, phone and needs. */
    private fun publish(type: String, contact: String, phone: String, extras: Intent.() -> Unit = {}): JobSearchAndRecruitmentActivity {
        val form = Robolectric.buildActivity(JobSearchAndRecruitmentActivity::class.java,
            Intent().putExtra("type", type).apply(extras)).setup().get()
        val row = form.findViewById<RecyclerView>(R.id.rv_list).row(0)
        // the positions (and, for a change, the entry itself) come from the backend before the person picks
        waitFor { form.mViewModel.recruitPositionLiveData.value }
        if (form.intent.hasExtra("recruit_id")) waitFor { form.mViewModel.recruitDetailLiveData.value }
        userPause()
        row.findViewById<View>(R.id.tv_job).performClick()
        form.pickInDialog(0)
        row.findViewById<EditText>(if (type == "招聘") R.id.et_contact else R.id.et_name).setText(contact)
        row.findViewById<EditText>(R.id.et_phone).setText(phone)
        row.findViewById<EditText>(R.id.et_require)?.setText("持危险品从业资格证")
        row.findViewById<EditText>(R.id.et_certificate)?.setText("A2驾照")
        form.findViewById<View>(R.id.tv_push).performClick()
        waitFor { form.isFinishing.takeIf { it } }
        return form
    }

    @Test
    fun postingPublishedIsFoundInJobSearch() {
        publish("招聘", "王经理", "13800000121")

        val search = Robolectric.buildActivity(RecruitmentActivity::class.java).setup().get()
        val postings = waitFor {
            // The list asks the backend once the refresh header has pulled down (an animation).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            search.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_list) }
                ?.let { (it.adapter as JobWantedAdapter).data.takeIf { d -> d.isNotEmpty() } }
        }
        assertEquals("王经理", postings.first().contact)
        assertEquals(60, postings.first().recruit_class_id)
    }

    @Test
    fun resumeChangedKeepsTheChange() {
        publish("求职", "赵六", "13800000122")
        val resume = backend.list("recruitList").first()

        // The job search's resume tab: its 发简历 opens the user's own resumes (as they have one), and the resume
        // opens in the form.
        val search = Robolectric.buildActivity(RecruitmentActivity::class.java).setup().get()
        search.vb.vpMain.currentItem = 1
        val tab = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            search.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("type") == 2 && it.view != null }
                ?.let { it as RecruitmentListFragment }?.takeIf { it.mViewModel.recruitListModel.value != null }
        }
        tab.vb.tvRelease.performClick()
        val mine = Robolectric.buildActivity(AJobPostingActivity::class.java, started(search, AJobPostingActivity::class.java)).setup().get()
        val own = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            (mine.vb.rvDsl.adapter as JobWantedAdapter).takeIf { it.data.isNotEmpty() }
        }
        own.getOnItemClickListener()!!.onItemClick(own, mine.vb.rvDsl, 0)
        val opened = started(mine, JobSearchAndRecruitmentActivity::class.java)
        assertEquals(resume["recruit_id"].asString, opened.getStringExtra("recruit_id"))
        publish("求职", "赵六", "13800000123") { putExtra("recruit_id", opened.getStringExtra("recruit_id")) }

        val changed = backend.list("recruitList")
        assertEquals(1, changed.size)
        assertEquals("13800000123", changed.first()["phone"].asString)
    }
}
