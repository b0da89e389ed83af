package com.example.dangerouscargodriver.cargo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.angcyo.dsladapter.findItemByTag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AddressModel
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.home.openWorkTab
import com.example.dangerouscargodriver.money.WalletTest
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.DispatchShipmentsActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.SelectCarActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline.DedicatedLineActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline.DedicatedLineTwoActivity
import androidx.core.view.children
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderManagerActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderManagerFragment
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.QualificationsActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CarrierOneActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CarrierSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CarrierTwoActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CatOutsideActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.DriverInputActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterThreeActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterTwoActivity
import com.ralvefen.dlctreeselector.DialogTestSupport
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.DispatchSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.OwnCatActivity
import com.example.dangerouscargodriver.ui.activity.staff.EntrySuperCarGoActivity
import com.example.dangerouscargodriver.ui.dialog.CancelOrderDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.ui.dialog.TimePickerWithinBottomDialog
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.pickPictureFromAlbum
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.ui.fragment.control.ItemWorkSgList
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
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
import com.example.dangerouscargodriver.start.waitFor

/**
 * An order dispatched from the dispatch form (filled from a saved template, a loading time picked),
 * then given to an own capacity, to an outsourced truck whose driver is typed in, or to an outside
 * carrier: each reaches its success screen with the order kept (the driver typed in on a form with
 * its captions, his licences then opened from the order's 查看资质); the own one is then found in
 * the order list and opened; an unloaded order whose driver has no account shows its 承运司机 block; a driver
 * setting out enters a supercargo with the pictures asked for (backing out of the picker leaves the form). A dedicated line is picked among the saved lines
 * (专线管理), not the shippers. A template picked from 选择模板 names its goods, class and packing on the form, and its
 * packing grade can then be picked again whatever the goods' class.
 */
