package com.example.dangerouscargodriver.money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.openedAccount
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.VerificationCodeActivity
import com.example.dangerouscargodriver.ui.activity.expenses.ExpensesActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.OpinionActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementBatchPayActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApplyNewFragment
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ExamineListFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * A reimbursement: applied for on the expense screen (form, pay type, cost, amount), examined and agreed in the
 * approval centre, then paid with others in a batch from the wallet (bank keyboard, text-message code).
 */
@RunWith(RobolectricTestRunner::class)
class ReimbursementTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Before
    fun start() {
        openedAccount(backend)
        // a form set up in the reimbursement settings, as the app saves it, with one of the staff as its approver
        val approver = backend.seed("addStaff", "staff_name" to "王审批", "staff_phone" to "13900005555")["staff_id"].asString
        backend.post("addApprovalType", JsonParser.parseString("""{"approval_name":"差旅报销",
            "cost_field":[{"title":"油费"}], "process":{"approval_level":[{"staff_id":"$approver"}],"cc_staff":""}}""").asJsonObject)
    }

    @Test
    fun aReimbursementIsAppliedForApprovedAndPaidInABatch() {
        val expenses = Robolectric.buildActivity(ExpensesActivity::class.java,
            Intent().putExtra("PageType", "费用报销")).setup().get()
        assertEquals("费用报销", expenses.findViewById<TextView>(R.id.head_title).text.toString())

        // apply
        val apply = page(expenses) { it is ApplyNewFragment }
        val form = apply.requireView().findViewById<RecyclerView>(R.id.rv_dsl)
        val message = waitFor { form.findViewHolderForAdapterPosition(0)?.itemView }
        message.findViewById<View>(R.id.tv_approval_type).performClick()
        chooseInDialog(0)
        message.findViewById<View>(R.id.tv_pay_type).performClick()
        chooseInDialog(0)
        val cost = waitFor { form.scrollToPosition(1); form.findViewHolderForAdapterPosition(1)?.itemView }
        cost.findViewById<View>(R.id.tv_type).performClick()
        chooseInDialog(0)
        cost.findViewById<EditText>(R.id.et_money).setText("88.5")
        apply.requireView().findViewById<View>(R.id.tv_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提交成功" } }
        val applied = backend.list("getApprovalList").single()
        assertEquals("88.50", applied["total_amount"].asString)
        assertEquals(126, applied["pay_type"].asInt)
        assertEquals("油费", applied["cost_list"].asJsonArray[0].asJsonObject["cost_name"].asString)

        // the backend files it for approval
        val id = applied["approval_id"].asInt
        backend.post("updateApproval", JsonObject().apply {
            addProperty("approval_id", id); addProperty("submit_staff_name", "李司机"); addProperty("approval_type_name", "差旅报销")
            addProperty("pay_type_id", 126); addProperty("pay_type_name", "电子钱包"); addProperty("pay_info_require", 0)
            addProperty("approval_power", 1); addProperty("approval_status_id", 1); addProperty("payee_channel", 1)
        })

        // examine and agree
        expenses.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val todo = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 1 }
        val list = todo.requireView().findViewById<RecyclerView>(R.id.rv_list)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("由李司机提交", row.findViewById<TextView>(R.id.tv_submitter).text.toString())
        row.findViewById<View>(R.id.tv_agree).performClick()
        val opinion = Robolectric.buildActivity(OpinionActivity::class.java, started(expenses, OpinionActivity::class.java)).setup().get()
        opinion.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "同意报销成功" } }
        assertEquals(3, backend.list("getApprovalList").single()["handle_type"].asInt)

        // pay in a batch from the wallet, offered now that one is agreed
        waitFor { todo.requireView().findViewById<View>(R.id.tv_batch).takeIf { it.visibility == View.VISIBLE } }.performClick()
        val batch = Robolectric.buildActivity(ReimbursementBatchPayActivity::class.java, started(expenses, ReimbursementBatchPayActivity::class.java)).setup().get()
        val item = waitFor { batch.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        item.performClick()
        assertEquals("88.50", batch.findViewById<TextView>(R.id.tv_money).text.toString().let { "%.2f".format(it.toDouble()) })
        batch.findViewById<View>(R.id.tv_confirm).performClick()
        val payment = waitFor { batch.supportFragmentManager.findFragmentByTag("PaymentOnlineDialog") as DialogFragment? }
        waitFor { payment.view?.findViewById<TextView>(R.id.tv_payer)?.text?.takeIf { it.isNotEmpty() } }
        assertEquals("可用余额 900.00", payment.requireView().findViewById<TextView>(R.id.tv_balance).text.toString())
        payment.requireView().findViewById<View>(R.id.tv_agree).performClick()
        val keyboard = waitFor { payment.childFragmentManager.findFragmentByTag("CipherKeyboardDialog") as DialogFragment? }
        waitFor { keyboard.view?.findViewById<EditText>(R.id.et_password)?.takeIf { it.filters.isNotEmpty() } }.setText("123456")
        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java,
            started(batch, VerificationCodeActivity::class.java)).setup().get()
        code.findViewById<EditText>(R.id.et_code).setText("654321")
        code.findViewById<View>(R.id.tv_next).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "支付成功" } }
    }

    /** The page of the screen's pager that [which] picks, once it is laid out. */
    private fun page(screen: FragmentActivity, which: (Fragment) -> Boolean): Fragment = waitFor {
        screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { which(it) && it.view != null }
    }
}
