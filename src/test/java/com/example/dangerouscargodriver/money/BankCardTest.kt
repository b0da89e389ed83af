package com.example.dangerouscargodriver.money

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.bank.BankCardStatusActivity
import com.example.dangerouscargodriver.ui.activity.bank.BankSelectionTypeActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingPersonalNewCardActivity
import com.example.dangerouscargodriver.ui.activity.bank.SelectBankActivity
import com.example.dangerouscargodriver.ui.activity.bank.SelectSubBranchActivity
import com.example.dangerouscargodriver.ui.activity.successful.SuccessfulCertificationActivity
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A personal bank card bound: ID card photos, holder, card number, bank and branch picked from the lists, the
 * code the bank's text message brings; then, once the bank reviews it, its status.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Test
    fun aPersonalCardIsBoundAndItsStatusShown() {
        val types = Robolectric.buildActivity(BankSelectionTypeActivity::class.java).setup().get()
        types.findViewById<View>(R.id.ll_individual).performClick()
        val bind = Robolectric.buildActivity(BindingPersonalNewCardActivity::class.java,
            started(types, BindingPersonalNewCardActivity::class.java)).setup().get()
        val rows = bind.findViewById<RecyclerView>(R.id.rv_dsl)
        val images = waitFor { rows.findViewHolderForAdapterPosition(0)?.itemView }
        images.findViewById<View>(R.id.iv_up).performClick()
        pictureFromAlbum(bind, 10000)
        images.findViewById<View>(R.id.iv_back).performClick()
        pictureFromAlbum(bind, 20000)

        // the photos shown push the form below the screen: the user scrolls to it
        val form = waitFor { rows.scrollToPosition(1); rows.findViewHolderForAdapterPosition(1)?.itemView }
        waitFor { bind.mViewModel.mCertifyLiveDate.value } // the holder's certification, which fills in the name and ID number the person then types over
        form.findViewById<EditText>(R.id.et_name).setText("李司机")
        form.findViewById<EditText>(R.id.et_id_card).setText("110101199001011234")
        form.findViewById<EditText>(R.id.et_bank_card).setText("6222020200001234567")

        // the bank, from the hot banks
        form.findViewById<View>(R.id.tv_bank_name).performClick()
        val banks = Robolectric.buildActivity(SelectBankActivity::class.java, started(bind, SelectBankActivity::class.java)).setup().get()
        waitFor { banks.findViewById<RecyclerView>(R.id.rv_hot).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        waitFor { form.findViewById<TextView>(R.id.tv_bank_name).text.toString().takeIf { it == "工商银行" } }

        // where the card was opened, then the branch there
        form.findViewById<View>(R.id.tv_bank_address).performClick()
        firstAreas(bind)
        form.findViewById<View>(R.id.tv_sub_branch_name).performClick()
        val branches = Robolectric.buildActivity(SelectSubBranchActivity::class.java,
            started(bind, SelectSubBranchActivity::class.java)).setup().get()
        waitFor { branches.findViewById<RecyclerView>(R.id.rv_bank).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        waitFor { form.findViewById<TextView>(R.id.tv_sub_branch_name).text.toString().takeIf { it == "工商银行北京朝阳支行" } }

        // the phone the bank knows, and the code its text message brings
        form.findViewById<EditText>(R.id.et_phone).setText(WalletTest.PHONE)
        form.findViewById<View>(R.id.tv_code).performClick()
        form.findViewById<EditText>(R.id.et_code).setText(backend.codeSentTo(WalletTest.PHONE))
        waitFor { rows.scrollToPosition(2); rows.findViewHolderForAdapterPosition(2)?.itemView }.findViewById<View>(R.id.iv_cb).reachable().performClick()
        bind.findViewById<View>(R.id.tv_save).performClick()
        started(bind, SuccessfulCertificationActivity::class.java)

        val card = backend.list("getBankAccount").single()
        assertEquals("工商银行北京朝阳支行", card["bank_subbranch_name"].asString)
        assertEquals("6222020200001234567", card["bank_card_number"].asString)
        assertTrue(card["id_card_front"].asString.isNotEmpty() && card["id_card_back"].asString.isNotEmpty())

        // the bank reviews the card; the page of its status shows where it is
        backend.post("updateBankAccount", JsonObject().apply {
            addProperty("id", card["id"].asInt); addProperty("bank_card_status", "1"); addProperty("bind_time", "2026-12-12 18:00")
        })
        val status = Robolectric.buildActivity(BankCardStatusActivity::class.java,
            Intent().putExtra("bank_id", card["id"].asString)).setup().get()
        assertEquals("2026-12-12 18:00", waitFor { status.findViewById<TextView>(R.id.tv_one_time).text.toString().takeIf { it.contains("2026-12-12 18") } })
        assertTrue(status.findViewById<TextView>(R.id.tv_status).text.contains("审核中"))
    }

    companion object {
        /** The photo sheet is open: takes the album and hands a picture back under [requestCode]. */
        fun pictureFromAlbum(screen: Activity, requestCode: Int) {
            // the picker drops an open within 0.8 s (real time) of the last: a person is slower than this test
            Thread.sleep(1000)
            waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.picTextView).performClick()
            var picker = waitFor { shadowOf(screen).nextStartedActivityForResult }
            while (picker.requestCode != requestCode) picker = waitFor { shadowOf(screen).nextStartedActivityForResult }
            val file = File.createTempFile("idcard", ".png").apply { writeBytes(ByteArray(256) { it.toByte() }) }
            val picked = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                arrayListOf(LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true }))
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, picked)
            // the album's own request, opened after it, is left unanswered
            shadowOf(screen).nextStartedActivityForResult
        }

        /** In the open area picker, takes the first area of each level shown. */
        fun firstAreas(screen: FragmentActivity) {
            val dialog = waitFor {
                screen.supportFragmentManager.fragments.lastOrNull { it is AddressSelectorDialog && it.view != null } as AddressSelectorDialog?
            }
            val pager = dialog.requireView().findViewById<ViewPager>(R.id.vp_container)
            for (level in 0..1) {
                val page = waitFor { (pager.getChildAt(level) as RecyclerView?)?.takeIf { pager.currentItem == level } }
                // the list drops a tap within 1 s of the last: a person is slower
                Thread.sleep(1000)
                waitFor { page.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
            }
            waitFor { dialog.isAdded.takeIf { !it } }
        }
    }
}
