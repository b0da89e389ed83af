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
import com.example.dangerouscargodriver.onboarding.pickInDialog
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.tapOnceShown
import com.example.dangerouscargodriver.money.BankCardTest.Companion.firstAreas
import com.example.dangerouscargodriver.money.BankCardTest.Companion.pictureFromAlbum
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.bank.BankCardStatusActivity
import com.example.dangerouscargodriver.ui.activity.bank.BankSelectionTypeActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingNewOfficialCardActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * On a phone's screen (the default one is too small to show the account row while its picks come back).
 * A company's account bound: its licence and particulars, the legal person, controller, beneficiary and contact,
 * the account with bank and branch picked and the bank's text message code; then its status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CompanyBankCardTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Test
    fun aCompanyCardIsBoundAndItsStatusShown() {
        val types = Robolectric.buildActivity(BankSelectionTypeActivity::class.java).setup().get()
        types.findViewById<View>(R.id.ll_corporate).performClick()
        val bind = Robolectric.buildActivity(BindingNewOfficialCardActivity::class.java,
            started(types, BindingNewOfficialCardActivity::class.java)).setup().get()
        val rows = bind.findViewById<RecyclerView>(R.id.rv_dsl)
        // the company: its licence and what it says (the rows sit under the steps' header)
        rows.row(1).findViewById<View>(R.id.iv_business_license).performClick()
        pictureFromAlbum(bind, 10000)
        waitFor { bind.mViewModel.ivBusinessLicenseLiveData.value }
        // its answer rewrites the licence's dates when the list is next laid out: a person picks them after that
        rows.laidOut()
        rows.row(1).fill(R.id.et_name to "广州安达危险品运输有限公司", R.id.et_address to "天河路100号",
            R.id.et_social_credit_score to "91440101MA5C123401")
        pickDate(bind, rows.row(2).findViewById(R.id.tv_commencement_time))
        rows.row(2).findViewById<View>(R.id.cb_permanent).performClick()
        rows.row(3).fill(R.id.et_scope to "危险品运输", R.id.et_registered_capital to "500",
            R.id.et_registration_authority to "广州市市场监督管理局")
        // the kinds, each the first offered (the industry's subdivisions come once the industry is picked)
        waitFor { bind.mViewModel.bankCoScaleArray }
        for (kind in listOf(R.id.tv_enterprise_type, R.id.tv_industry, R.id.tv_industry_segmentation, R.id.tv_scale_of_enterprise)) {
            if (kind == R.id.tv_industry_segmentation) waitFor { bind.mViewModel.bankCoSubtypeArray }
            rows.row(3).findViewById<View>(kind).performClick()
            bind.pickInDialog(0)
        }
        next(bind, 1)
        // the legal person; the actual controller and the beneficiary (a person); the contact
        idCard(bind, rows.row(1), 20000, "张三")
        next(bind, 2)
        idCard(bind, rows.row(2), 40000, "李四")
        idCard(bind, rows.row(3), 60000, "王五")
        next(bind, 3)
        idCard(bind, rows.row(1), 90000, "赵六")
        next(bind, 4)

        // the account: number, bank, where it was opened and its branch, the approval, the code the bank sends;
        // the person scrolls to the form's end, where the whole account row is on screen
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        val account = rows.row(1)
        account.fill(R.id.et_number to "6222020200007654321", R.id.et_account_approval to "J5810012345678",
            R.id.et_phone to WalletTest.PHONE)
        account.findViewById<View>(R.id.tv_name).performClick()
        val banks = Robolectric.buildActivity(SelectBankActivity::class.java, started(bind, SelectBankActivity::class.java)).setup().get()
        waitFor { banks.findViewById<RecyclerView>(R.id.rv_hot).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        account.findViewById<View>(R.id.tv_bank_address).performClick()
        firstAreas(bind)
        account.findViewById<View>(R.id.tv_bank_branch).performClick()
        val branches = Robolectric.buildActivity(SelectSubBranchActivity::class.java,
            started(bind, SelectSubBranchActivity::class.java)).setup().get()
        waitFor { branches.findViewById<RecyclerView>(R.id.rv_bank).findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        waitFor { account.findViewById<TextView>(R.id.tv_bank_branch).text.toString().takeIf { it == "工商银行北京朝阳支行" } }
        account.findViewById<View>(R.id.tv_obtain_code).performClick()
        account.fill(R.id.et_code to backend.codeSentTo(WalletTest.PHONE))
        // the agreement lies below the screen once the branch shows; the code's answer, landing late, lays the list out again
        tapOnceShown { rows.row(2).findViewById<View>(R.id.iv_cb) }
        rows.laidOut()
        bind.findViewById<View>(R.id.tv_save_next).performClick()
        val opened = started(bind, BankCardStatusActivity::class.java)

        val card = backend.list("getBankAccount").single()
        assertEquals("广州安达危险品运输有限公司", card["co_name"].asString)
        assertEquals("工商银行北京朝阳支行", card["bank_subbranch_name"].asString)
        assertEquals("J5810012345678", card["bank_acctOpenLicenseNo"].asString)

        // the bank takes up the account opening; the status page shows it under review
        backend.seed("saveAcct", "user_account_no" to card["id"].asString, "user_account_status" to "1",
            "open_acct_request_time" to "2026-12-12 18:00")
        val status = Robolectric.buildActivity(BankCardStatusActivity::class.java, opened).setup().get()
        waitFor { status.findViewById<TextView>(R.id.tv_one_time).text.toString().takeIf { it == "2026-12-12 18:00" } }
        assertTrue(status.findViewById<TextView>(R.id.tv_status).text.contains("审核中"))
    }

    @Test
    fun theCompanyRowScrolledOutOfSightIsStillSaved() {
        val bind = companyFilledIn()
        val rows = bind.findViewById<RecyclerView>(R.id.rv_dsl)
        // the person scrolls down to the licence's dates: the company's row leaves the screen
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        settle()
        bind.findViewById<View>(R.id.tv_save_next).performClick() // the page stays: its dates are not picked yet
        assertEquals("广州安达危险品运输有限公司", bind.mViewModel.mOfficialCardModel.co_name)
    }

    @Test
    fun theCompanyParticularsScrolledOutOfSightAreStillSaved() {
        val bind = companyFilledIn()
        val rows = bind.findViewById<RecyclerView>(R.id.rv_dsl)
        pickDate(bind, rows.row(2).findViewById(R.id.tv_commencement_time))
        rows.row(2).findViewById<View>(R.id.cb_permanent).performClick()
        rows.row(3).fill(R.id.et_scope to "危险品运输", R.id.et_registered_capital to "500",
            R.id.et_registration_authority to "广州市市场监督管理局")
        // the person scrolls back to the top: the particulars' row leaves the screen
        rows.scrollToPosition(0)
        settle()
        bind.findViewById<View>(R.id.tv_save_next).performClick() // the page stays: its kinds are not picked yet
        assertEquals("广州市市场监督管理局", bind.mViewModel.mOfficialCardModel.co_registration_authority)
    }

    /** Page one of a company's account, its licence read and the company's name, address and credit code typed. */
    private fun companyFilledIn(): BindingNewOfficialCardActivity {
        val types = Robolectric.buildActivity(BankSelectionTypeActivity::class.java).setup().get()
        types.findViewById<View>(R.id.ll_corporate).performClick()
        val bind = Robolectric.buildActivity(BindingNewOfficialCardActivity::class.java,
            started(types, BindingNewOfficialCardActivity::class.java)).setup().get()
        val rows = bind.findViewById<RecyclerView>(R.id.rv_dsl)
        rows.row(1).findViewById<View>(R.id.iv_business_license).performClick()
        pictureFromAlbum(bind, 10000)
        waitFor { bind.mViewModel.ivBusinessLicenseLiveData.value }
        rows.laidOut()
        rows.row(1).fill(R.id.et_name to "广州安达危险品运输有限公司", R.id.et_address to "天河路100号",
            R.id.et_social_credit_score to "91440101MA5C123401")
        return bind
    }

    private fun View.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<EditText>(id).setText(text) }

    /** Taps a date field and confirms the date the picker shows. */
    private fun pickDate(screen: Activity, field: View) {
        field.performClick()
        // the picker opens over the screen, or in a dialog of its own
        val confirm = ArrayList<View>()
        for (root in listOf(screen.window.decorView, ShadowDialog.getLatestDialog().window!!.decorView))
            if (confirm.isEmpty()) root.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT)
        confirm.last().performClick()
    }

    /** An ID card row: both sides from the album ([front] and the next code for the back), the person, the date, no end. */
    private fun idCard(screen: Activity, row: View, front: Int, name: String) {
        row.findViewById<View>(R.id.iv_front_side).performClick()
        pictureFromAlbum(screen, front)
        row.findViewById<View>(R.id.iv_back_side).performClick()
        pictureFromAlbum(screen, front + 10000)
        row.fill(R.id.et_name_legal_person to name, R.id.et_id_card_number to "110101199001011234",
            R.id.et_phone to "13800000103", R.id.et_email to "card@example.com")
        pickDate(screen, row.findViewById(R.id.tv_date))
        row.findViewById<View>(R.id.rb_permanent).performClick()
    }

    /** Lays the list out as the next frame does (the form reads its rows from the laid-out list). */
    private fun RecyclerView.laidOut() {
        requestLayout()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Next, once the photos are uploaded (the step stays until then): the form shows [page]. */
    private fun next(screen: BindingNewOfficialCardActivity, page: Int) = waitFor {
        screen.findViewById<RecyclerView>(R.id.rv_dsl).laidOut()
        screen.findViewById<View>(R.id.tv_save_next).performClick()
        screen.mViewModel.indexLiveData.value?.takeIf { it == page }
    }
}
