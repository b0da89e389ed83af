/*
 * Drives the reimbursement-form setup end to end in Robolectric. Each screen is built from the
 * intent the screen before it started: through started(...) for plain launches, or through the
 * shadow's nextStartedActivityForResult for screens opened for a result. Results are not passed
 * back between activities built separately, so the picker's and the process screen's result
 * intents go to their callers by hand with receiveResult, innermost first. The backend holds the
 * staff seeded first and the form that saving posts. The test reads that form back through
 * getApprovalTypeList, then checks that the list screen shows it after a pause and resume.
 */
package com.example.dangerouscargodriver.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.personnel.PersonnelActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementFromListActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementFromPreviewActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementFromSettingActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementProcessManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A reimbursement form configured in the settings: its name, a cost field and an approver (picked from the staff by role),
 * previewed as the application form it makes, then saved and listed by its name.
 */
@RunWith(RobolectricTestRunner::class)
class ReimbursementFormTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Test
    fun aFormIsConfiguredPreviewedAndSaved() {
        // The only staff member seeded, so the picker's rows further down can come only from this
        // record and its role.
        backend.seed("saveStaff", "name" to "王审批", "phone" to "13900005555", "role_id" to 32)
        val forms = Robolectric.buildActivity(ReimbursementFromListActivity::class.java).setup()
        waitFor { forms.get().mViewModel.approvalTypeListLiveData.value } // the list as first loaded: an answer coming after the save's reload would empty it
        forms.get().findViewById<View>(R.id.tv_add).performClick()
        // The list's tv_add is expected to have started the settings screen; its intent seeds the
        // activity built here.
        val setting = Robolectric.buildActivity(ReimbursementFromSettingActivity::class.java,
            started(forms.get(), ReimbursementFromSettingActivity::class.java)).setup().get()
        setting.findViewById<EditText>(R.id.et_document_name).setText("差旅报销")
        setting.findViewById<View>(R.id.fl_add).performClick()
        // Tapping fl_add adds a cost field; waitFor holds until its row is bound at adapter
        // position 0, the first and only field.
        val field = waitFor { setting.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView }
        field.findViewById<EditText>(R.id.et_title).setText("油费")

        // the approval process: one level with one approver, picked from the staff
        setting.findViewById<View>(R.id.ll_set).performClick()
        // Taking the started intent here is what lets it be passed back as the request intent when
        // the process result is delivered.
        val toProcess = waitFor { shadowOf(setting).nextStartedActivityForResult }
        val process = Robolectric.buildActivity(ReimbursementProcessManagementActivity::class.java, toProcess.intent).setup().get()
        val level = waitFor { process.findViewById<RecyclerView>(R.id.rv_process_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        // The first entry of the first level's inner list is the approver slot; tapping it starts
        // the staff picker for a result.
        waitFor { level.findViewById<RecyclerView>(R.id.rv_process).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val toPicker = waitFor { shadowOf(process).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(PersonnelActivity::class.java, toPicker.intent).setup().get()
        picker.vb.rvList.rowShowing("承运商主管") // the staff by role
        picker.vb.rvList.rowShowing("王审批").performClick()
        // Hands the picker's result intent to the process screen with result code 10001, as
        // Robolectric will not deliver it by itself.
        shadowOf(process).receiveResult(toPicker.intent, 10001, shadowOf(picker).resultIntent)
        process.findViewById<View>(R.id.tv_save).performClick()
        // The saved process reaches the settings screen the same way, here with result code 20001.
        shadowOf(setting).receiveResult(toProcess.intent, 20001, shadowOf(process).resultIntent)

        setting.findViewById<View>(R.id.tv_preview).performClick()
        val preview = Robolectric.buildActivity(ReimbursementFromPreviewActivity::class.java,
            started(setting, ReimbursementFromPreviewActivity::class.java)).setup().get()
        val previewForm = preview.findViewById<RecyclerView>(R.id.rv_dsl)
        val message = waitFor { previewForm.findViewHolderForAdapterPosition(0)?.itemView }
        // takeIf turns the still-empty text into null, so the wait lasts until the form name is
        // bound.
        assertEquals("差旅报销", waitFor { message.findViewById<TextView>(R.id.tv_approval_type).text.toString().takeIf { it.isNotEmpty() } })
        previewForm.rowShowing("王审批") // the form's approver, in its 审批流程

        setting.findViewById<View>(R.id.tv_save).performClick()
        // The save is treated as complete once the settings screen finishes; isFinishing.takeIf {
        // it } stays null until then.
        waitFor { setting.isFinishing.takeIf { it } }
        // single() fails if the save stored no form or more than one.
        val saved = backend.list("getApprovalTypeList").single()
        assertEquals("油费", saved["cost_field"].asJsonArray[0].asJsonObject["title"].asString)
        assertEquals("王审批", saved["process"].asJsonObject["approval_level"].asJsonArray[0].asJsonObject["approval_staff"]
            .asJsonArray[0].asJsonObject["staff_name"].asString)
        // Pausing and resuming is meant to make the list reload, so its first row can show the
        // saved form.
        forms.pause().resume()
        val row = waitFor { forms.get().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("差旅报销", row.findViewById<TextView>(R.id.tv_name).text.toString())
        (forms.get() as Activity).finish()
    }
}
