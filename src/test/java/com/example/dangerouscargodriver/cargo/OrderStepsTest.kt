package com.example.dangerouscargodriver.cargo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BaseInfo
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.PaymentInfo
import androidx.core.view.children
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openTodos
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.ui.activity.configuration.OrderConfigurationActivity
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import org.robolectric.annotation.Config
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyContractOrderManagerFragment
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderManagerActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.GoodsOrderManagerFragment
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderManagerFragment
import com.example.dangerouscargodriver.ui.dialog.CancelOrderDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.home.openWorkTab
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmReceiptDialog
import com.example.dangerouscargodriver.ui.fragment.control.OrderDeliveryGuideDialog
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import com.zhpan.bannerview.BannerViewPager
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.dialog.LimitsOfAuthorityDialog
import com.example.dangerouscargodriver.ui.dialog.ChooseBankBottomDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.ui.dialog.PayeeListDialog
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.ConfigurationFreightActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListUploadActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListActivity
import com.example.dangerouscargodriver.onboarding.pickPictureFromAlbum
import com.example.dangerouscargodriver.onboarding.reachable
import com.ralvefen.dlctreeselector.DialogTestSupport
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import android.widget.EditText
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.ContractOrderBatchPayActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.ItemContractOrderBatchPay
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.money.WalletTest.Companion.openWallet
import com.example.dangerouscargodriver.money.passwordThenCode
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.ui.activity.agency.AgencyMattersActivity
import com.example.dangerouscargodriver.ui.activity.order_now.OrderNowActivity
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.sourcing.SourcingListActivity
import com.example.dangerouscargodriver.ui.fragment.home.SgListHomeFragment

