package com.example.dangerouscargodriver.money

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.agency.AgencyMattersActivity
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.money.WalletTest.Companion.openedAccount
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.VerificationCodeActivity
import com.example.dangerouscargodriver.ui.activity.expenses.ExpensesActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.AssociatedOrderActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ExamineDetailsActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.OpinionActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementBatchPayActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ApplyNewFragment
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ExamineFragment
import com.example.dangerouscargodriver.ui.activity.reimbursement.fragment.ExamineListFragment
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundOwnCapacityReimbursementActivity
import com.example.dangerouscargodriver.home.openTool
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Reimbursements: applied for on the expense screen (form, pay type, cost, amount), examined in the approval centre
 * by the form's approver (one rejected, one agreed), then the agreed one paid in a batch from the wallet (bank
 * keyboard, text-message code). An application awaiting the user's approval is among their to-dos (代办事宜), beside
 * an order sent to them to accept, each opening its detail; the order set out there, the to-dos reload once back in
 * front. An application's detail shows its costs (a proof picture opens the viewer on that picture) and payee's card,
 * and its decision once made; one's own rejected application offers resubmitting (not 同意 / 驳回), which stores its
 * new amount; one sent without a total is listed; a company's fixed order form offers an order to link, which the
 * application's detail names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class ReimbursementTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)
    private lateinit var formId: String

    @Before
    fun start() {
        openedAccount(backend)
        // a form set up in the reimbursement settings, as the app saves it, with the user (one of the staff) its approver
        val approver = backend.seed("saveStaff", "name" to "王审批", "phone" to WalletTest.PHONE, "role_id" to 31)["staff_id"].asString
        formId = backend.post("addApprovalType", JsonParser.parseString("""{"approval_name":"差旅报销",
            "cost_field":[{"title":"油费"}], "process":{"approval_level":[{"staff_id":"$approver"}],"cc_staff":""}}""").asJsonObject).asJsonObject["type_id"].asString
        backend.post("bindPersonalBankCard", json("mobile_phone" to WalletTest.PHONE, "bank_name" to "工商银行", "bank_card_number" to "6222020200001234567")) // the user's bound card
    }

    @Test
    fun reimbursementsAreAppliedForExaminedAndPaidInABatch() {
        val main = openTool(4) // the work tab's 费用报销, opened once the wallet check answers
        val expenses = Robolectric.buildActivity(ExpensesActivity::class.java, started(main, ExpensesActivity::class.java)).setup().get()
        assertEquals("费用报销", expenses.findViewById<TextView>(R.id.head_title).text.toString())

        // apply twice (the form stays on its form and pay type after a submission)
        val apply = page(expenses) { it is ApplyNewFragment } as ApplyNewFragment
        val form = apply.requireView().findViewById<RecyclerView>(R.id.rv_dsl)
        val message = waitFor { form.findViewHolderForAdapterPosition(0)?.itemView }
        message.findViewById<View>(R.id.tv_approval_type).performClick()
        chooseInDialog(0)
        waitFor { apply.mViewModel.approvalTypeDetailLiveData.value?.takeIf { apply.mViewModel.approvalPayTypeList.value != null } } // the pay types and the form's cost fields, answered
        message.findViewById<View>(R.id.tv_pay_type).performClick()
        chooseInDialog(0)
        assertEquals("电子钱包  6222****4567", waitFor { message.findViewById<TextView>(R.id.tv_card_no).text.toString().takeIf { it.isNotEmpty() } })
        for (amount in listOf("88.5", "66")) {
            val cost = waitFor { form.scrollToPosition(1); form.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.findViewById<EditText>(R.id.et_money)?.text.isNullOrEmpty() } }
            cost.findViewById<View>(R.id.tv_type).performClick()
            chooseInDialog(0)
            cost.findViewById<EditText>(R.id.et_money).setText(amount)
            apply.requireView().findViewById<View>(R.id.tv_submit).performClick()
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提交成功" } }
            ShadowToast.reset()
        }
        val applied = backend.list("getApprovalList").last()
        assertEquals("88.50", applied["total_amount"].asString)
        assertEquals(126, applied["pay_type"].asInt)
        assertEquals("油费", applied["cost_list"].asJsonArray[0].asJsonObject["cost_name"].asString)

        // examine: to do, from the submitter; one rejected, one agreed, each then handled with its status
        expenses.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val todo = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 1 } as ExamineListFragment
        val list = todo.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // the tab's own load (asked once the trade config answers) ended: a reload asked while it runs is dropped, and its rows predate the decision
        waitFor { settle(); todo.mViewModel.tradeConfigLiveData.value?.takeIf { !todo.vb.srlRefresh.getChildAt(0).isShown } }
        for ((amount, decision) in listOf("66" to "驳回", "88.5" to "同意")) {
            val row = list.rowShowing("报销金额：${amount}元")
            assertEquals("收款人姓名：王审批", row.findViewById<TextView>(R.id.tv_payee_name).text.toString())
            assertEquals("由王审批提交", row.findViewById<TextView>(R.id.tv_submitter).text.toString())
            row.findViewById<View>(if (decision == "同意") R.id.tv_agree else R.id.tv_rejected).performClick()
            val opinion = Robolectric.buildActivity(OpinionActivity::class.java, started(expenses, OpinionActivity::class.java)).setup().get()
            opinion.findViewById<View>(R.id.tv_confirm).performClick()
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "${decision}报销成功" } }
            waitFor { list.takeIf { it.texts().none { t -> t.contains("报销金额：${amount}元") } } } // the list reloaded: handled, it leaves the to-do list
        }
        val centre = page(expenses) { it is ExamineFragment }
        centre.requireView().findViewById<ViewPager2>(R.id.vp_main).currentItem = 2
        val done = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 3 }
        val handled = done.requireView().findViewById<RecyclerView>(R.id.rv_list)
        settle() // its first load waits for the trade config, then refreshes
        for ((amount, status) in listOf("66" to "已驳回", "88.5" to "已通过")) {
            val row = handled.rowShowing("报销金额：${amount}元")
            assertEquals(status, row.findViewById<TextView>(R.id.tv_status).text.toString())
            assertEquals(View.GONE, row.findViewById<View>(R.id.ll_chick).visibility)
        }

        // pay in a batch from the wallet, offered now that one is agreed: the agreed one only
        centre.requireView().findViewById<ViewPager2>(R.id.vp_main).currentItem = 0
        val toPay = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 1 }
        waitFor { toPay.requireView().findViewById<View>(R.id.tv_batch).takeIf { it.visibility == View.VISIBLE && (toPay as ExamineListFragment).mViewModel.approvalList.value != null } }.performClick()
        val batch = Robolectric.buildActivity(ReimbursementBatchPayActivity::class.java, started(expenses, ReimbursementBatchPayActivity::class.java)).setup().get()
        val item = waitFor { batch.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        // 全选 takes the items paid through the first one's channel: the agreed one
        batch.findViewById<View>(R.id.tv_select_all).performClick()
        assertEquals("合计(1)：", batch.findViewById<TextView>(R.id.tv_total).text.toString())
        batch.findViewById<View>(R.id.tv_select_all).performClick() // 取消全选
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
        assertTrue(code.isFinishing) // paid: the code screen closes, as after a single payment

        // paid from the wallet: its balance is 88.50 less
        val wallet = Robolectric.buildActivity(LianLianPayWalletActivity::class.java).setup().get()
        val account = waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("1111.50", waitFor { account.findViewById<TextView>(R.id.tv_money).text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun whatWaitsOnTheUserIsInTheirToDos() {
        backend.post("addReimbursementApproval", json("type_id" to formId, "pay_type" to 126, "total_amount" to "50")) // to approve
        backend.signIn("13900002222") // a dispatcher sends the user the order
        orderToAccept()
        backend.signIn(WalletTest.PHONE)
        val main = openTool(10) // the work tab's 代办事宜
        val screen = Robolectric.buildActivity(AgencyMattersActivity::class.java, started(main, AgencyMattersActivity::class.java)).setup()
        val todos = screen.get()
        waitFor { todos.vb.tvGeneralToDo.text.toString().takeIf { it == "通用待办(1)" } }
        assertEquals("订单待办(1)", todos.vb.tvOrderToDo.text.toString())
        val (general, orders) = (0..1).map { todos.vb.viewPager.getChildAt(it).findViewById<RecyclerView>(R.id.rv_list) }
        assertEquals("审批中", general.rowShowing("差旅报销 王审批").findViewById<TextView>(R.id.tvStateAgency).text.toString())
        assertEquals("待接单", orders.rowShowing(" 柴油").findViewById<TextView>(R.id.tvStateAgency).text.toString())

        // a row opens its matter: the approval its detail, the order (its 去处理, on the 订单待办 tab) its detail
        general.rowShowing("差旅报销 王审批").performClick()
        val detail = todos.next(ExamineDetailsActivity::class.java)
        detail.findViewById<RecyclerView>(R.id.rv_dsl).rowShowing("王审批")
        detail.findViewById<View>(R.id.tv_agree).performClick() // agreed from there, as from the approval centre
        detail.next(OpinionActivity::class.java).findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "同意报销成功" } }
        waitFor { todos.vb.tvGeneralToDo.text.toString().takeIf { it == "通用待办(0)" } } // the decided approval, no longer waiting
        assertTrue(todos.vb.linOrderToDo.height > 0)
        todos.vb.linOrderToDo.performClick()
        assertEquals(1, todos.vb.viewPager.currentItem)
        orders.rowShowing(" 柴油").findViewById<View>(R.id.tvToAgency).performClick()
        val order = todos.next(MyNewOrderDetailInfoActivity::class.java)
        waitFor { order.vb.tvCargoName.text.toString().takeIf { it == "柴油" } }
        todos.vb.rbMainHome.performClick() // the 通用待办 radio button turns back to page 0
        assertEquals(0, todos.vb.viewPager.currentItem)
        // 出车 there; back in front, 代办事宜 no longer counts the order, without being reopened
        waitFor { order.vb.llChick.children.firstOrNull { (it as TextView).text == "出车" } }.performClick()
        waitFor { order.vb.tvOrderStatus.text.toString().takeIf { it == "已出车" } }
        screen.pause().stop().restart().resume()
        waitFor { todos.vb.tvOrderToDo.text.toString().takeIf { it == "订单待办(0)" } }
    }

    @Test
    fun anApplicationsDetailShowsItsCostsAndPayeeUntilDecided() {
        apply()
        val expenses = openExpenses()
        expenses.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val todo = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 1 }
        todo.requireView().findViewById<RecyclerView>(R.id.rv_list).rowShowing("报销金额：88.5").performClick()
        val detail = Robolectric.buildActivity(ExamineDetailsActivity::class.java, started(expenses, ExamineDetailsActivity::class.java)).setup().get()
        val items = detail.findViewById<RecyclerView>(R.id.rv_dsl)
        val cost = items.rowShowing("油费")
        assertEquals("88.50", cost.findViewById<TextView>(R.id.et_money).text.toString())
        cost.findViewById<RecyclerView>(R.id.rv_proof).rowShowing("a.jpg").findViewById<View>(R.id.tv_file_name).performClick() // the first of its two pictures
        assertEquals("1/2", detail.next(PhotoViewerActivity::class.java).findViewById<TextView>(R.id.page).text.toString())
        assertEquals("工商银行6222020200001234567", items.rowShowing("收款卡号").findViewById<TextView>(R.id.tv_bank_card).text.toString())

        // agreed: the decision is made, 同意 / 驳回 go
        detail.findViewById<View>(R.id.tv_agree).performClick()
        val opinion = Robolectric.buildActivity(OpinionActivity::class.java, started(detail, OpinionActivity::class.java)).setup().get()
        opinion.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { detail.findViewById<View>(R.id.tv_agree).takeIf { it.visibility == View.GONE } }
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_rejected).visibility)
    }

    @Test
    fun aRejectedApplicationOfOnesOwnOffersResubmitting() {
        val id = apply()["approval_id"]
        backend.post("approvalHandle", json("approval_id" to id, "handle_type" to 2))
        val expenses = openExpenses()
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.staff_id?.takeIf { it.isNotEmpty() } } // the user, reloaded as the app starts
        val mine = mine(expenses)
        mine.rowShowing("报销金额：88.5").performClick()
        val detail = Robolectric.buildActivity(ExamineDetailsActivity::class.java, started(expenses, ExamineDetailsActivity::class.java)).setup().get()
        assertEquals("重新提交", waitFor { detail.findViewById<TextView>(R.id.tv_resubmit).takeIf { it.visibility == View.VISIBLE && detail.findViewById<View>(R.id.fl_certificate).visibility == View.GONE } }.text.toString())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_agree).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_rejected).visibility)

        // resubmitted for 76.5: 我发起的 reads its new amount without a pull, still paid from the wallet
        detail.findViewById<View>(R.id.tv_resubmit).performClick()
        val form = Robolectric.buildActivity(PoundOwnCapacityReimbursementActivity::class.java, started(detail, PoundOwnCapacityReimbursementActivity::class.java)).setup().get()
        form.findViewById<View>(R.id.tv_type).performClick()
        chooseInDialog(0)
        form.findViewById<EditText>(R.id.et_amount).setText("76.5")
        form.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提交成功" } }
        assertEquals("电子钱包", mine.rowShowing("报销金额：76.5元").findViewById<TextView>(R.id.tv_pay_type).text.toString())
    }

    @Test
    fun anApplicationAgreedFromOnesOwnListShowsItsSubmitterBelowThePayee() {
        apply()
        val expenses = openExpenses()
        val mine = mine(expenses)
        mine.rowShowing("报销金额：88.5").findViewById<View>(R.id.tv_agree).performClick()
        Robolectric.buildActivity(OpinionActivity::class.java, started(expenses, OpinionActivity::class.java)).setup().get().findViewById<View>(R.id.tv_confirm).performClick()
        val row = waitFor { mine.rowShowing("报销金额：88.5").takeIf { it.findViewById<TextView>(R.id.tv_status).text.toString() == "已通过" } }
        val rules = (row.findViewById<View>(R.id.tv_submitter).layoutParams as RelativeLayout.LayoutParams).rules
        assertEquals(0, rules[RelativeLayout.ALIGN_TOP]) // no longer level with the payee, as while it was pending
    }

    @Test
    fun aCompanysOrderFormOffersItsOrder() {
        backend.enterCompany() // a new company has the platform's fixed forms
        val order = orderToAccept()["order_id"].asString
        val expenses = openExpenses()
        val apply = page(expenses) { it is ApplyNewFragment } as ApplyNewFragment
        val message = waitFor { apply.requireView().findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        message.findViewById<View>(R.id.tv_approval_type).performClick()
        val forms = waitFor { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.listView?.adapter }
        val names = (0 until forms.count).map { forms.getItem(it).toString() }
        assertTrue(names.containsAll(listOf("日常报销", "车辆报销", "订单报销")))
        chooseInDialog(names.indexOf("订单报销"))
        waitFor { apply.mViewModel.approvalTypeDetailLiveData.value?.takeIf { apply.mViewModel.approvalPayTypeList.value != null } } // the pay types and the form's cost fields, answered
        assertEquals(View.VISIBLE, message.findViewById<View>(R.id.ll_order).visibility)
        message.findViewById<View>(R.id.tv_associated_order).performClick()
        val toOrders = started(expenses, AssociatedOrderActivity::class.java)
        val orders = Robolectric.buildActivity(AssociatedOrderActivity::class.java, toOrders).setup().get()
        orders.findViewById<RecyclerView>(R.id.rv_list).rowShowing("订单编号：$order").performClick()
        orders.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(expenses).receiveResult(toOrders, shadowOf(orders).resultCode, shadowOf(orders).resultIntent)

        // applied for with the order: its detail names the order in its row
        message.findViewById<View>(R.id.tv_pay_type).performClick()
        chooseInDialog(0)
        val cost = apply.requireView().findViewById<RecyclerView>(R.id.rv_dsl).row(1)
        cost.findViewById<View>(R.id.tv_type).performClick()
        chooseInDialog(0)
        cost.findViewById<EditText>(R.id.et_money).setText("30")
        apply.requireView().findViewById<View>(R.id.tv_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "提交成功" } }
        mine(expenses).rowShowing("报销金额：30元").performClick()
        val detail = Robolectric.buildActivity(ExamineDetailsActivity::class.java, started(expenses, ExamineDetailsActivity::class.java)).setup().get()
        val line = detail.findViewById<RecyclerView>(R.id.rv_dsl).find(R.id.ll_order)
        assertEquals(listOf("关联订单", order), line.texts())
        assertTrue(line.isShown)
    }

    @Test
    fun anApplicationWithoutATotalIsListed() {
        backend.post("addReimbursementApproval", json("type_id" to formId, "pay_type" to 126)) // no total_amount
        assertEquals("报销金额：元", mine(openExpenses()).rowShowing("由王审批提交").findViewById<TextView>(R.id.tv_money).text.toString())
    }

    /** An order sent to the user as the driver of a capacity (with an escort), to accept (柴油, 广州 to 上海). */
    private fun orderToAccept(): JsonObject = backend.post("addAppointSg", json("sg_name" to "柴油", "from_id" to "440000,440100,440106",
        "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }, "capacity_id" to backend.post("saveCapacity", json("driver_staff_name" to "王审批",
            "driver_staff_phone" to WalletTest.PHONE, "supercargo_staff_name" to "赵押运", "supercargo_staff_phone" to "13900003333")).asJsonObject["capacity_id"])).asJsonObject

    /** An application on the form, as the expense screen sends it (one cost of 88.50 with two proof pictures, paid from the wallet). */
    private fun apply(): JsonObject {
        val form = backend.list("getApprovalTypeList").first { it["name"].asString == "差旅报销" }
        return backend.post("addReimbursementApproval", json("type_id" to form["type_id"], "pay_type" to 126, "total_amount" to "88.50",
            "cost_list" to JsonParser.parseString("""[{"field_id":${form["cost_field"].asJsonArray[0].asJsonObject["field_id"]},"cost_name":"油费","cost_amount":88.5,
            "cost_proof":[{"file_name":"a.jpg","file_path":"/a.jpg"},{"file_name":"b.jpg","file_path":"/b.jpg"}]}]"""))).asJsonObject
    }

    /** 费用报销 opened from the work tab. */
    private fun openExpenses(): ExpensesActivity {
        val main = openTool(4)
        return Robolectric.buildActivity(ExpensesActivity::class.java, started(main, ExpensesActivity::class.java)).setup().get()
    }

    /** The list of the applications one submitted (审批 → 我发起的), once loaded. */
    private fun mine(expenses: ExpensesActivity): RecyclerView {
        expenses.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        page(expenses) { it is ExamineFragment }.requireView().findViewById<ViewPager2>(R.id.vp_main).currentItem = 3
        val mine = page(expenses) { it is ExamineListFragment && it.arguments?.getInt("type") == 4 }
        settle() // its first load waits for the trade config, then refreshes
        return mine.requireView().findViewById(R.id.rv_list)
    }

    /** The page of the screen's pager that [which] picks, once it is laid out. */
    private fun page(screen: FragmentActivity, which: (Fragment) -> Boolean): Fragment = waitFor {
        screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { which(it) && it.view != null }
    }
}
