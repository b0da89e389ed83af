package com.example.dangerouscargodriver.home

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.money.WalletTest
import com.example.dangerouscargodriver.money.passwordThenCode
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.uncaughtIn
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.example.dangerouscargodriver.ui.activity.bank.BillDetailActivity
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineOrderDialog
import com.example.dangerouscargodriver.ui.fragment.home.ConfirmPaymentActivity
import com.example.dangerouscargodriver.ui.fragment.home.DeliveryAddressDialog
import com.example.dangerouscargodriver.ui.fragment.home.MallDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.MallFragment
import com.example.dangerouscargodriver.ui.fragment.home.MallOrderDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.MallOrderFragment
import com.example.dangerouscargodriver.ui.fragment.home.MallPaymentSuccessActivity
import com.example.dangerouscargodriver.ui.fragment.home.OrderCreationActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.DeliveryAddressAdapter
import com.example.dangerouscargodriver.ui.fragment.home.adapter.MallAdapter
import com.example.dangerouscargodriver.ui.fragment.mine.MallOrderActivity
import com.google.gson.JsonArray
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The mall: goods listed, their detail, an order placed and paid by WeChat, and paid again from the
 * orders, then by Alipay from both; the payment stand-in pays nothing, so the order stays unpaid (the
 * payment-status check says so) in the mall's orders. An order paid from the wallet is paid; an unpaid one is cancelled from 我的订单.
 * 支付宝网页支付 copies the order's payment link, without the session.
 */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    @get:Rule
    val backend = Backend("13800000203")

    @Test
    fun orderedGoodsStayUnpaidInTheOrders() {
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50",
            "v_mall_goods_sales" to 3, "v_mall_goods_image" to JsonArray().apply { add("${backend.server.baseUrl()}files/torch.png") })).asJsonObject["v_mall_goods_id"].asInt
        backend.post("saveVMallGoodsPayeeChannel", json("v_mall_goods_id" to goodsId, "weChatPay" to 1, "aliPay" to 1))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_address" to "科韵路18号", "is_default" to 1))
        val home = openHomePage("g")
        val (main, page) = home
        val creation = orderForm(home)
        creation.vb.rvDsl.payBy(R.id.rb_wechat)
        creation.vb.tvPuy.performClick()
        waitFor { creation.mViewModel.wechatPayLiveData.value }
        // While WeChat is asked to pay, a dialog asks how the payment went: each choice in words, and the close image.
        val shown = creation.window.decorView
        assertEquals(listOf("已完成支付", "支付遇到问题，联系客服"), listOf(R.id.fl_successful, R.id.fl_fail).map { waitFor { shown.findViewById<View>(it) }.texts().single() })
        assertNotNull(shown.findViewById<ImageView>(R.id.iv_close).drawable)
        // "paid" in the payment-status dialog: the order is unpaid, so no success page opens
        shown.findViewById<View>(R.id.fl_successful).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "订单未支付" } }
        assertFalse(creation.isFinishing)
        val placed = backend.list("vMallOrderList").single()
        assertEquals(listOf("12.50", 10), listOf(placed["v_mall_order_amount"].asString, placed["v_mall_order_status"].asInt))

        page.vb.tabDsl.getChildAt(1).performClick()
        settle()
        val orders = waitFor { page.childFragmentManager.fragments.firstOrNull { it is MallOrderFragment && it.view != null } as MallOrderFragment? }
        val listed = waitFor { orders.mMallOrderAdapter.data.takeIf { it.isNotEmpty() } }.single()
        assertEquals(listOf("防爆手电", 10), listOf(listed.v_mall_goods_name, listed.v_mall_order_status))

        // An unpaid order opens the payment again; WeChat is asked once more and nothing pays.
        orders.mMallOrderAdapter.getOnItemClickListener()!!.onItemClick(orders.mMallOrderAdapter, orders.vb.rvList, 0)
        val confirm = Robolectric.buildActivity(ConfirmPaymentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { confirm.mViewModel.vMallGoodsPayeeChannelLiveData.value }
        confirm.vb.rvDsl.payBy(R.id.rb_wechat)
        confirm.vb.tvPay.performClick()
        assertEquals(listed.v_mall_order_id, waitFor { confirm.mViewModel.wechatPayLiveData.value }.v_mall_order_id)
        assertEquals(10, backend.list("vMallOrderList").single()["v_mall_order_status"].asInt)

        // 支付宝: the unpaid order's, then a new one's from the form: the Alipay SDK is handed the order's string (on an IO
        // thread) and nothing pays; no exception is left uncaught on any thread (on a phone, the app would die of it)
        val uncaught = uncaughtIn {
            for ((form, pay) in listOf(confirm.vb.rvDsl to confirm.vb.tvPay, creation.vb.rvDsl to creation.vb.tvPuy)) {
                form.payBy(R.id.rb_alipay)
                pay.reachable().performClick()
                waitFor { settle(); appViewModel.viewModelScope.coroutineContext.job.children.none().takeIf { it } } // answered, and paid on IO
            }
        }
        assertEquals(listOf<Throwable>() to listOf(10, 10), uncaught to backend.list("vMallOrderList").map { it["v_mall_order_status"].asInt })
    }

    @Test
    fun orderPaidFromTheWalletIsPaidAndBilled() {
        WalletTest.openedAccount(backend, "13800000203") // the buyer's wallet: 900.00 available
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50",
            "co_name" to "安达化工商城")).asJsonObject["v_mall_goods_id"].asInt
        backend.post("saveVMallGoodsPayeeChannel", json("v_mall_goods_id" to goodsId, "walletPay" to 1, "payee_user_account_no" to "LL2026120099"))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_address" to "科韵路18号", "is_default" to 1))
        val creation = orderForm()
        creation.vb.rvDsl.payBy(R.id.rb_wallet)
        creation.vb.tvPuy.performClick()
        // the payment dialog names the seller's wallet it pays; the password, then the text-message code
        val pay = waitFor { creation.supportFragmentManager.findFragmentByTag("PaymentOnlineOrderDialog") as PaymentOnlineOrderDialog? }
        assertEquals(listOf("LL2026120099", "安达化工商城", "钱包支付"), waitFor {
            listOf(pay.vb.tvName, pay.vb.tvUserName, pay.vb.tvPaymentMethod).map { it.text.toString() }.takeIf { it[0].isNotEmpty() } })
        waitFor { pay.mViewModel.clickBankAccountModel }
        passwordThenCode(pay, pay.vb.tvAgree, creation)
        val done = Robolectric.buildActivity(MallPaymentSuccessActivity::class.java, started(creation, MallPaymentSuccessActivity::class.java)).setup().get()
        assertEquals(listOf("¥ 12.50", "钱包支付"), listOf(done.vb.tvPrice, done.vb.tvPaymentMethod).map { it.text.toString() })
        assertEquals(20, backend.list("vMallOrderList").single()["v_mall_order_status"].asInt) // paid

        // the wallet: the amount left it, a bill
        val wallet = WalletTest.openWallet().get()
        val account = waitFor { wallet.findViewById<RecyclerView>(R.id.rv_dsl).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("1187.50", waitFor { account.findViewById<TextView>(R.id.tv_money).text?.toString()?.takeIf { it.isNotEmpty() } })
        account.findViewById<View>(R.id.ll_billing_detail).performClick()
        val bills = Robolectric.buildActivity(BillDetailActivity::class.java, started(wallet, BillDetailActivity::class.java)).setup().get()
        val bill = waitFor { bills.findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<View>(R.id.tvBillTitle) != null } }
        assertEquals(listOf("商城支付 防爆手电", "-¥12.50"), listOf(R.id.tvBillTitle, R.id.tvBillAmount).map { bill.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun unpaidOrderCancelledIsListedAsCancelled() {
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50")).asJsonObject["v_mall_goods_id"].asInt
        backend.post("vMallPlaceOrder", json("v_mall_goods_id" to goodsId, "v_mall_order_volume" to 1)) // unpaid
        // mine tab, 商城订单管理, 我的订单
        val orders = openMineEntry("商城订单管理", "我的订单", MallOrderActivity::class.java)
        fun tab(status: Int) = waitFor { orders.supportFragmentManager.fragments.firstOrNull { it is MallOrderFragment && it.index == status && it.view != null } as MallOrderFragment? }
        val all = tab(0)
        // 更多, then 取消订单 in the menu it opens
        waitFor { settle(); all.mMallOrderAdapter.data.firstOrNull() }
        all.vb.rvList.row(0).findViewById<View>(R.id.tv_more).performClick()
        // its picture, which Coil loads, is shown with a size
        waitFor { orders.window.decorView.find { v -> v.id == R.id.iv_image && generateSequence(v.parent) { it.parent }.none { it is RecyclerView } } }.reachable().performClick()
        orders.vb.tabDsl.getChildAt(4).performClick() // 已取消
        val cancelled = tab(40)
        waitFor { settle(); cancelled.mMallOrderAdapter.data.firstOrNull() }
        val row = cancelled.vb.rvList.row(0)
        assertEquals(listOf("防爆手电", "交易关闭"), listOf(R.id.tv_name, R.id.tv_state).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun paidOrderShowsItsAddressAndIsReceived() {
        WalletTest.openedAccount(backend)
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50")).asJsonObject["v_mall_goods_id"].asInt
        val address = backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_region_id" to "440000,440100,440106", "v_mall_delivery_address" to "科韵路18号", "is_default" to 1)).asJsonObject["v_mall_delivery_address_id"]
        // ordered to that address and paid from the wallet, as the wallet payment's steps send it
        val trade = backend.post("acctTradeMsg", json("user_account_no" to WalletTest.ACCOUNT, "v_mall_goods_id" to goodsId,
            "v_mall_order_volume" to 1, "v_mall_delivery_address_id" to address)).asJsonObject
        backend.post("vMallPayWallet", json("v_mall_order_id" to trade["v_mall_order_id"]))
        // mine tab, 商城订单管理, 我的订单, the order
        val orders = openMineEntry("商城订单管理", "我的订单", MallOrderActivity::class.java)
        val all = waitFor { orders.supportFragmentManager.fragments.firstOrNull { it is MallOrderFragment && it.index == 0 && it.view != null } as MallOrderFragment? }
        waitFor { settle(); all.mMallOrderAdapter.data.firstOrNull() }
        all.mMallOrderAdapter.getOnItemClickListener()!!.onItemClick(all.mMallOrderAdapter, all.vb.rvList, 0)
        val details = Robolectric.buildActivity(MallOrderDetailsActivity::class.java, started(orders, MallOrderDetailsActivity::class.java)).setup().get()
        val shipTo = waitFor { details.vb.rvDsl.row(0).takeIf { it.findViewById<View>(R.id.tv_name) != null } } // the address row, once the order is in
        assertEquals(listOf("张三 13800000203", "广东省 广州市 天河区科韵路18号"), listOf(R.id.tv_name, R.id.tv_address).map { shipTo.findViewById<TextView>(it).text.toString() })
        val paidAt = details.vb.rvDsl.rowShowing("付款时间").findViewById<TextView>(R.id.tv_payment_time).text.toString()
        assertTrue(paidAt, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(paidAt)) // 付款时间: when it was paid
        assertEquals("确认收货", details.vb.tvAgain.text.toString())
        details.vb.tvAgain.performClick()
        waitFor { settle(); details.vb.tvAgain.text.toString().takeIf { it == "再来一单" } } // completed: 交易成功
        assertEquals(30, backend.list("vMallOrderList").single()["v_mall_order_status"].asInt)
    }

    @Test
    fun addressPickedStaysWhenTheFormComesBack() {
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50")).asJsonObject["v_mall_goods_id"].asInt
        backend.post("saveVMallGoodsPayeeChannel", json("v_mall_goods_id" to goodsId, "weChatPay" to 1))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "李四", "v_mall_delivery_phone" to "13800000204",
            "v_mall_delivery_address" to "天河路1号", "is_default" to 0))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_address" to "科韵路18号", "is_default" to 1)) // listed first, the newest
        val creation = orderForm()
        fun shipTo() = creation.vb.rvDsl.row(0).findViewById<TextView>(R.id.tv_address).text.toString()
        waitFor { shipTo().takeIf { it == "科韵路18号" } } // the default
        // the address row opens the picker; 李四's address is picked
        creation.vb.rvDsl.row(0).performClick()
        val picker = waitFor { creation.supportFragmentManager.findFragmentByTag("DeliveryAddressDialog") as DeliveryAddressDialog? }
        val addresses = picker.vb.rvList.adapter as DeliveryAddressAdapter
        waitFor { addresses.data.takeIf { it.size == 2 } }
        addresses.getOnItemClickListener()!!.onItemClick(addresses, picker.vb.rvList, addresses.data.indexOfFirst { it.v_mall_delivery_name == "李四" })
        waitFor { shipTo().takeIf { it == "天河路1号" } }
        // the user looks at another app (the agreement, WeChat) and comes back: the pick stays, and the order goes there
        formScreen.pause().stop().restart().resume()
        settle()
        assertEquals("天河路1号", shipTo())
        creation.vb.rvDsl.payBy(R.id.rb_wechat)
        creation.vb.tvPuy.performClick()
        waitFor { creation.mViewModel.wechatPayLiveData.value }
        assertEquals("天河路1号", backend.list("vMallOrderList").single()["v_mall_delivery_address"].asString)
    }

    @Test
    fun webPaymentLinkIsCopiedWithoutTheSession() {
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50")).asJsonObject["v_mall_goods_id"].asInt
        backend.post("saveVMallGoodsPayeeChannel", json("v_mall_goods_id" to goodsId, "aliPay" to 1))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_address" to "科韵路18号", "is_default" to 1))
        val creation = orderForm()
        fun copied() = creation.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
        // 支付宝网页支付 on the form places the order and copies its payment link, to open in a browser
        creation.vb.rvDsl.payBy(R.id.rb_alipay_h5)
        creation.vb.tvPuy.performClick()
        val orderId = waitFor { creation.mViewModel.mOrderStrModel.value }.v_mall_order_id!!
        assertEquals("https://app.example/jump_url/vmall_order_pay?orderId=$orderId&version=4.7.18&appType=Android", copied())
        // and on the unpaid order's 确认支付
        val confirm = Robolectric.buildActivity(ConfirmPaymentActivity::class.java, Intent().putExtra("orderId", orderId)).setup().get()
        waitFor { confirm.mViewModel.vMallOrderDetailLiveData.value }
        confirm.vb.rvDsl.payBy(R.id.rb_alipay_h5)
        confirm.vb.tvPay.performClick()
        assertEquals("https://app-host.example/jump_url/vmall_order_pay?orderId=$orderId&version=4.7.18&appType=Android", copied())
    }

    private lateinit var formScreen: ActivityController<OrderCreationActivity>

    /** From the home tab's 商城: the first goods, its detail, then 购买: the order form once its amount is reckoned. */
    private fun orderForm(home: Pair<MainActivity, SecondLevelFragment> = openHomePage("g")): OrderCreationActivity {
        val (main, page) = home
        val mall = waitFor { page.childFragmentManager.fragments.firstOrNull { it is MallFragment && it.view != null } as MallFragment? }
        val goods = mall.vb.rvList.adapter as MallAdapter
        waitFor { goods.data.takeIf { it.isNotEmpty() } }
        goods.getOnItemClickListener()!!.onItemClick(goods, mall.vb.rvList, 0)
        val details = Robolectric.buildActivity(MallDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { details.mViewModel.vMallGoodsDetailLiveData.value }
        details.vb.tvBuy.performClick()
        formScreen = Robolectric.buildActivity(OrderCreationActivity::class.java, shadowOf(details).nextStartedActivity).setup()
        val creation = formScreen.get()
        waitFor { creation.mViewModel.vMallOrderAmountCalculationLiveData.value }
        waitFor { creation.mViewModel.vMallGoodsPayeeChannelLiveData.value } // the payment methods it offers
        return creation
    }

    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /** Lays the form out and picks a payment method, as a user's tap does. */
    private fun RecyclerView.payBy(method: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        findViewById<RadioButton>(method).reachable().performClick()
    }
}