/**
 * Steps of a dispatched order, each through its own screen against the backend stand-in: the
 * freight confirmed from the pound slips, a receipt uploaded, a cancellation asked by a source's taker and agreed;
 * and from the work tab's order card, a dispatched order taken by its driver from 出车 to its receipt, approved.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStepsTest {
    @get:Rule
    val backend = Backend("13800138000")

    /** An order the stand-in keeps, named by its order_id. */
    private fun order(): Int =
        backend.post("addOrder", json("order_status" to 40)).asJsonObject["order_id"].asInt

    private fun stored(orderId: Int): JsonObject =
        backend.post("getOrderDetail", json("order_id" to orderId)).asJsonObject

    private fun bean(orderId: Int) = OrderListBean().apply {
        base_info = BaseInfo().apply { order_id = orderId; current_user_type = 3 }
        payment_info = PaymentInfo().apply { freight = "1000"; freight_unit = "2" }
    }

    @Test
    fun freightConfiguredFromThePoundSlipsIsSentWithTheOrder() {
        val orderId = order()
        // The driver's unloading slip, sent with the order's step (2041).
        backend.post("updateOrderStatus", json("order_id" to orderId, "current_user_type" to 2, "type" to 2041,
            "receipt" to JsonArray().apply { add(json("receipt_truck_no" to "京A12345", "receipt_unload_weight" to "30")) }))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigurationFreightActivity::class.java)
            .putExtra("OrderListBean", bean(orderId))
        val screen = Robolectric.buildActivity(ConfigurationFreightActivity::class.java, intent).setup().get()
        assertEquals("30吨", waitFor { screen.vb.tvWeight.text.toString().takeIf { it.isNotEmpty() } })
        screen.vb.etMoney.setText("1200.50")
        screen.vb.tvUp.performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("1200.50", stored(orderId)["freight"].asString)
        assertEquals(1036, stored(orderId)["type"].asInt)
    }

    @Test
    fun batchPayListsTheContractOrdersAwaitingPayment() {
        // A contract order just dispatched (待接单), and one of the user's the backend has since moved on to awaiting payment (40), its slips confirmed.
        val places = JsonArray().apply { add(json("from_id" to "110000,110100,110101", "to_id" to "310000,310100,310101")) }
        backend.post("appointContractOrder", json("from_id" to "110000,110100,110101", "to" to places, "freight" to "900", "sg_name" to "柴油"))
        backend.post("addOrder", json("base_info" to json("order_category" to 3, "sg_add_way" to 3, "order_number" to "2026001", "is_receipt" to 2,
            "create_uid" to appViewModel.mUserInfo.value!!.baseInfo.uid), "carrier_info" to JsonObject(),
            "status_info" to json("order_status" to 40), "payment_info" to json("freight" to "1500"), "address_info" to places))
        // 全部订单 → 合同订单 → 待支付: its 批量支付 (shown on that tab only: the user may pay freight) opens the orders to pay.
        val orders = open(MyNewOrderManagerActivity::class.java)
        orders.vb.tabLayout.getTabAt(2)!!.select()
        val contracts = waitFor { orders.supportFragmentManager.fragments.firstOrNull { it is MyContractOrderManagerFragment && it.view != null } as MyContractOrderManagerFragment? }
        contracts.vb.tabLayout.getChildAt(3).performClick()
        val due = waitFor { settle(); contracts.childFragmentManager.fragments.firstOrNull { it.arguments?.getString("type") == "40" && it.view?.findViewById<View>(R.id.tv_batch)?.isShown == true } }
        due.requireView().findViewById<View>(R.id.tv_batch).performClick()
        val screen = orders.next(ContractOrderBatchPayActivity::class.java)
        waitFor { settle(); screen.dslAdapter.adapterItems.filterIsInstance<ItemContractOrderBatchPay>().takeIf { it.isNotEmpty() } }
        assertEquals(1, screen.dslAdapter.adapterItems.count { it is ItemContractOrderBatchPay })
        val row = screen.vb.rvDsl.row(0)
        assertEquals(listOf("订单编号：2026001", "¥ 1500", "约1070km"),
            listOf(R.id.tv_copy, R.id.tv_money, R.id.tv_distance).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun batchPaySelectsAllTheOrdersPaidOnline() {
        // The carrier's wallet (the bank's part), then three contract orders given to it, paid online (as 外协承运商 sends
        // them): 1475 元/趟 (freight_unit 2) on 17.6 t, then 76.5 元/吨 (1) on 20.5 t, then 80 元/吨 on 10 t; each with an unloading
        // slip of 18.15 t, confirmed (确认磅单) with the freight 配置运费 fills in (per ton: the price × 18.15 as a double) but
        // the last, after which the backend has moved them on to awaiting payment (40).
        backend.seed("saveAcct", "user_account_no" to "LL2026120006", "user_account_status" to 3, "user_account_name" to "顺捷车队",
            "user_acct_virlAcctNo" to "6222000011113333", "reg_phone" to "13600001111")
        val places = JsonArray().apply { add(json("from_id" to "110000,110100,110101", "to_id" to "310000,310100,310101")) }
        for ((freight, unit, weight) in listOf(Triple("1475.0", 2, "17.6"), Triple("76.5", 1, "20.5"), Triple("80", 1, "10"))) {
            val carrier = JsonArray().apply { add(json("carrier_id" to "1001", "freight" to freight, "freight_unit" to unit, "settlement_method" to 2, "payment_channel" to 1,
                "capacity_carrier_type" to 1, "contact" to "周经理", "capacity_carrier_phone" to "13600001111")) }
            val id = backend.post("appointContractOrder", json("from_id" to "110000,110100,110101", "to" to places, "sg_name" to "柴油", "sg_weight" to weight,
                "order_type" to "5", "settlement_method" to "2", "carrier" to carrier)).asJsonObject["order_id"]
            backend.post("updateOrderStatus", json("order_id" to id, "current_user_type" to 2, "type" to 2041,
                "receipt" to JsonArray().apply { add(json("receipt_truck_no" to "京A12345", "receipt_unload_weight" to "18.15")) }))
            if (weight != "10") backend.post("updateOrderStatus", json("order_id" to id, "current_user_type" to 3, "type" to 1036,
                "freight" to if (unit == 1) "${freight.toDouble() * 18.15}" else freight))
            backend.post("updateOrderStatus", json("order_id" to id, "status_info" to json("order_status" to 40, "order_status_name" to "待支付")))
        }
        // The user's wallet.
        backend.seed("saveAcct", "user_account_no" to "LL2026120005", "user_account_status" to 3, "user_account_name" to "安达物流", "reg_phone" to "13800138000",
            "user_account_balance" to "60000.00")
        val screen = open(ContractOrderBatchPayActivity::class.java)
        waitFor { settle(); screen.dslAdapter.adapterItems.filterIsInstance<ItemContractOrderBatchPay>().takeIf { it.size == 2 } }
        val row = screen.vb.rvDsl.row(0) // the newest listed: 76.5 元/吨 × 18.15 t = 1388.475, to the fen
        assertEquals(listOf("¥ 1388.48", "联 系 人: 周经理 13600001111"), listOf(R.id.tv_money, R.id.tv_contact).map { row.findViewById<TextView>(it).text.toString() })
        screen.vb.tvSelectAll.performClick() // 全选
        assertEquals(listOf("已选(2)：", "2863.48"), listOf(screen.vb.tvTotal.text.toString(), screen.vb.tvMoney.text.toString()))
        screen.vb.tvConfirm.performClick()
        val dialog = paymentDialog(screen)
        assertEquals(listOf("2863.48", "顺捷车队", "136****1111"), listOf(dialog.vb.tvMoney, dialog.vb.tvUserName, dialog.vb.tvName).map { it.text.toString() })
        assertEquals("安达物流 138****8000", waitFor { dialog.vb.tvPayer.text.toString().takeIf { it.contains("****") } }) // the payer's own wallet
        // The payer sheet: its eye, 添加钱包 (opening the wallets) and ✕ (closing it) where a finger reaches them.
        dialog.vb.tvPayer.reachable().performClick()
        val payers = waitFor { (screen.supportFragmentManager.findFragmentByTag("ChooseBankBottomDialog") as ChooseBankBottomDialog?)?.vb }
        payers.ivEye.reachable().performClick()
        payers.flAdd.reachable().performClick()
        started(screen, LianLianPayWalletActivity::class.java)
        payers.ivDelete.reachable().performClick()
        waitFor { (screen.supportFragmentManager.findFragmentByTag("ChooseBankBottomDialog") == null).takeIf { it } }
        dialog.vb.llPayee.performClick() // the payee of each order
        val payees = waitFor { (screen.supportFragmentManager.findFragmentByTag("PayeeListDialog") as PayeeListDialog?)?.takeIf { it.view != null } }
        assertEquals(listOf("¥ 1388.48", "¥ 1475"), (0..1).map { payees.vb.rvList.row(it).findViewById<TextView>(R.id.tv_money).text.toString() })
        assertEquals(listOf("顺捷车队 136****1111[3333]"), (0..1).map { payees.vb.rvList.row(it).run { "${findViewById<TextView>(R.id.tv_name).text} ${findViewById<TextView>(R.id.tv_content).text}" } }.distinct())
        paid(dialog, screen) // both paid: none left to pay
        waitFor { settle(); screen.dslAdapter.adapterItems.none { it is ItemContractOrderBatchPay }.takeIf { it } }
        // The carrier's wallet has each freight less the platform's cut.
        backend.signIn("13600001111")
        assertEquals(netted(BigDecimal("1475"), BigDecimal("76.5") * BigDecimal("18.15")),
            openWallet().get().findViewById<RecyclerView>(R.id.rv_dsl).rowShowing("顺捷车队").findViewById<TextView>(R.id.tv_money).text.toString())
    }

    @Test
    fun receiptPickedIsUploadedAndSentWithTheOrder() {
        val orderId = order()
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadReceiptNewActivity::class.java)
            .putExtra("order_id", orderId).putExtra("current_user_type", 3).putExtra("type", 2040)
        val screen = Robolectric.buildActivity(UploadReceiptNewActivity::class.java, intent).setup().get()
        // The picker's answer: one photo of the receipt.
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        UploadReceiptNewActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen, 10000, Activity.RESULT_OK, picked)
        waitFor { (screen.vb.llReceipt.visibility == View.GONE).takeIf { it } }
        screen.vb.btnNextStep.performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        val receipt = stored(orderId)["receipt"].asString
        assertTrue(receipt, receipt.contains("/files/"))
    }

    /** The order detail this screen opened, once its answer shows the order's status. */
    private fun Activity.openedDetail(): MyNewOrderDetailInfoActivity =
        next(MyNewOrderDetailInfoActivity::class.java).also { d -> waitFor<CharSequence> { d.vb.tvOrderStatus.text.takeIf { it.isNotEmpty() } } }

    /** The newest 货源订单 (the order list's second tab), opened. */
    private fun goodsOrder(): MyNewOrderDetailInfoActivity {
        val list = open(MyNewOrderManagerActivity::class.java)
        list.vb.tabLayout.getTabAt(1)!!.select()
        val page = waitFor { list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is GoodsOrderManagerFragment && it.view != null } as GoodsOrderManagerFragment? }
        waitFor { settle(); page.adapter.data.firstOrNull() }
        page.adapter.getOnItemClickListener()!!.onItemClick(page.adapter, page.vb.rvMain, 0)
        return list.openedDetail()
    }

    @Test
    fun cancellationAskedByTheTakerIsShownToThePublisherWhoAgrees() {
        // A source published (its contact 张三), taken by another company's user, who has set out with it.
        val sg = backend.post("addSg", json("sg_name" to "柴油", "expected_freight" to "3000", "sg_contact" to "张三", "sg_contact_phone" to "13800138000")).asJsonObject
        backend.signIn("13900139001")
        val orderId = backend.post("placeOrder", json("sg_id" to sg["sg_id"], "contact" to "李四", "contact_phone" to "13900139001")).asJsonObject["order_id"]
        backend.post("updateOrderStatus", json("order_id" to orderId, "status_info" to json("order_status" to 20, "order_status_name" to "运输中")))
        // The taker asks to cancel it from its menu: the form names the source's contact; a reason and compensation are sent.
        val taken = goodsOrder()
        taken.vb.ivDian.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView.findViewById<View>(R.id.btn_order_done).performClick()
        val ask = waitFor { taken.supportFragmentManager.findFragmentByTag("CancelOrderDialog") as CancelOrderDialog? }
        assertEquals(listOf("张三", "13800138000"), listOf(ask.vb.tvName.text.toString(), ask.vb.tvPhone.text.toString()))
        ask.vb.rvDsl.row(0).performClick()
        ask.vb.etPayMoney.setText("200")
        ask.vb.tvConfirm.performClick()
        waitFor { (taken.supportFragmentManager.findFragmentByTag("CancelOrderDialog") == null).takeIf { it } }
        // The publisher's order detail offers the progress: the reason and compensation asked, which the publisher agrees to.
        backend.signIn("13800138000")
        val shown = goodsOrder()
        waitFor { shown.vb.llChick.children.firstOrNull { (it as TextView).text == "查看取消进度" } }.performClick()
        val progress = shown.next(CancelOrderActivity::class.java)
        assertEquals(listOf("计划有变", "¥200"), (0..1).map { progress.vb.rvDsl.row(it).findViewById<TextView>(R.id.tv_content).text.toString() })
        progress.vb.tvConfirm.reachable().performClick()
        waitFor { progress.isFinishing.takeIf { it } }
        assertEquals("已取消", goodsOrder().vb.tvOrderStatus.text.toString())
    }

    /** The work tab, its location asked and allowed (the first time, after the notice of why). */
    private fun workTab(): Pair<MainActivity, WorkFragment> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return openWorkTab().also { (main, _) ->
            (main.supportFragmentManager.findFragmentByTag("LimitsOfAuthorityDialog") as LimitsOfAuthorityDialog?)?.vb?.tvRoger?.performClick()
        }
    }

    /** The work tab's order card (its only one) once it reads [status]: its status and the texts of its action row. */
    private fun WorkFragment.card(status: String): Pair<View, List<String>> = waitFor {
        val banner = vb.rvWork.find(R.id.banner) as BannerViewPager<*>
        val page = ((banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).row(0)
        page.takeIf { it.findViewById<TextView>(R.id.tv_type).text == status }?.let { it to it.findViewById<View>(R.id.ll_chick).texts() }
    }

    /** [phone] signed in, the work tab's card that reads [status] names [contact] and offers [buttons]. */
    private fun cardOf(phone: String, status: String, contact: String, buttons: List<String>): Pair<MainActivity, WorkFragment> {
        backend.signIn(phone)
        return workTab().also { (_, tab) ->
            val (card, offered) = tab.card(status)
            assertEquals("联  系  人: $contact", card.findViewById<TextView>(R.id.tv_driver).text.toString())
            card.findViewById<View>(R.id.iv_arrow).reachable() // the arrow between its two cities
            assertEquals(buttons, offered)
        }
    }

    /** Taps [button] on the card that reads [status]. */
    private fun WorkFragment.tap(status: String, button: String) =
        (card(status).first.findViewById<ViewGroup>(R.id.ll_chick).reachable().children.first { (it as TextView).text == button }).reachable().performClick()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools row (代办事宜) shows without scrolling
    fun dispatchedOrderIsTakenThroughItsStepsFromTheWorkTab() {
        backend.enterCompany()
        // The dispatcher's own capacity (driver 13900002222, with an escort) gets an order.
        val capacity = backend.post("saveCapacity", json("truck_no" to "粤A12345", "driver_staff_name" to "李师傅", "driver_staff_phone" to "13900002222",
            "supercargo_staff_name" to "赵押运", "supercargo_staff_phone" to "13900003333")).asJsonObject
        backend.post("addAppointSg", json("sg_name" to "柴油", "order_type" to 1, "settlement_method" to 4, "capacity_id" to capacity["capacity_id"],
            "load_start_time" to "2026-12-20 08:00", "from_id" to "440000,440100,440106",
            "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }))
        // The driver's card: 出车 first shows the delivery guide (not seen yet), read through; 出车 again sets out.
        backend.signIn("13900002222")
        val (driverMain, driver) = workTab()
        assertEquals(listOf("出车"), driver.card("待接单").second)
        driver.card("待接单").first.findViewById<View>(R.id.cl_bg).reachable().performClick() // the card's own tap (its location ask)
        driver.tap("待接单", "出车")
        val guide = waitFor { (driver.childFragmentManager.findFragmentByTag("OrderDeliveryGuideDialog") as OrderDeliveryGuideDialog?)?.takeIf { it.view != null } }
        assertEquals(listOf("接单后出发前往装货地，点击“出车”", "(1/5)"), listOf(guide.vb.tvContent10.text.toString(), guide.vb.tvStep.text.toString()))
        assertTrue(guide.vb.ivGuide.drawable != null)
        repeat(4) { guide.vb.llChick2.performClick() }
        guide.vb.llChick3.performClick()
        driver.tap("待接单", "出车")
        assertEquals(listOf("装货完成"), driver.card("已出车").second)
        driver.tap("已出车", "装货完成")
        assertEquals(listOf("卸货完成"), driver.card("已装车").second)
        driver.tap("已装车", "卸货完成")
        assertEquals(listOf("上传回单"), driver.card("已卸货").second)
        // The receipt photographed and sent: it awaits the dispatcher.
        driver.tap("已卸货", "上传回单")
        val upload = driverMain.next(UploadReceiptNewActivity::class.java)
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        UploadReceiptNewActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(upload, 10000, Activity.RESULT_OK, picked)
        waitFor { (upload.vb.llReceipt.visibility == View.GONE).takeIf { it } }
        upload.vb.btnNextStep.performClick()
        waitFor { driver.card("已卸货").second.takeIf { it == listOf("等待货主确认回单") } }
        // The dispatcher approves it from the card: the order is done.
        backend.signIn("13800138000")
        val (_, owner) = workTab()
        // From 代办事宜 (the receipt awaits them), its detail's 承运司机 block captions the receipt line 回单 (not a 合同派单's 磅单).
        val todo = openTodos()
        todo.dieselRow().findViewById<View>(R.id.tvToAgency).reachable().performClick()
        val awaiting = todo.openedDetail()
        assertEquals("回单", awaiting.vb.tvTitleReceipt.reachable().text.toString())
        owner.tap("已卸货", "审批回单")
        val approve = waitFor { owner.parentFragmentManager.findFragmentByTag("ConfirmReceiptDialog") as ConfirmReceiptDialog? }
        approve.vb.tvPay.performClick()
        assertEquals(listOf("已完成"), owner.card("已完成").second)
        // Someone else, party to none of it, has no order cards.
        backend.signIn("13700004444")
        val (_, other) = workTab()
        assertTrue(waitFor { other.mViewModel.recommendList.value }.orderList?.list.isNullOrEmpty())
        assertEquals(View.GONE, (other.vb.rvWork.find(R.id.banner)).visibility)
    }

    @Test
    fun takenSourceCardNamesTheTakerToItsPublisherWhoPaysItsFreight() {
        // A source paid by Alipay, taken by another user (李四).
        val sg = backend.post("addSg", json("sg_name" to "柴油", "expected_freight" to "3000", "sg_contact" to "张三", "sg_contact_phone" to "13800138000",
            "aliPay_name" to "张三", "aliPay_account" to "zhang@pay", "load_start_time" to "2026-12-20 08:00",
            "from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115")).asJsonObject
        backend.signIn("13900139001")
        backend.post("placeOrder", json("sg_id" to sg["sg_id"], "contact" to "李四", "contact_phone" to "13900139001"))
        // The publisher's card names the taker; 支付运费 asks Alipay for the freight order's payment, which stays unpaid.
        val publisher = cardOf("13800138000", "待接单", "李四 13900139001", listOf("支付运费")).second
        publisher.tap("待接单", "支付运费")
        assertEquals("订单未支付", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun outsourcedOrderWaitsForItsDriversEntry() {
        // 派单发货 → 外协 → 司机录入: the driver (王师傅) is to type in the truck and carrier.
        val orderId = backend.post("addAppointSg", json("sg_name" to "柴油", "order_type" to 2, "assistance_enter_way" to 2, "settlement_method" to 2,
            "assistance_driver_name" to "王师傅", "assistance_driver_phone" to "13700001111", "load_start_time" to "2026-12-20 08:00",
            "from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) })).asJsonObject["order_id"]
        backend.signIn("13700001111")
        assertEquals(listOf("去添加承运信息"), workTab().second.card("待接单").second)
        // Once the driver's entry (2005) is sent, the dispatcher confirms it.
        backend.post("updateOrderStatus", json("order_id" to orderId, "current_user_type" to 1, "type" to 2005, "assistance_truck_no" to "粤B54321"))
        backend.signIn("13800138000")
        val owner = workTab().second
        assertEquals(listOf("确认信息"), owner.card("待接单").second)
        // Its detail, from 派单订单, reads the truck the driver typed in, an outsourced one.
        val list = open(MyNewOrderManagerActivity::class.java)
        val page = waitFor { list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is OrderManagerFragment && it.view != null } as OrderManagerFragment? }
        waitFor { settle(); page.adapter.data.firstOrNull() } // listed (its first load waits)
        page.vb.rvMain.rowShowing("柴油").reachable().performClick()
        val detail = list.openedDetail()
        assertEquals("粤B54321,外协车辆", detail.vb.tvCarrierCar.reachable().text.toString())
        // 确认信息 → 确定: the dispatcher's card goes on to 提醒出车, the driver's to 出车.
        owner.tap("待接单", "确认信息")
        val confirm = waitFor { owner.mConfirmDialog?.takeIf { it.view != null } }
        assertEquals("请确认订单$orderId（柴油）的信息无误", confirm.vb.tvContent.text.toString())
        confirm.vb.tvConfirm.performClick()
        waitFor { owner.card("待接单").second.takeIf { it == listOf("提醒出车") } }
        backend.signIn("13700001111")
        assertEquals(listOf("出车"), workTab().second.card("待接单").second)
    }

    @Test
    fun theConfirmDialogOpenWhenTheScreenTurnsClosesWithoutACrash() {
        // An outsourced order whose driver has sent his entry (2005): its detail offers the dispatcher 确认信息.
        val orderId = backend.post("addAppointSg", json("sg_name" to "柴油", "order_type" to 2, "assistance_enter_way" to 2, "settlement_method" to 2,
            "assistance_driver_name" to "王师傅", "assistance_driver_phone" to "13700001111", "load_start_time" to "2026-12-20 08:00",
            "from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) })).asJsonObject["order_id"]
        backend.post("updateOrderStatus", json("order_id" to orderId, "current_user_type" to 1, "type" to 2005, "assistance_truck_no" to "粤B54321"))
        val list = open(MyNewOrderManagerActivity::class.java)
        val page = waitFor { list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is OrderManagerFragment && it.view != null } as OrderManagerFragment? }
        waitFor { settle(); page.adapter.data.firstOrNull() }
        page.vb.rvMain.rowShowing("柴油").reachable().performClick()
        val screen = Robolectric.buildActivity(MyNewOrderDetailInfoActivity::class.java, waitFor { shadowOf(list).nextStartedActivity?.takeIf { it.component != null } }).setup()
        waitFor { screen.get().vb.llChick.children.firstOrNull { (it as TextView).text == "确认信息" } }.performClick()
        waitFor { screen.get().supportFragmentManager.fragments.firstOrNull { it is ConfirmDialog && it.view != null } }
        screen.recreate() // as a rotation does: the fragment manager rebuilds the dialog
        settle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is ConfirmDialog })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools row shows without scrolling
    fun contractOrderToAnOutsideCarrierIsDeliveredConfirmedAndPaidFromTheWorkTab() {
        backend.enterCompany()
        // 订单配置: the cashier 芮出纳 pays freight (运费支付) from the company's wallet (企业钱包支付).
        backend.seed("saveStaff", "name" to "芮出纳", "phone" to "13700005555", "role_id" to 37)
        val config = openTool(27).next(OrderConfigurationActivity::class.java)
        for (picker in listOf(config.vb.clMain, config.vb.tvPay)) {
            picker.performClick()
            val people = config.next(PersonnelListActivity::class.java)
            people.vb.rvList.rowShowing("芮出纳").performClick()
            people.vb.tvConfirm.performClick()
        }
        waitFor { config.vb.tvPay.text.takeIf { it == "芮出纳" } }
        // 合同派单 → 外协承运商 → 选择承运商 (as ExternalContractorActivity sends it): 93.5 元/吨 on 18.4 t to 周经理's convoy,
        // paid online; the carrier's wallet is opened after (the bank's part), the payer's has 60000.00.
        val carrierSent = JsonArray().apply { add(json("carrier_id" to "1001", "freight" to "93.5", "freight_unit" to 1, "settlement_method" to 2, "payment_channel" to 1,
            "capacity_carrier_type" to 1, "contact" to "周经理", "capacity_carrier_phone" to "13600001111")) }
        val id = backend.post("appointContractOrder", json("from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) },
            "sg_name" to "柴油", "sg_weight" to "18.4", "load_start_time" to "2026-12-20 08:00", "order_type" to "5", "settlement_method" to "2", "carrier" to carrierSent)).asJsonObject["order_id"]
        backend.seed("saveAcct", "user_account_no" to "LL2026120006", "user_account_status" to 3, "user_account_name" to "顺捷车队", "reg_phone" to "13600001111")
        backend.seed("saveAcct", "user_account_no" to "LL2026120005", "user_account_status" to 3, "user_account_name" to "广州安达危险品运输有限公司",
            "reg_phone" to "13800138000", "user_account_balance" to "60000.00")
        backend.post("updateOrderStatus", json("order_id" to id, "status_info" to json("order_status" to 20, "order_status_name" to "已出车")))
        // The carrier delivers: 我已送达 → the slip (苏G59301, a picture, 13.45 t) uploaded; the order awaits the payer.
        backend.signIn("13600001111")
        backend.post("addSg", json("from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115", "sg_name" to "甲醇", "sg_weight" to "30",
            "load_start_time" to "2026-12-20 08:00", "payment_form" to 1, "expected_freight" to "3000", "expected_freight_unit" to 1)) // a source in the hall
        val (carrierMain, carrier) = workTab()
        carrier.tap("已出车", "我已送达")
        val upload = carrierMain.next(PoundListUploadActivity::class.java)
        val slip = waitFor { settle(); upload.vb.rvDsl.findViewHolderForAdapterPosition(0)?.itemView }
        // The footer (添加磅单) adds another truck's slip, as the screen lays it out; that one taken off again.
        waitFor { upload.vb.rvDsl.findViewHolderForAdapterPosition(1)?.itemView }.reachable().performClick()
        val second = waitFor { settle(); upload.vb.rvDsl.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.id != R.id.fl_binding_bank } }
        assertEquals(2, upload.dslAdapterItemList.size)
        second.findViewById<View>(R.id.iv_subtract).reachable().performClick()
        waitFor { settle(); upload.dslAdapterItemList.size.takeIf { it == 1 } }
        slip.findViewById<View>(R.id.tv_truck_no).performClick()
        val plate = waitFor { upload.supportFragmentManager.fragments.lastOrNull { it is LicensePlateNumberBottomDialog && it.view != null } }
        "苏G59301".forEach { DialogTestSupport.tap(plate.requireView().findViewById(R.id.rv_data), it.toString()) }
        plate.requireView().findViewById<View>(R.id.tv_confirm_bottom).performClick()
        slip.findViewById<View>(R.id.iv_update).performClick()
        upload.pickPictureFromAlbum()
        waitFor { upload.dslAdapterItemList[0].imageUrl }
        slip.findViewById<EditText>(R.id.et_weight).setText("13.45")
        upload.vb.tvUp.performClick()
        assertEquals("磅单上传成功", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(listOf("等待货主支付运费"), carrier.card("待支付").second)
        // The payer's card names the carrier and offers 确认磅单 → 配置运费 (1786.4), then 确认支付 → 支付运费 of that freight.
        val (payerMain, payer) = cardOf("13800138000", "待支付", "周经理 13600001111", listOf("确认磅单"))
        // 磅单审批 names nobody (订单创建者): the creator's 代办事宜 → 订单待办 lists it.
        assertEquals("待支付", openTodos().dieselRow().findViewById<TextView>(R.id.tvStateAgency).text.toString())
        payer.tap("待支付", "确认磅单")
        val freight = payerMain.next(ConfigurationFreightActivity::class.java)
        waitFor { freight.vb.tvWeight.text.toString().takeIf { it == "13.45吨" } }
        freight.vb.etMoney.setText("1786.4")
        freight.vb.tvUp.performClick()
        waitFor { payer.card("待支付").second.takeIf { it == listOf("等待芮出纳支付运费") } }
        // The cashier's card names the dispatcher and offers 确认支付 → 支付运费, from the company's wallet.
        val (cashierMain, cashier) = cardOf("13700005555", "待支付", "13800138000 13800138000", listOf("确认支付"))
        // Their 代办事宜 lists it; and, of the company as its owner is, 平台承接's 立即下单 takes them on to order, not to 入驻平台.
        val todos = openTodos()
        assertEquals("待支付", todos.dieselRow().findViewById<TextView>(R.id.tvStateAgency).text.toString())
        val hall = open(SourcingListActivity::class.java)
        waitFor { settle(); hall.supportFragmentManager.fragments.filterIsInstance<SgListHomeFragment>().firstOrNull { it.view != null }?.vb?.rvList?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            .rowShowing("2850元").performClick() // its freight to a taker
        val source = hall.next(ResourceDetailActivity::class.java)
        waitFor { source.findViewById<View>(R.id.btnOrderNow).takeIf { it.visibility == View.VISIBLE } }.performClick()
        source.next(OrderNowActivity::class.java)
        cashier.tap("待支付", "确认支付")
        val pay = cashierMain.next(ConfigurationFreightActivity::class.java)
        waitFor { pay.vb.etMoney.text.toString().takeIf { it == "1786.4" } } // the confirmed freight
        pay.vb.tvUp.performClick() // 支付运费
        val dialog = paymentDialog(pay)
        assertEquals(listOf("1786.4", "顺捷车队", "136****1111"), listOf(dialog.vb.tvMoney, dialog.vb.tvUserName, dialog.vb.tvName).map { it.text.toString() })
        assertEquals("广州安达危险品运输有限公司 138****8000", waitFor { dialog.vb.tvPayer.text.toString().takeIf { it.contains("****") } })
        // Closed; from 代办事宜 → 去处理 → its detail, 确认支付 asks the confirmed freight too (not 93.5, its price per ton).
        dialog.vb.ivClose.performClick()
        todos.dieselRow().findViewById<View>(R.id.tvToAgency).performClick()
        val detail = todos.next(MyNewOrderDetailInfoActivity::class.java)
        waitFor { detail.vb.llChick.children.firstOrNull { (it as TextView).text == "确认支付" } }.performClick()
        val asked = paymentDialog(detail)
        assertEquals("1786.4", asked.vb.tvMoney.text.toString())
        // Paid there (password, text-message code): the order is done, that freight taken from the payer's wallet, less the platform's cut put in the carrier's.
        paid(asked, detail)
        cashier.card("已完成")
        // Its 磅单 查看 opens the pound list: the slip's 13.45 t.
        detail.vb.tvReceiptState.reachable().performClick()
        val pounds = detail.next(PoundListActivity::class.java)
        assertEquals("13.45吨", pounds.vb.rvList.reachable().row(0).findViewById<TextView>(R.id.tv_weight).text.toString())
        assertEquals(listOf("58213.60", netted(BigDecimal("1786.4"))), listOf("13800138000" to "广州安达危险品运输有限公司", "13600001111" to "顺捷车队").map { (phone, name) ->
            backend.signIn(phone)
            openWallet().get().findViewById<RecyclerView>(R.id.rv_dsl).rowShowing(name).findViewById<TextView>(R.id.tv_money).text.toString() })
    }

    /** What a carrier's wallet gets of these [freights] (each to the fen): each less the platform's 5% (平台收取5.0%技术服务费), to the fen. */
    private fun netted(vararg freights: BigDecimal): String =
        freights.sumOf { it.setScale(2, RoundingMode.HALF_UP).multiply(BigDecimal("0.95")).setScale(2, RoundingMode.HALF_UP) }.toPlainString()

    /** The 柴油 order's row in this 代办事宜's 订单待办, once listed. */
    private fun AgencyMattersActivity.dieselRow(): View =
        waitFor { vb.viewPager.getChildAt(1) }.findViewById<RecyclerView>(R.id.rv_list).rowShowing(" 柴油")

    /** The payment dialog [screen] opened, once shown. */
    private fun paymentDialog(screen: FragmentActivity): PaymentOnlineDialog =
        waitFor { (screen.supportFragmentManager.findFragmentByTag("PaymentOnlineDialog") as PaymentOnlineDialog?)?.takeIf { it.view != null } }

    /** The payment [dialog] (on [screen]) agreed: the bank keyboard's password, then the text-message code; paid. */
    private fun paid(dialog: PaymentOnlineDialog, screen: Activity) {
        waitFor { dialog.vb.tvPayer.text.takeIf { it.isNotEmpty() } }
        passwordThenCode(dialog, dialog.vb.tvAgree, screen)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "支付成功" } }
    }

    @Test
    fun slipsScrolledOutOfSightAreUploadedToo() {
        val orderId = order()
        val upload = open(PoundListUploadActivity::class.java) { putExtra("OrderListBean", bean(orderId).apply { base_info!!.order_type = 4 }) } // own fleet: no plates
        val list = upload.vb.rvDsl
        // Three slips (the footer's 添加磅单 twice), each given its picture and weight as the list is scrolled down to it.
        for (i in 0..2) {
            if (i > 0) waitFor { list.scrollToPosition(i); settle(); list.findViewHolderForAdapterPosition(i)?.itemView }.performClick()
            val slip = waitFor { list.scrollToPosition(i); settle(); list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.iv_update) != null } }
            slip.findViewById<View>(R.id.iv_update).performClick()
            upload.pickPictureFromAlbum()
            waitFor { upload.dslAdapterItemList[i].imageUrl }
            slip.findViewById<EditText>(R.id.et_weight).setText("1$i")
        }
        list.scrollToPosition(0) // back at the top: the later slips are out of sight
        settle()
        upload.vb.tvUp.performClick()
        assertEquals("磅单上传成功", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals("33", backend.post("getOrderPoundList", json("order_id" to orderId)).asJsonObject["unload_weight_sum"].asString) // 10 + 11 + 12 t
    }
}