@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    @get:Rule
    val backend = Backend("13800138000")

    @Before
    fun start() {
        backend.enterCompany() // the dispatcher's company has entered the platform
    }

    private fun order(orderId: Int): JsonObject =
        backend.post("orderDetail", json("order_id" to orderId)).asJsonObject

    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()

    companion object {
        /** The [T] screen [from] opens (the workbench's permission requests passed over). */
        private inline fun <reified T : Activity> next(from: Activity): T = Robolectric.buildActivity(
            T::class.java, waitFor { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == T::class.java.name } }
        ).setup().get()

        private fun BaseQuickAdapter<*, *>.pick(position: Int, parent: View) {
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); data.getOrNull(position) } // the list's refresh animation
            getOnItemClickListener()!!.onItemClick(this, parent, position)
        }

        /** The form the workbench's 派单发货 entry opens. */
        fun dispatchForm(): DispatchShipmentsActivity {
            val (main, work) = openWorkTab()
            val entries = waitFor { (work.dslAdapter.findItemByTag("ItemWorkSgList") as ItemWorkSgList?)?.mGoodsClickAdapter?.takeIf { it.data.isNotEmpty() } }
            entries.pick(entries.data.indexOf("派单发货"), work.vb.root)
            return next(main)
        }
    }

    /** The form opened from the workbench's 派单发货 entry, filled and sent on: answers the vehicle choice it opens. */
    private fun chooseVehicle(): SelectCarActivity {
        val form = dispatchForm()
        // What the template list hands back when the user picks a saved template.
        eventViewModel.sgTemplateModelEvent.value = SgTemplateModel().apply {
            sg_template_name = "柴油专线"; sg_name = "柴油"; sg_class_id = "3"; sg_class_name = "易燃液体"; sg_weight = "30"
            address_info = arrayListOf(AddressModel().apply {
                from_id = "440000,440100,440106"; from_info = "科韵路18号"; from_load_contact = "张三"; from_load_phone = "13812345678"
                to_id = "310000,310100,310115"; to_info = "张江路1号"; to_load_contact = "李四"; to_load_phone = "13912345678"
            })
        }
        form.vb.edStartBoardingTime.performClick()
        val time = waitFor { form.supportFragmentManager.findFragmentByTag("TimePickerWithinBottomDialog") as TimePickerWithinBottomDialog? }
        time.vb!!.rbTomorrow.performClick()
        (time.vb!!.rvTime.adapter as BaseQuickAdapter<*, *>).pick(8, time.vb!!.rvTime)
        time.vb!!.tvDetermine.performClick()
        form.vb.btnNextStep.performClick()
        return next(form)
    }

    @Test
    fun orderGivenToAnOwnCapacityIsListedAndShown() {
        val capacity = backend.post("saveCapacity", json("truck_no" to "粤A12345", "driver_staff_name" to "李师傅", "driver_staff_phone" to "13900002222")).asJsonObject
        val choice = chooseVehicle()
        click(choice, R.id.tv_own)
        val own = next<OwnCatActivity>(choice)
        (own.vb.rvList.adapter as BaseQuickAdapter<*, *>).pick(0, own.vb.rvList)
        own.vb.tvConfirm.performClick()
        val done = next<DispatchSuccessActivity>(own)
        val sent = order(done.intent.getIntExtra("order_id", 0))["base_info"].asJsonObject
        assertEquals(capacity["capacity_id"].asInt, sent["capacity_id"].asInt)
        assertEquals(4, sent["settlement_method"].asInt)

        val detail = listedOrder()
        assertEquals("柴油", detail.vb.tvCargoName.text.toString())
        assertEquals("派单发货-自有", detail.vb.tvTip.text.toString())
        assertEquals("待接单", detail.vb.tvOrderStatus.text.toString())
        // The dispatcher cancels it from the menu with a reason: as nobody has accepted it yet, the order, opened
        // again, is cancelled.
        askToCancel(detail) {}
        assertEquals("已取消", listedOrder().vb.tvOrderStatus.text.toString())
    }

    @Test
    fun anOrderCancelledWithTwoReasonsSendsBoth() {
        val places = JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }
        val orderId = backend.post("addAppointSg", json("sg_name" to "柴油", "from_id" to "440000,440100,440106", "to" to places)).asJsonObject["order_id"].asInt
        askToCancel(listedOrder()) { vb.rvDsl.row(1).performClick() } // the second reason as well as the first
        assertEquals("计划有变,信息填写有误", order(orderId)["cancel_info"].asJsonObject["cancel_reason"].asString)
    }

    /** The newest order, opened from the 派单订单 list. */
    private fun listedOrder(): MyNewOrderDetailInfoActivity {
        val list = Robolectric.buildActivity(MyNewOrderManagerActivity::class.java).setup().get()
        val page = waitFor { list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is OrderManagerFragment && it.view != null } as OrderManagerFragment? }
        page.adapter.pick(0, page.vb.rvMain)
        return next<MyNewOrderDetailInfoActivity>(list).also { d -> waitFor<CharSequence> { d.vb.tvCargoName.text.takeIf { it.isNotEmpty() } } }
    }

    /** Asks to cancel the order [detail] shows from its menu's 取消订单, with the first reason and [fill]ed in; waits until sent. */
    private fun askToCancel(detail: MyNewOrderDetailInfoActivity, fill: CancelOrderDialog.() -> Unit) {
        detail.vb.ivDian.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView.findViewById<View>(R.id.btn_order_done).performClick()
        val cancel = waitFor { detail.supportFragmentManager.findFragmentByTag("CancelOrderDialog") as CancelOrderDialog? }
        // The reasons as the sheet lays them out (a 待接单 order's sheet hides its contact and compensation, not them).
        val reasons = cancel.vb.rvDsl.reachable()
        waitFor { reasons.findViewHolderForAdapterPosition(0)?.itemView }.reachable().performClick()
        cancel.fill()
        cancel.vb.tvConfirm.reachable().performClick()
        waitFor { (detail.supportFragmentManager.findFragmentByTag("CancelOrderDialog") == null).takeIf { it } } // sent: it closes
    }

    @Test
    fun theDriverAgreesToTheDispatchersCancellation() {
        // An order given to the own capacity of the driver 13900002222 (his driving licence on file; its truck run in
        // partnership), who has set out with it (as the backend moves it on).
        val tid = backend.post("saveTruck", json("truck_no" to "粤A12345", "source" to 2)).asJsonObject["tid"]
        val capacity = backend.post("saveCapacity", json("tid" to tid, "driver_staff_name" to "李师傅", "driver_staff_phone" to "13900002222")).asJsonObject
        val places = JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }
        val orderId = backend.post("addAppointSg", json("sg_name" to "柴油", "from_id" to "440000,440100,440106", "to" to places, "capacity_id" to capacity["capacity_id"],
            "driverName" to "李师傅", "driverPhone" to "13900002222", "driver_license" to "/files/driver_license.jpg")).asJsonObject["order_id"]
        backend.post("updateOrderStatus", json("order_id" to orderId, "status_info" to json("order_status" to 20, "order_status_name" to "运输中")))
        askToCancel(listedOrder()) { vb.tvNoMoney.performClick() } // the dispatcher asks, with no compensation
        // The driver, signed in, opens it from the order list: the request can be agreed or refused, and is agreed.
        backend.signIn("13900002222")
        val detail = listedOrder()
        // Before unloading, the order names its driver, who has an account: its 承运司机 block shows him, and 查看资质 opens his papers.
        detail.vb.llCarrier.reachable()
        assertTrue(detail.vb.tvCarrierDriver.reachable().text.toString().startsWith("李师傅"))
        assertEquals("粤A12345,合作经营车辆", detail.vb.tvCarrierCar.reachable().text.toString()) // its truck and the truck's source
        assertEquals("车辆信息", detail.vb.tvText.reachable().text.toString()) // captioned above it, not a carrier's order
        detail.vb.tvQualification.reachable().performClick()
        val papers = next<QualificationsActivity>(detail)
        assertEquals("驾驶证", papers.vb.rvList.reachable().rowShowing("驾驶证").reachable().findViewById<TextView>(R.id.tv_title).text.toString())
        papers.finish()
        waitFor { detail.vb.llChick.children.firstOrNull { (it as TextView).text == "查看取消进度" } }.performClick()
        val progress = next<CancelOrderActivity>(detail)
        progress.vb.llChick.reachable() // its bar of buttons, where a finger reaches it
        assertEquals(listOf("同意取消", "拒绝取消"), listOf(progress.vb.tvConfirm.text.toString(), progress.vb.tvRefuse.text.toString()))
        progress.vb.tvConfirm.reachable().performClick()
        waitFor { progress.isFinishing.takeIf { it } }
        assertEquals("已取消", listedOrder().vb.tvOrderStatus.text.toString())
    }

    @Test
    fun theOrderListRefreshedTagsItsNewestOrderWithItsOwnGoods() {
        val places = JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }
        fun dispatch(goods: String) = backend.post("addAppointSg", json("sg_name" to goods, "from_id" to "440000,440100,440106", "to" to places))
        dispatch("柴油")
        val list = Robolectric.buildActivity(MyNewOrderManagerActivity::class.java).setup().get()
        val page = waitFor { list.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is OrderManagerFragment && it.view != null } as OrderManagerFragment? }
        fun tags() = page.vb.rvMain.row(0).findViewById<View?>(R.id.ll_tags)?.texts().orEmpty() // none while the list is empty
        waitFor { settle(); tags().takeIf { "柴油" in it } }
        // Another order dispatched meanwhile: the list, refreshed, has it first, tagged with its own goods only.
        dispatch("甲醇")
        page.vb.srl.autoRefresh()
        waitFor { settle(); page.adapter.data.firstOrNull()?.takeIf { it.base_info?.sg_name == "甲醇" } }
        assertEquals(listOf("甲醇"), tags().filter { it == "柴油" || it == "甲醇" })
    }

    @Test
    fun anUnloadedOrderWhoseDriverHasNoAccountShowsItsCarrierAndReceipt() {
        // An order given to a driver named by the dispatcher, who never signs in: it is set out, loaded, unloaded, its receipt uploaded.
        val places = JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }
        val orderId = backend.post("addAppointSg", json("sg_name" to "柴油", "from_id" to "440000,440100,440106", "to" to places,
            "driverName" to "周师傅", "driverPhone" to "13900005555")).asJsonObject["order_id"]
        for (type in listOf(2010, 2020, 2030)) backend.post("updateOrderStatus", json("order_id" to orderId, "type" to type))
        backend.post("updateOrderStatus", json("order_id" to orderId, "type" to 2040, "receipt" to "/files/receipt.jpg"))
        // The dispatcher's detail shows its 承运司机 block, whose 查看 opens the receipt.
        val detail = listedOrder()
        detail.vb.llCarrier.reachable()
        assertEquals("查看", detail.vb.tvReceiptState.reachable().text.toString())
        detail.vb.tvReceiptState.performClick()
        next<PhotoViewerActivity>(detail)
    }

    /** An order given to the driver 13900002222 with no supercargo named: setting out asks for one, none is kept yet. */
    private fun supercargoEntry(): EntrySuperCarGoActivity {
        val places = JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }
        backend.post("addAppointSg", json("sg_name" to "柴油", "from_id" to "440000,440100,440106", "to" to places,
            "driverName" to "李师傅", "driverPhone" to "13900002222"))
        backend.signIn("13900002222")
        val detail = listedOrder()
        waitFor { detail.vb.llChick.children.firstOrNull { (it as TextView).text == "出车" } }.performClick()
        val choose = waitFor { detail.supportFragmentManager.findFragmentByTag("SupercargoDialog") as SupercargoDialog? }
        waitFor { choose.vb?.tvConfirm?.takeIf { it.isShown } }.performClick() // 去录入
        return next<EntrySuperCarGoActivity>(detail)
    }

    @Test
    fun theDriverSettingOutEntersASupercargoWithItsPictures() {
        val entry = supercargoEntry()
        val form = entry.vb.rvDsl
        form.row(0).apply {
            findViewById<TextView>(R.id.tvName).text = "赵押运"
            findViewById<TextView>(R.id.etPhone).text = "13700002222"
            findViewById<TextView>(R.id.etCardID).text = "110101199001011237"
        }
        for ((i, caption) in listOf("身份证头像面", "身份证国徽面", "危险品从业资格证").withIndex()) {
            assertEquals(caption, form.row(i + 1).findViewById<TextView>(R.id.tv_title).text.toString())
            form.row(i + 1).findViewById<View>(R.id.iv_up).performClick()
            entry.pickPictureFromAlbum()
            waitFor { form.row(i + 1).findViewById<View>(R.id.ll_mark).takeIf { it.visibility == View.GONE } } // the picture shows
        }
        entry.vb.tvConfirm.performClick()
        waitFor { entry.isFinishing.takeIf { it } }
        val kept = backend.list("staffList").first { it["phone"]?.asString == "13700002222" }
        assertTrue(listOf("id_card_front", "id_card_back", "supercargo_license").all { kept[it].asString.contains("/files/") })
    }

    @Test
    fun aSupercargoPicturePickerLeftWithoutAPictureKeepsTheForm() {
        val entry = supercargoEntry()
        entry.vb.rvDsl.row(1).findViewById<View>(R.id.iv_up).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.picTextView).performClick()
        val picker = waitFor { shadowOf(entry).nextStartedActivityForResult }
        shadowOf(entry).receiveResult(picker.intent, Activity.RESULT_CANCELED, null) // backed out of the album
        settle()
        assertFalse(entry.isFinishing)
        assertEquals(View.VISIBLE, entry.vb.rvDsl.row(1).findViewById<View>(R.id.ll_mark).visibility) // still no picture
    }

    @Test
    fun anOutsourcedDriverTypedInShowsTheFormsCaptionsThenHisLicences() {
        val choice = chooseVehicle()
        click(choice, R.id.tv_outside)
        val ways = next<CatOutsideActivity>(choice)
        click(ways, R.id.linIenter) // 自己录入
        val form = next<EnterOneActivity>(ways)
        assertTrue(form.findViewById<View>(R.id.sv).texts().containsAll(listOf("手机号", "姓名", "身份证号", "驾驶证")))
        assertEquals("请输入手机号", form.findViewById<TextView>(R.id.etPhone).hint.toString())
        // Sent with the driver's licence, his truck's plate and licence, paid by Alipay (his wallet has a card bound).
        WalletTest.openedAccount(backend)
        backend.post("bindPersonalBankCard", json("mobile_phone" to WalletTest.PHONE, "bank_card_number" to "6222020200001234567"))
        form.findViewById<TextView>(R.id.etPhone).text = WalletTest.PHONE
        form.findViewById<TextView>(R.id.tvName).text = "王师傅"
        form.findViewById<TextView>(R.id.etCardID).text = "110101199001011237"
        form.findViewById<View>(R.id.flDriverLicense).reachable().performClick()
        form.pickPictureFromAlbum()
        waitFor { form.findViewById<View>(R.id.llDriverLicense).takeIf { it.visibility == View.GONE } } // the picture shows
        form.findViewById<View>(R.id.btnNextStep).reachable().performClick()
        val truck = next<EnterTwoActivity>(form)
        truck.findViewById<View>(R.id.tvTruckNo).reachable().performClick()
        val plate = waitFor { truck.supportFragmentManager.fragments.lastOrNull { it is LicensePlateNumberBottomDialog && it.view != null } }
        "粤B54321".forEach { DialogTestSupport.tap(plate.requireView().findViewById(R.id.rv_data), it.toString()) }
        plate.requireView().findViewById<View>(R.id.tv_confirm_bottom).reachable().performClick()
        truck.findViewById<ImageView>(R.id.ivVehicleLicense).reachable().performClick()
        truck.pickPictureFromAlbum()
        waitFor { truck.findViewById<ImageView>(R.id.ivVehicleLicense).drawable } // the picture shows
        truck.findViewById<View>(R.id.btnNextStep).reachable().performClick()
        val pay = next<EnterThreeActivity>(truck)
        pay.findViewById<TextView>(R.id.etExpectFreight).text = "800"
        pay.findViewById<TextView>(R.id.tvAccountNumber).text = "wang_pay01"
        pay.findViewById<View>(R.id.fl_upload_code).reachable().performClick()
        pay.pickPictureFromAlbum()
        pay.findViewById<View>(R.id.flCollectionCodeZFB).reachable()
        pay.findViewById<View>(R.id.btnSubmitReview).reachable().performClick()
        next<EnterSuccessActivity>(pay)
        // The driver, signed in, opens it: 查看资质 opens both licences.
        backend.signIn(WalletTest.PHONE)
        val detail = listedOrder()
        assertEquals("粤B54321,外协车辆", detail.vb.tvCarrierCar.reachable().text.toString()) // the truck typed in, outsourced
        detail.vb.tvQualification.reachable().performClick()
        val papers = next<QualificationsActivity>(detail).vb.rvList.reachable()
        listOf("驾驶证", "行驶证").forEach { papers.rowShowing(it).reachable() }
    }

    @Test
    fun dedicatedLineShowsWhetherItsCarrierCanBePaid() {
        // The carrier of one line has opened a wallet and bound a card to it (the bank's part); the other's hasn't.
        WalletTest.openedAccount(backend)
        backend.post("bindPersonalBankCard", json("mobile_phone" to WalletTest.PHONE, "bank_card_number" to "6222020200001234567"))
        // The dedicated line list opens the payment step of the line picked with its contact's phone.
        fun account(phone: String): String {
            val step = open(DedicatedLineTwoActivity::class.java) { putExtra("client_id", "1"); putExtra("name", "周经理"); putExtra("phone", phone) }
            assertFalse(step.findViewById<View>(R.id.tvSetAccountingPeriod).isShown) // 到付: no 账期 to set
            return waitFor { step.findViewById<TextView>(R.id.tvCollectionAccount).text.toString().takeIf { it.contains("账户") || it.contains("银行卡") } }
        }
        assertEquals("电子账户6222****2222", account(WalletTest.PHONE))
        assertEquals("未绑定银行卡", account("13600003333"))
    }

    @Test
    fun orderGivenToAnOutsourcedTruckIsKept() {
        val choice = chooseVehicle()
        click(choice, R.id.tv_outside)
        val ways = next<CatOutsideActivity>(choice)
        click(ways, R.id.linDriverInput)
        val input = next<DriverInputActivity>(ways)
        assertFalse(input.findViewById<View>(R.id.tvSetAccountingPeriod).isShown) // 到付: no 账期 to set
        input.findViewById<TextView>(R.id.tvName).text = "王师傅"
        input.findViewById<TextView>(R.id.etPhone).text = "13700001111"
        input.findViewById<TextView>(R.id.etExpectFreight).text = "800"
        click(input, R.id.btnSubmitReview)
        val sent = order(next<DispatchSuccessActivity>(input).intent.getIntExtra("order_id", 0))["base_info"].asJsonObject
        assertEquals(2, sent["order_type"].asInt)
        assertEquals(2, sent["assistance_enter_way"].asInt)
        assertEquals("王师傅", sent["assistance_driver_name"].asString)
        assertEquals("800", sent["freight"].asString)
    }

    @Test
    fun anOutsourcedOrderTappedAgainWhileItIsSentIsKeptOnce() {
        val choice = chooseVehicle()
        click(choice, R.id.tv_outside)
        val ways = next<CatOutsideActivity>(choice)
        click(ways, R.id.linDriverInput)
        val input = next<DriverInputActivity>(ways)
        input.findViewById<TextView>(R.id.tvName).text = "李师傅"
        input.findViewById<TextView>(R.id.etPhone).text = "13700002222"
        input.findViewById<TextView>(R.id.etExpectFreight).text = "600"
        settle()
        val submit = input.findViewById<View>(R.id.btnSubmitReview)
        fun tap() { // a finger on the button, through whatever covers it
            val at = IntArray(2).also(submit::getLocationInWindow)
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                input.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + submit.width / 2f, at[1] + submit.height / 2f, 0))
        }
        synchronized(backend.server) {
            tap()
            // The stand-in answers the staff check (wait lets it in), then holds the order that answer sends.
            waitFor { appViewModel.mAddAppointSgBean.assistance_driver_name?.takeIf { it == "李师傅" } ?: run { (backend.server as Object).wait(50); null } }
            tap()
        }
        next<DispatchSuccessActivity>(input)
        repeat(10) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } // a second order has time to come in
        assertEquals(1, backend.list("orderList").count { it["base_info"].asJsonObject["assistance_driver_name"]?.asString == "李师傅" })
    }

    @Test
    fun orderGivenToAnOutsideCarrierIsKept() {
        val carrier = backend.post("addCarrier", json("company_name" to "顺达危运", "contact" to "周经理", "phone" to "13600003333", "carrier_type_id" to 2)).asJsonObject
        val choice = chooseVehicle()
        click(choice, R.id.tv_outside)
        val ways = next<CatOutsideActivity>(choice)
        click(ways, R.id.ll_carrier)
        val carriers = next<CarrierOneActivity>(ways)
        (carriers.vb.rvList.adapter as BaseQuickAdapter<*, *>).pick(0, carriers.vb.rvList)
        val pay = next<CarrierTwoActivity>(carriers)
        // Paid by Alipay (no online channel here): the account, and the QR code the picker answers.
        pay.vb.tvAccountNumber.text = "zhou_pay01"
        val photo = File.createTempFile("qrcode", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        CarrierTwoActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(pay, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, picked)
        waitFor { (pay.vb.linCollectionCodeTvZFB.visibility == View.GONE).takeIf { it } }
        pay.vb.etExpectFreight.setText("1500")
        pay.vb.etExpectFreight.text.insert(0, ".") // a point slipped in before the amount is dropped, the amount kept
        assertEquals("1500", pay.vb.etExpectFreight.text.toString())
        pay.vb.tvConfirm.performClick()
        val sent = order(next<CarrierSuccessActivity>(pay).intent.getIntExtra("orderId", 0))["base_info"].asJsonObject
        assertEquals(carrier["carrier_id"].asString, sent["assistance_carrier_id"].asString)
        assertEquals(3, sent["assistance_enter_way"].asInt)
        assertEquals("2", sent["payment_channel"].asString)
        assertTrue(sent["payment_qrCode"].asString.contains("/files/"))
    }

    @Test
    fun aDedicatedLineIsPickedAmongTheSavedLines() {
        val line = backend.post("saveClient", json("client_type" to "1", "company_name" to "顺通危运专线", "contact" to "赵经理", "phone" to "13500004444")).asJsonObject
        backend.post("saveClient", json("client_type" to "2", "company_name" to "华南化工", "contact" to "钱经理", "phone" to "13500005555"))
        val choice = chooseVehicle()
        click(choice, R.id.tv_dedicated_line)
        val lines = next<DedicatedLineActivity>(choice)
        (lines.vb.rvList.adapter as BaseQuickAdapter<*, *>).pick(0, lines.vb.rvList)
        lines.vb.btnNextStep.performClick()
        val pay = waitFor { shadowOf(lines).nextStartedActivity }
        assertEquals(DedicatedLineTwoActivity::class.java.name, pay.component?.className)
        assertEquals(line["client_id"].asString, pay.getStringExtra("client_id"))
    }

    @Test
    fun aTemplatePickedNamesItsGoodsClassAndPacking() {
        // A template saved by the template form: the company's goods and packing, a class and a packing group by their ids.
        val goods = backend.post("saveCoGoods", json("goods_name" to "柴油")).asJsonObject
        val packing = backend.post("saveCoPacking", json("packing_name" to "钢桶")).asJsonObject
        backend.post("saveSgTemplate", json("sg_template_name" to "柴油专线", "sg_template_type" to 1, "goods_id" to goods["goods_id"],
            "sg_class_id" to 3, "sg_weight" to "14.5", "packing_id" to packing["packing_id"], "sg_packing_type_id" to 2, "packing_number" to 5,
            "from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }))
        val form = dispatchForm()
        click(form, R.id.ll_template)
        val templates = next<TemplateListActivity>(form)
        val row = waitFor { templates.vb.rvList.row(0).takeIf { it.findViewById<View>(R.id.tv_start_city) != null } } // the loading city above the unloading one (once the list has answered: its empty view stands first till then)
        assertEquals(listOf("广州市", "上海市"), listOf(R.id.tv_end_city, R.id.tv_start_city).map { row.findViewById<TextView>(it) }.sortedBy { it.top }.map { it.text.toString() })
        templates.mTemplateListAdapter.pick(0, templates.vb.rvList)
        assertEquals("柴油，第3类 易燃液体，14.5吨", form.vb.tvResourceName.text.toString())
        assertEquals("钢桶，Ⅱ级，5件", form.vb.edResourceType.text.toString())
        // The packing picker is handed the goods (第3类) too, and its grade III 级 is still free to pick.
        click(form, R.id.edResourceType)
        val packer = next<CargoPackingActivity>(form)
        val (packings, grades) = listOf(0, 1).map { i -> waitFor { settle(); packer.vb.rvDsl.row(i).findViewById<RecyclerView>(R.id.rv_list).takeIf { (it.adapter?.itemCount ?: 0) > 0 } } }
        packings.rowShowing("钢桶").performClick()
        grades.rowShowing("III 级").performClick()
        packer.vb.tvConfirm.performClick()
        assertEquals("钢桶，III 级，1件", form.vb.edResourceType.text.toString())
        // Closing the template clears its loading place on the form, so the next step asks for one.
        click(form, R.id.tv_template_close)
        click(form, R.id.btnNextStep)
        assertEquals("请输入装货地信息", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTemplateSavedFromTheFormKeepsItsPackingDispatcherAndSwitches() {
        val form = dispatchForm()
        eventViewModel.sgTemplateModelEvent.value = SgTemplateModel().apply {
            sg_name = "柴油"; sg_class_id = "3"; sg_weight = "30"; packing_id = "4"; sg_packing_type_id = 2; packing_number = 5
            address_info = arrayListOf(AddressModel().apply {
                from_id = "440000,440100,440106"; from_load_phone = "13812345678"; to_id = "310000,310100,310115"; to_load_phone = "13912345678"
            })
        }
        eventViewModel.selectStaffListEvent.value = arrayListOf(Staff().apply { staff_id = 7; staff_name = "王调度" }) // what the staff picker hands back
        form.vb.switchCity.isChecked = true
        click(form, R.id.tv_save)
        val name = waitFor { settle(); form.window.decorView.findViewById<EditText>(R.id.et_template_name) }
        name.setText("柴油专线")
        name.rootView.findViewById<View>(R.id.tv_confirm).performClick()
        val saved = waitFor { backend.list("sgTemplateList").firstOrNull() }
        assertEquals(listOf("4", "2", "5", "7", "1", "2"), listOf("packing_id", "sg_packing_type_id", "packing_number",
            "dispatch_staff_id", "urban_distribution", "on_site_operations").map { saved[it]?.asString })
    }
}
