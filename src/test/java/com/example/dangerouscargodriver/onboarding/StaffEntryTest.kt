/*
 * Drives staff onboarding end to end through its screens. A JUnit rule brings up a backend for one
 * phone number, and the @Before step seeds it with one file that needs a signature and one that
 * does not. Both tests then work on that data. Robolectric launches no started activity by itself,
 * so the first test builds each activity from the intent the previous screen started. The second
 * test reaches the screen through the work tab's tool and then follows the submission into the
 * pending-matters status, the tab's hint and a restarted entry.
 */
package com.example.dangerouscargodriver.onboarding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.PdfActivity
import com.example.dangerouscargodriver.ui.activity.entry.EmployeeEntryActivity
import com.example.dangerouscargodriver.ui.activity.entry.SignatureEntryActivity
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A new staff member's onboarding: the signature is drawn and uploaded, the commitment is signed
 * with it and the onboarding is submitted; from the work tab's 员工入职 it is then done, and can be started again.
 */
@RunWith(RobolectricTestRunner::class)
class StaffEntryTest {
    @get:Rule
    val backend = Backend("13800000140")

    @Before
    fun start() {
        // The company's onboarding set: one commitment to sign, one handbook to read, no exam.
        backend.post("saveOnBoardingFiles", JsonObject().apply {
            addProperty("config_id", 3)
            // The set is seeded with onboarding_status 2, and the second test waits for pending
            // matters to report 1 after submitting.
            addProperty("onboarding_status", 2)
            add("file_list", JsonArray().apply {
                add(JsonObject().apply {
                    // Only file 31 has file_need_sign 1, so the signature step acts on it. Both
                    // tests wait for this first entry of file_list to reach staff_is_sign 1.
                    addProperty("file_id", 31); addProperty("file_need_sign", 1); addProperty("staff_is_sign", 0)
                    addProperty("file_name", "安全生产承诺书"); addProperty("file_path", "commitment.pdf")
                })
                add(JsonObject().apply {
                    // File 32 needs no signature, so its row is opened for reading by name instead
                    // of being signed.
                    addProperty("file_id", 32); addProperty("file_need_sign", 0); addProperty("staff_is_sign", 0)
                    addProperty("file_name", "员工手册"); addProperty("file_path", "handbook.pdf")
                })
            })
            add("test_paper_list", JsonArray())
        })
    }

    @Test
    fun signatureSignsTheCommitmentAndTheEntryIsSubmitted() {
        val entry = Robolectric.buildActivity(EmployeeEntryActivity::class.java).setup().get()
        // The outer list's row 1 holds the nested rv_promise list of files, which the following
        // steps need in order to reach the button row.
        val files = entry.findViewById<RecyclerView>(R.id.rv_dsl).row(1).findViewById<RecyclerView>(R.id.rv_promise)
        // Row 2 of the files list carries the signature and enter buttons. Tapping signature
        // starts the signature board, whose intent is taken next.
        files.row(2).findViewById<View>(R.id.tv_signature).performClick()

        // The board is built from the intent the onboarding screen just started, since Robolectric
        // does not launch it.
        val board = Robolectric.buildActivity(SignatureEntryActivity::class.java, shadowOf(entry).nextStartedActivity).setup().get()
        // The takeIf yields null until save has a click listener, so the click is not made before
        // the board has wired it.
        waitFor { board.findViewById<View>(R.id.tv_save).takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { board.isFinishing.takeIf { it } }
        // Saving finishes the board and leaves a signature address on the onboarding view model.
        // It is then fetched to prove the uploaded image has bytes.
        val signature = waitFor { entry.mViewModel.signatureUrl }
        assertTrue(URL(signature).openStream().use { it.readBytes().isNotEmpty() })

        val footer = files.row(2)
        // The button text 重新签名 shows that the screen took the signature back.
        assertEquals("重新签名", footer.findViewById<TextView>(R.id.tv_signature).text.toString())
        // tv_enter applies the signature. The wait ends only when the first file's staff_is_sign
        // reads 1 in the live data.
        footer.findViewById<View>(R.id.tv_enter).performClick()
        waitFor { entry.mViewModel.mOnBoardingFilesLiveData.value?.file_list?.first()?.staff_is_sign?.takeIf { it == 1 } }

        // Submitting with the commitment signed finishes the onboarding screen.
        entry.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { entry.isFinishing.takeIf { it } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
    fun anEntrySubmittedIsDoneAndCanBeStartedAgain() {
        backend.enterCompany()
        val main = openTool(41)
        // The work fragment is kept so that its hint view can be checked after the submission.
        val work = main.supportFragmentManager.fragments.first { it is WorkFragment } as WorkFragment
        val entry = main.next(EmployeeEntryActivity::class.java)
        // The nested files list may not exist yet when the screen is reached this way, so it is
        // looked up inside waitFor.
        val files = waitFor { entry.findViewById<RecyclerView>(R.id.rv_dsl).row(1).findViewById<RecyclerView>(R.id.rv_promise) }
        files.row(2).findViewById<View>(R.id.tv_signature).performClick()
        val board = entry.next(SignatureEntryActivity::class.java)
        waitFor { board.findViewById<View>(R.id.tv_save).takeIf { it.hasOnClickListeners() } }.performClick()
        waitFor { entry.mViewModel.signatureUrl }
        files.row(2).findViewById<View>(R.id.tv_enter).performClick()
        waitFor { entry.mViewModel.mOnBoardingFilesLiveData.value?.file_list?.first()?.staff_is_sign?.takeIf { it == 1 } }
        files.rowShowing("员工手册").performClick() // the handbook to read opens at its stored address
        // The web view must have loaded file_path exactly as stored, with nothing added to it.
        assertEquals("handbook.pdf", shadowOf(entry.next(PdfActivity::class.java).vb.web).lastLoadedUrl)
        entry.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { entry.isFinishing.takeIf { it } }
        // the work tab's hint to finish it goes; reopened, the entry is done, its signed file kept
        waitFor { appViewModel.mPendingMattersModelLiveData.value?.onboarding_status?.takeIf { it == 1 } }
        // This is checked only after onboarding_status reads 1, so the hint is judged against the
        // updated pending matters.
        assertFalse(work.vb.clHit.isShown)
        // Reopening the tool gives a new onboarding screen. There, the submit text 重新入职 marks the
        // entry as done.
        val done = openTool(41).next(EmployeeEntryActivity::class.java)
        waitFor { done.vb.tvSubmit.text.toString().takeIf { it == "重新入职" } }
        assertEquals("commitment.pdf", done.mViewModel.mOnBoardingFilesLiveData.value!!.file_list!!.first().file_path)
        done.vb.tvSubmit.performClick() // 重新入职 → 确定: to sign again
        // The confirm tap goes to the latest popup window, which is waited for until it shows.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { done.vb.tvSubmit.text.toString().takeIf { it == "提交" } }
        // After confirming, the first file's staff_is_sign is back to 0, so the commitment has to
        // be signed again.
        assertEquals(0, done.mViewModel.mOnBoardingFilesLiveData.value!!.file_list!!.first().staff_is_sign)
    }
}
