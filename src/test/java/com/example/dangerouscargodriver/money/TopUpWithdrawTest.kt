/*
 * Checks the wallet's top-up, offline top-up and withdrawal screens against a backend that start()
 * fills with the opened account and one bound card. Each test opens the wallet, takes the account
 * row at position 0 of its list and taps its buttons; every screen a tap opens is rebuilt by
 * Robolectric from the intent its opener started. topUp100 carries 100 through the top-up screen
 * to the cashier desk. payWithPassword then types the keyboard password and the code on the screen
 * that follows, so it must be called only once the keyboard dialog is due on the given screen. The
 * asserted balances follow from the seeded account plus or minus the amounts sent.
 */
package com.example.dangerouscargodriver.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.ACCOUNT
import com.example.dangerouscargodriver.money.WalletTest.Companion.openWallet
import com.example.dangerouscargodriver.money.WalletTest.Companion.openedAccount
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.uncaughtIn
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.VerificationCodeActivity
import com.example.dangerouscargodriver.ui.activity.bank.BillDetailActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.CashierDeskActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.OfflineTopUpActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.TopUpActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.WithdrawDepositActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the wallet: a top-up paid from a bound card (bank keyboard, then the text-message code), the account
 * an offline top-up is transferred to, and a withdrawal to the card; each submitted one ends back in the wallet,
 * whose balance and bills show them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the bills show without scrolling
class TopUpWithdrawTest {
    /**
     * A fresh backend per test, for the same phone as the other wallet tests.
     */
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Before
    fun start() {
        openedAccount(backend)
        // a card bound to the account (added on the bank's web page)
        backend.seed("saveAcctBankCard", "user_account_no" to ACCOUNT, "bank_card_id" to 11, "bank_name" to "工商银行",
            "bank_card_number" to "6222020200001234", "bank_card_status" to 3)
    }

    @Test
    fun topUpOfflineTopUpAndWithdrawalAreSubmitted() {
        val wallet = openWallet().get()
        // Position 0 of the wallet's list is the account row; its 充值 and 提现 buttons are tapped
        // from this one view all through the test.
        val row = waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }

        // top-up: online, at the cashier desk, paid from the card
        val (topUp, cashier) = topUp100(wallet, row)
        assertEquals("支付100.00元", cashier.findViewById<TextView>(R.id.tv_pay).text.toString())
        // The cashier's bank item must hold its data model before 支付 is tapped; otherwise the tap
        // would find no card to pay from.
        waitFor { cashier.mItemCashierDeskBank.dataModel }
        cashier.findViewById<View>(R.id.tv_pay).performClick()
        // The code screen must carry the money extra 100 as a Double, which toString writes as
        // "100.0".
        val code = payWithPassword(cashier, "100.0")

        // offline top-up: the account to transfer to (the dialog opens over the screen last shown)
        row.findViewById<View>(R.id.tv_top_up).performClick()
        waitFor {
            // The choice dialog may sit on whichever of these four windows is in front. isShown
            // skips a tv_offline left hidden in an earlier window, and firstNotNullOfOrNull
            // returns the first visible one.
            listOf(wallet, topUp, cashier, code).firstNotNullOfOrNull { screen ->
                screen.window.decorView.findViewById<View>(R.id.tv_offline)?.takeIf { it.isShown }
            }
        }.performClick()
        // The offline screen is expected to have been started from the wallet, not from the screen
        // the dialog sat on.
        val offline = Robolectric.buildActivity(OfflineTopUpActivity::class.java, started(wallet, OfflineTopUpActivity::class.java)).setup().get()
        assertEquals("6222000011112222", offline.findViewById<TextView>(R.id.tv_account).text.toString())
        assertEquals("危司机物流", offline.findViewById<TextView>(R.id.tv_name).text.toString())

        // withdrawal to the card, at most the withdrawable balance
        row.findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = Robolectric.buildActivity(WithdrawDepositActivity::class.java, started(wallet, WithdrawDepositActivity::class.java)).setup().get()
        waitFor { withdraw.findViewById<TextView>(R.id.tv_amount).text.toString().takeIf { it.contains("1000.00") } } // 900 + the top-up
        withdraw.findViewById<EditText>(R.id.et_money).setText("50")
        // decimals pasted behind it are refused where they'd pass the fen
        withdraw.findViewById<EditText>(R.id.et_money).text.append(".125")
        // "50.125" would carry three decimals, so the whole append is refused and the text stays
        // "50", not "50.12".
        assertEquals("50", withdraw.findViewById<EditText>(R.id.et_money).text.toString())
        withdraw.findViewById<View>(R.id.tv_next).performClick()
        // The withdrawal amount reaches the code screen as 50.0.
        payWithPassword(withdraw, "50.0")

        // the wallet the code screen opens: the balance moved by both, each a bill, the newest first
        val after = Robolectric.buildActivity(LianLianPayWalletActivity::class.java).setup().get()
        val account = waitFor { after.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        // The total moves by both amounts: the 1200 the account starts with, plus 100, minus 50,
        // is 1250.00. The same start gives 1111.50 after paying 88.50 in the reimbursement test.
        assertEquals("1250.00", waitFor { account.findViewById<TextView>(R.id.tv_money).text?.toString()?.takeIf { it.isNotEmpty() } })
        account.findViewById<View>(R.id.ll_billing_detail).performClick()
        val bills = Robolectric.buildActivity(BillDetailActivity::class.java, started(after, BillDetailActivity::class.java)).setup().get()
        val list = bills.findViewById<RecyclerView>(R.id.rv_list)
        // Waiting for position 1 means both bills are bound before either is read.
        val topUpBill = waitFor { list.findViewHolderForAdapterPosition(1)?.itemView }
        // Newest first: the withdrawal, made last, is at position 0.
        assertEquals("提现 -¥50.00", list.findViewHolderForAdapterPosition(0)!!.itemView.let { bill(it) })
        assertEquals("充值 +¥100.00", bill(topUpBill))
    }

