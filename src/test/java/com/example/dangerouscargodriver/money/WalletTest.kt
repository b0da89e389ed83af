package com.example.dangerouscargodriver.money

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.confirmTimePicker
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.home.openMineTab
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.bank.BillDetailActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingNewOfficialCardVerifyActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.FrozenFundsActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.YearMonth

/**
 * The wallet, opened from the mine tab, shows the opened account's balance; its bills (by a month picked) and its
 * frozen funds open from the account. A refused application is withdrawn; a passed one is verified with the amount its
 * card was sent; the message box shows the messages that arrive.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val backend = Backend(PHONE)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the month picker's wheels have rows to turn
    fun theWalletShowsTheBalanceTheBillsAndTheFrozenFunds() {
        openedAccount(backend)
        backend.seed("saveAcctBilling", "user_account_no" to ACCOUNT, "detail_title" to "运费收入",
            "payment_amount" to "+500.00", "order_number" to "DD20261212001", "order_type" to 9)
        backend.seed("saveAcctBilling", "user_account_no" to ACCOUNT, "detail_title" to "运费支出",
            "payment_amount" to "-200.00", "create_time" to "${YearMonth.now().minusYears(1)}-15 10:00:00")
        backend.seed("saveAcctFrozeRecord", "user_account_no" to ACCOUNT, "desc" to "订单冻结", "amount" to "300.00")

        val wallet = openWallet().get()
        val row = waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("1200.00", waitFor { row.findViewById<TextView>(R.id.tv_money).text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("300.00", row.findViewById<TextView>(R.id.tv_frozen_money).text.toString())
        // an opened account's entries, and only its buttons
        assertEquals(listOf("冻结资金", "300.00", "充值", "提现", "银行卡", "账单明细", "安全设置"), listOf(R.id.ll_frozen, R.id.tv_top_up,
            R.id.tv_withdraw, R.id.tv_cancel, R.id.tv_resubmit, R.id.tv_verify, R.id.ll_status, R.id.ll_bank_card, R.id.ll_billing_detail,
            R.id.ll_security_settings).map { row.findViewById<View>(it) }.filter { it.isShown && it.height > 0 }.flatMap { it.texts() })

        row.findViewById<View>(R.id.ll_billing_detail).performClick()
        val bills = Robolectric.buildActivity(BillDetailActivity::class.java, started(wallet, BillDetailActivity::class.java)).setup().get()
        val bill = waitFor { bills.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.tvBillTitle) != null } }
        assertEquals("运费收入", bill.findViewById<TextView>(R.id.tvBillTitle).text.toString())
        assertEquals("DD20261212001", bill.findViewById<TextView>(R.id.tvBillNo).text.toString())
        assertEquals(listOf("收入 ¥500.00", "支出 ¥0.00"), listOf(R.id.tvIncome, R.id.tvExpenditure).map { bills.findViewById<TextView>(it).text.toString() })
        // The month picker, its year wheel turned back one, confirms with 确定: that month's bills and sums.
        bills.findViewById<View>(R.id.tvTime).performClick()
        val year = waitFor { bills.findViewById<ViewGroup>(android.R.id.content).descendants.firstOrNull { it is WheelView && it.isShown } }
        year.measure(0, 0)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to year.measuredHeight / 5f, MotionEvent.ACTION_UP to 0f))
            year.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        bills.confirmTimePicker()
        assertEquals(YearMonth.now().minusYears(1).toString(), bills.findViewById<TextView>(R.id.tvTime).text.toString())
        waitFor { bills.findViewById<TextView>(R.id.tvExpenditure).text.toString().takeIf { it == "支出 ¥200.00" } }
        assertEquals("收入 ¥0.00", bills.findViewById<TextView>(R.id.tvIncome).text.toString())
        bills.findViewById<RecyclerView>(R.id.rv_list).rowShowing("运费支出")

        row.findViewById<View>(R.id.ll_frozen).performClick()
        val frozen = Robolectric.buildActivity(FrozenFundsActivity::class.java, started(wallet, FrozenFundsActivity::class.java)).setup().get()
        val record = waitFor { frozen.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.tv_bank_name) != null } }
        assertEquals("订单冻结", record.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        assertEquals("300.00", record.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("300.00", frozen.findViewById<TextView>(R.id.tv_sum).text.toString()) // the account's frozen funds
    }

    @Test
    fun aRefusedApplicationWithdrawnOffersTheWalletAgain() {
        backend.seed("saveAcct", "user_account_no" to ACCOUNT, "user_account_status" to 2, "user_account_type" to "1", "reg_phone" to PHONE)
        val wallet = openWallet().get()
        val list = wallet.findViewById<RecyclerView>(R.id.rv_dsl)
        list.rowShowing("未通过审核").findViewById<View>(R.id.tv_cancel).performClick() // 撤销申请
        // the account gone, its row offers 开通钱包 (the text the refused row hides)
        waitFor { list.rowShowing("开通钱包").takeIf { it.findViewById<View>(R.id.ll_status).visibility == View.VISIBLE } }
    }

    @Test
    fun aPassedApplicationIsVerifiedWithTheAmountSentToItsCard() {
        backend.seed("saveAcct", "user_account_no" to ACCOUNT, "user_account_status" to 4, "user_account_type" to "1",
            "user_account_name" to "危司机物流", "user_account_balance" to "0.00", "linked_acctno" to "6222020200001234", "reg_phone" to PHONE)
        val sent = backend.list("acctCardPayList").single()["amount"].asString // what the bank statement shows
        val controller = openWallet()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_dsl)
        list.rowShowing("您的开户申请已通过审核").findViewById<View>(R.id.tv_verify).performClick()
        val verify = Robolectric.buildActivity(BindingNewOfficialCardVerifyActivity::class.java,
            started(controller.get(), BindingNewOfficialCardVerifyActivity::class.java)).setup().get()
        verify.findViewById<EditText>(R.id.et_money).setText("9.99")
        verify.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("验证金额不正确，请核对银行卡收到的转账金额", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("验证金额") } })
        verify.findViewById<EditText>(R.id.et_money).setText(sent)
        verify.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证成功" } }
        controller.pause().resume() // back on the wallet: the account is opened, its balance shown
        val opened = waitFor { list.rowShowing("危司机物流").takeIf { it.findViewById<View>(R.id.tv_money).visibility == View.VISIBLE } }
        assertEquals("0.00", opened.findViewById<TextView>(R.id.tv_money).text.toString())
    }

    @Test
    fun theMessageBoxShowsTheMessagesThatArrive() {
        openedAccount(backend)
        val controller = openWallet()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_dsl)
        assertEquals(listOf("消息盒子", "暂无消息"), list.rowShowing("暂无消息").texts())
        waitFor { controller.get().mViewModel.acctMessageBoxLiveData.value } // the box answered: the wallet's load is done (a resume mid-load loads nothing more)
        // a message arrives; the wallet, shown again (back from a screen it opened), asks for the box after the accounts
        backend.seed("saveAcctMessageBox", "title" to "收款到账", "content" to "运费已到账", "amount" to "+500.00")
        controller.pause().resume()
        val box = waitFor { // the entry as the list lays it out (all of it shown): redrawn
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.takeIf { "收款到账" in it.texts() }
        }
        assertEquals(listOf("消息盒子", "收款到账", "运费已到账", "+500.00"), box.texts().filter { it.isNotEmpty() }.take(4))
    }

    companion object {
        const val PHONE = "13900139000"
        const val ACCOUNT = "LL2026120001"

        /** An account the bank has opened (the web page's part) for [phone], with its balance. */
        fun openedAccount(backend: Backend, phone: String = PHONE) {
            backend.seed("saveAcct", "user_account_no" to ACCOUNT, "user_account_status" to 3,
                "user_account_name" to "危司机物流", "user_account_type" to "1", "user_account_balance" to "1200.00",
                "user_account_froze_balance" to "300.00", "user_account_withdraw_balance" to "900.00",
                "support_online_recharge" to 1, "user_acct_virlAcctNo" to "6222000011112222", "reg_phone" to phone)
        }

        /** The wallet, reached as a user does: mine tab, then the wallet item. */
        fun openWallet(): ActivityController<LianLianPayWalletActivity> {
            val (main, mine) = openMineTab()
            val list = mine.requireView().findViewById<RecyclerView>(R.id.rv_dsl)
            val walletItem = waitFor { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.ll_balance) } }
            walletItem.performClick()
            val intent = started(main, LianLianPayWalletActivity::class.java)
            return Robolectric.buildActivity(LianLianPayWalletActivity::class.java, intent).setup()
        }

        /** The intent of the next screen started (from [from]), checked to be [screen]. */
        fun started(from: android.app.Activity, screen: Class<*>): Intent =
            // started intents are queued app-wide, newest first (the main screen's permission request, the
            // album's pictures): waits for the screen's own, which may come after a backend answer
            waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }
    }
}