    @Test
    fun withNoCardBoundTheCashierDeskAndTheWithdrawalOpen() {
        // Rewrites the one card seeded in start() (single() fails if there are more) from status 3
        // to status 1. The test's name takes this as no card bound.
        backend.seed("saveAcctBankCard", "id" to backend.list("acctBankCardList").single()["id"].asInt, "bank_card_status" to 1)
        val wallet = openWallet().get()
        val row = waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        // uncaughtIn's result must be an empty list, so the test fails if anything is thrown
        // uncaught while the cashier and the withdrawal screens open with no usable card.
        assertEquals(emptyList<Throwable>(), uncaughtIn {
            val cashier = topUp100(wallet, row).second
            waitFor { cashier.mViewModel.acctBankCardListLiveData.value }
            row.findViewById<View>(R.id.tv_withdraw).performClick()
            val withdraw = Robolectric.buildActivity(WithdrawDepositActivity::class.java, started(wallet, WithdrawDepositActivity::class.java)).setup().get()
            // The withdrawal screen loads its card list with no entries rather than failing on it.
            assertEquals(0, waitFor { withdraw.mViewModel.acctBankCardListLiveData.value }.size)
        })
    }

    @Test
    fun aBalanceWrittenWithThousandsSeparatorsAllowsAWithdrawalUnderIt() {
        // The withdrawable balance is stored as text with a thousands separator. 1500 is under
        // 1900, so it must be accepted once the comma is read.
        backend.seed("saveAcct", "id" to backend.list("acctList").single()["id"].asInt, "user_account_withdraw_balance" to "1,900.00")
        val wallet = openWallet().get()
        waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
            .findViewById<View>(R.id.tv_withdraw).performClick()
        val withdraw = Robolectric.buildActivity(WithdrawDepositActivity::class.java, started(wallet, WithdrawDepositActivity::class.java)).setup().get()
        waitFor { withdraw.mViewModel.acctDetailLiveData.value }
        withdraw.findViewById<EditText>(R.id.et_money).setText("1500")
        withdraw.findViewById<View>(R.id.tv_next).performClick()
        // Passing means the amount got past the balance check: the keyboard dialog opens only
        // after tv_next accepts it.
        waitFor { withdraw.supportFragmentManager.findFragmentByTag("CipherKeyboardDialog") }
    }

    /** 充值 on the wallet's [row], online, 100 entered: the top-up screen and the cashier desk it opens. */
    private fun topUp100(wallet: Activity, row: View): Pair<TopUpActivity, CashierDeskActivity> {
        row.findViewById<View>(R.id.tv_top_up).performClick()
        // The online/offline choice appears in a window attached to the wallet; waitFor holds
        // until tv_online is in that hierarchy.
        waitFor { wallet.window.decorView.findViewById<View>(R.id.tv_online) }.performClick()
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java, started(wallet, TopUpActivity::class.java)).setup().get()
        topUp.findViewById<EditText>(R.id.et_money).setText("100")
        topUp.findViewById<View>(R.id.tv_next).performClick()
        // Both screens are returned because the offline step later looks for its dialog on the
        // top-up and cashier windows too.
        return topUp to Robolectric.buildActivity(CashierDeskActivity::class.java, started(topUp, CashierDeskActivity::class.java)).setup().get()
    }

    /**
     * Title and amount joined by a space, e.g. "提现 -¥50.00".
     */
    private fun bill(row: View) =
        row.findViewById<TextView>(R.id.tvBillTitle).text.toString() + " " + row.findViewById<TextView>(R.id.tvBillAmount).text

    /** The bank keyboard is open on [screen]: the password, then the text-message code, ending in the wallet. */
    private fun payWithPassword(screen: FragmentActivity, amount: String): Activity {
        val keyboard = waitFor {
            screen.supportFragmentManager.findFragmentByTag("CipherKeyboardDialog") as DialogFragment?
        }
        // The password field having input filters is the sign that the keyboard dialog has
        // finished setting up. Text typed before that could slip past them.
        val password = waitFor { keyboard.view?.findViewById<EditText>(R.id.et_password)?.takeIf { it.filters.isNotEmpty() } }
        password.setText("123456")
        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java,
            started(screen, VerificationCodeActivity::class.java)).setup().get()
        // A missing extra would read as the default 0.0, so the assertion also proves the extra
        // was sent.
        assertEquals(amount, code.intent.getDoubleExtra("money", 0.0).toString())
        code.findViewById<EditText>(R.id.et_code).setText("123456")
        code.findViewById<View>(R.id.tv_next).performClick()
        // The returned intent is dropped; the caller later builds a fresh wallet screen instead of
        // using it.
        started(code, LianLianPayWalletActivity::class.java)
        // The code screen is returned so callers can also search its window, as the offline top-up
        // step does.
        return code
    }
}
