package com.example.dangerouscargodriver.onboarding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openHomePage
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.uncaughtIn
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.PlacardActivity
import com.example.dangerouscargodriver.ui.activity.company.AddProductActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyDetailsActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyInteractionActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyVehicleInformationActivity
import com.example.dangerouscargodriver.ui.activity.company.ContactEnterpriseActivity
import com.example.dangerouscargodriver.ui.activity.company.EditSavePortalInvoiceActivity
import com.example.dangerouscargodriver.ui.activity.company.PortalTruckDetailActivity
import com.example.dangerouscargodriver.ui.activity.company.ProductDetailsActivity
import com.example.dangerouscargodriver.ui.activity.company.ProductManagementActivity
import com.example.dangerouscargodriver.ui.activity.company.ProductPurchasingActivity
import com.example.dangerouscargodriver.ui.activity.company.VehicleReservationActivity
import com.example.dangerouscargodriver.ui.activity.company.adapter.ServiceConfigurationAdapter
import com.example.dangerouscargodriver.ui.activity.company.facility.PublishingServiceActivity
import com.example.dangerouscargodriver.ui.activity.company.facility.ServiceConfigurationActivity
import com.example.dangerouscargodriver.ui.activity.company.fragment.ProductFragment
import com.example.dangerouscargodriver.ui.activity.company.fragment.VehicleInformationFragment
import com.example.dangerouscargodriver.ui.dialog.InputBottomDialog
import com.example.dangerouscargodriver.ui.fragment.home.CompanyListFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The company portal of the user's own company (edit mode, the work tab's portal tool once the company has entered):
 * it shows the company; its rows lead to the product, invoice and service editors, and what is saved there comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools row shows without scrolling
class PortalTest {
    @get:Rule
    val backend = Backend("13800000110")

    @Test
    fun productAddedIsListed() {
        // A trading company (class 11: its portal has 产品信息, not 车辆信息) with a product: its portal's 产品信息 (the work
        // tab's portal tool) ends with 管理.
        val coId = backend.post("companySettled", json("company_name" to "华南危化经营有限公司", "company_type" to 11,
            "district" to "440000,440100,440106", "address" to "天河路100号")).asJsonObject["co_id"].asInt
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.company }
        backend.post("savePortalGoods", json("co_id" to coId, "goods_name" to "工业级乙醇", "goods_detail" to "桶装"))
        val portal = openTool(151).next(CompanyNewDetailsActivity::class.java)
        (portal.vb.rvDsl.find(R.id.dsl_layout) as ViewGroup).getChildAt(1).performClick() // 产品信息
        val products = waitFor { portal.supportFragmentManager.fragments.firstOrNull { it is ProductFragment && it.view != null } as ProductFragment? }
        // The list and its footer as the portal lays them out: 管理 is reachable and opens the product management.
        val shown = products.vb.rvDsl.reachable()
        val footer = waitFor { shown.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.findViewById<View>(R.id.ll_edit) != null } }
        footer.findViewById<View>(R.id.ll_edit).reachable().performClick()
        val management = portal.next(ProductManagementActivity::class.java)
        val list = management.findViewById<RecyclerView>(R.id.rv_list)
        list.find(R.id.fl_add).performClick()
        val add = Robolectric.buildActivity(AddProductActivity::class.java, shadowOf(management).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.et_goods).setText("工业级甲醇")
        add.findViewById<EditText>(R.id.et_details).setText("二百升桶装")
        add.findViewById<View>(R.id.tv_save).performClick()
        waitFor { add.isFinishing.takeIf { it } }

        list.rowShowing("工业级甲醇")
        assertEquals("二百升桶装", backend.list("portalGoodsList").first { it["goods_name"].asString == "工业级甲醇" }["goods_detail"].asString)
    }

    /** The portal's 开票资料 row once the portal has loaded. */
    private fun invoiceRow(portal: CompanyNewDetailsActivity): View {
        val rows = portal.findViewById<RecyclerView>(R.id.rv_dsl)
        return waitFor { (0 until (rows.adapter?.itemCount ?: 0)).map { rows.row(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text == "开票资料" } }
    }

    /** What the list's rows show in their view [id]. */
    private fun RecyclerView.shown(id: Int) = (0 until (adapter?.itemCount ?: 0)).mapNotNull { row(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun theEnteredCompanysPortalShowsItAndReopensItsInvoice() {
        backend.enterCompany()
        backend.post("saveTruck", json("truck_no" to "京A12345", "source" to 1, "sg_class" to "2,3", "truck_type" to 11))
        backend.signIn("13800000112") // another user's 栏板货车: one saved before they had a company, one of their company
        backend.post("saveTruck", json("truck_no" to "粤B54320", "source" to 1, "sg_class" to "3", "truck_type" to 31))
        backend.enterCompany("华南危化经营有限公司")
        backend.post("saveTruck", json("truck_no" to "粤B54321", "source" to 1, "sg_class" to "3", "truck_type" to 31))
        backend.signIn("13800000110")
        val portal = openTool(151).next(CompanyNewDetailsActivity::class.java)
        waitFor { portal.findViewById<TextView>(R.id.tv_company_name).text.takeIf { it == "广州安达危险品运输有限公司" } }
        val rows = portal.findViewById<RecyclerView>(R.id.rv_dsl)
        rows.rowShowing("1辆")
        rows.rowShowing("运输企业") // 企业类型
        rows.rowShowing("第2类 气体,第3类 易燃液体") // 营运类别, as the entry picked them
        rows.rowShowing("广东省广州市天河区天河路100号")
        // The 车辆信息 tab lists the truck with its type and the classes it carries.
        (rows.find(R.id.dsl_layout) as ViewGroup).getChildAt(1).performClick()
        val trucks = waitFor { portal.supportFragmentManager.fragments.firstOrNull { it is VehicleInformationFragment && it.view != null } as VehicleInformationFragment? }
        val truck = trucks.vb.rvDsl.rowShowing("承运类别: 第2类 气体,第3类 易燃液体")
        assertEquals("常压罐车", truck.findViewById<TextView>(R.id.tv_vehicle).text.toString())
        assertEquals(listOf("常压罐车"), trucks.vb.rvDsl.shown(R.id.tv_vehicle)) // not the other company's
        // Below the trucks, 查看更多 opens the company's full truck list.
        trucks.vb.rvDsl.rowShowing("查看更多").performClick()
        val list = portal.next(CompanyVehicleInformationActivity::class.java).vb.rvList
        list.rowShowing("常压罐车")
        assertEquals(listOf("常压罐车"), list.shown(R.id.tv_vehicle_type))

        invoiceRow(portal).findViewById<View>(R.id.tv_content).performClick()
        val editor = Robolectric.buildActivity(EditSavePortalInvoiceActivity::class.java, shadowOf(portal).nextStartedActivity).setup().get()
        editor.findViewById<EditText>(R.id.et_company).setText("广州安达危险品运输有限公司")
        editor.findViewById<EditText>(R.id.et_duty_number).setText("91440101MA5C000000")
        editor.findViewById<EditText>(R.id.et_mailbox).setText("invoice@anda.example")
        editor.findViewById<View>(R.id.tv_save).performClick()
        waitFor { editor.isFinishing.takeIf { it } }
        val invoice = backend.list("portalInvoiceList").first()
        assertEquals("91440101MA5C000000", invoice["tax_id_number"].asString)
        assertEquals("invoice@anda.example", invoice["email"].asString)

        // Opened again, the portal's invoice row opens the saved details, filled in.
        val again = Robolectric.buildActivity(CompanyNewDetailsActivity::class.java, portal.intent).setup().get()
        invoiceRow(again).findViewById<View>(R.id.tv_content).performClick()
        val reopened = Robolectric.buildActivity(EditSavePortalInvoiceActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        assertEquals(invoice["invoice_id"].asInt, reopened.intent.getIntExtra("invoice_id", 0))
        waitFor { reopened.findViewById<EditText>(R.id.et_duty_number).text.toString().takeIf { it == "91440101MA5C000000" } }
    }

    @Test
    fun serviceConfiguredIsPublishedAndListed() {
        val services = Robolectric.buildActivity(ServiceConfigurationActivity::class.java).setup().get()
        services.findViewById<View>(R.id.tv_publish).performClick()
        val publishing = Robolectric.buildActivity(PublishingServiceActivity::class.java, shadowOf(services).nextStartedActivity).setup().get()
        // The first service class is picked at start; the publish sends it with its details.
        waitFor { publishing.dslAdapter.adapterItems.size.takeIf { it >= 2 } }
        publishing.findViewById<View>(R.id.tv_publish).performClick()
        waitFor { publishing.isFinishing.takeIf { it } }

        val listed = waitFor {
            (services.findViewById<RecyclerView>(R.id.rv_list).adapter as ServiceConfigurationAdapter).data.takeIf { it.isNotEmpty() }
        }
        assertEquals(1, listed.first().service_class)
        assertEquals(1, backend.list("serviceConfigList").first()["service_class"].asInt)
    }

    @Test
    fun aSavedRoomIsPublishedWithItsTypeAndTheEditsMade() {
        // The 住宿服务 kept before: 3 rooms of 双人间 (class 2) at 200, and 1 of 单人间 (class 1) at 100.
        val rooms = JsonArray().apply {
            add(json("room_class" to 2, "room_count" to 3, "room_price" to 200))
            add(json("room_class" to 1, "room_count" to 1, "room_price" to 100))
        }
        backend.seed("saveServiceConfig", "service_class" to 5, "service_class_name" to "住宿服务",
            "service_content" to json("room_list" to rooms))
        val publishing = open(PublishingServiceActivity::class.java)
        publishing.vb.rvDsl.row(0).findViewById<RecyclerView>(R.id.rv_list).rowShowing("住宿服务").performClick()
        val list = publishing.vb.rvDsl.find(R.id.rv_dsl) as RecyclerView
        val first = waitFor { list.row(1).findViewById<EditText>(R.id.et_number).takeIf { it.text.toString() == "3" } }
        // The first room now counts 5; the second is removed, and the rooms left are drawn again.
        first.setText("5")
        list.row(2).findViewById<View>(R.id.tv_remove).performClick()
        waitFor { list.adapter!!.itemCount.takeIf { it == 3 } }
        publishing.vb.tvPublish.performClick()
        val sent = waitFor { backend.list("serviceConfigList").firstOrNull { it.has("room_list") } }["room_list"].asJsonArray
        assertEquals(listOf("2" to 5), sent.map { it.asJsonObject.let { r -> r["room_class"].asString to r["room_count"].asInt } })
    }

    @Test
    fun detailsEditedInThePortalAreShownInTheCompanyDetails() {
        val coId = backend.enterCompany()["co_id"].asInt
        val portal = Robolectric.buildActivity(CompanyNewDetailsActivity::class.java,
            Intent().putExtra("co_id", coId).putExtra("edit", "edit")).setup().get()
        waitFor { portal.findViewById<TextView>(R.id.tv_company_name).text.takeIf { it.isNotEmpty() } }
        portal.findViewById<View>(R.id.tv_contact).performClick()
        val dialog = waitFor {
            portal.supportFragmentManager.findFragmentByTag("EditContactInformationDialog")?.view
        }
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_dsl)
        val contact = rows.row(0).findViewById<RecyclerView>(R.id.rv_list).row(0)
        contact.findViewById<EditText>(R.id.et_name).setText("钱九")
        contact.findViewById<EditText>(R.id.et_phone).setText("13800000111")
        rows.row(1).findViewById<EditText>(R.id.et_profile).setText("专业危险品道路运输")
        dialog.findViewById<View>(R.id.tv_save).performClick()
        // The dialog closes once the stand-in has kept the edit.
        waitFor { portal.supportFragmentManager.findFragmentByTag("EditContactInformationDialog").let { if (it == null || !it.isAdded) Unit else null } }

        val details = Robolectric.buildActivity(CompanyDetailsActivity::class.java,
            Intent().putExtra("co_id", coId.toString())).setup().get()
        val introduction = waitFor { details.findViewById<TextView>(R.id.tvCompanyIntroduce).text.takeIf { it.isNotEmpty() } }
        assertEquals("专业危险品道路运输", introduction.toString())
        assertEquals("钱九", details.findViewById<TextView>(R.id.tvCompanyPhoneName).text.toString())

        // 分享 → 生成海报 opens the poster: its 保存 and 分享 are there to tap, and 分享 offers 微信好友.
        portal.findViewById<View>(R.id.tv_share).performClick()
        waitFor { portal.supportFragmentManager.findFragmentByTag("shareDialog")?.view }.findViewById<View>(R.id.tv_image).performClick()
        val placard = portal.next(PlacardActivity::class.java)
        placard.vb.flSave.reachable()
        placard.vb.flShare.reachable().performClick()
        waitFor { placard.supportFragmentManager.findFragmentByTag("ShareCustomDialog")?.view?.findViewById<View>(R.id.tv_wechat)?.takeIf { it.isShown } }
    }

    /**
     * Another user's company (entered with [fields], then [setUp] as its owner with its id), opened from its row of the
     * home tab's 企业 page of [type] (0: class 8; 2, 货运代理: classes 10 and 11): its portal.
     */
    private fun anotherCompanysPortal(vararg fields: Pair<String, Any>, type: Int = 2, setUp: (coId: Int) -> Unit = {}): CompanyNewDetailsActivity {
        backend.signIn("13800000112")
        setUp(backend.post("companySettled", json("company_name" to "华南危化经营有限公司", "company_type" to 11, *fields)).asJsonObject["co_id"].asInt)
        backend.signIn("13800000110")
        val (main, page) = openHomePage("jklm"[type].toString())
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == type && it.view != null } as CompanyListFragment? }
        list.vb.rvList.rowShowing("华南危化经营有限公司").performClick()
        return main.next(CompanyNewDetailsActivity::class.java)
    }

    @Test
    fun aProductOfAnotherCompanysPortalIsPurchased() {
        val portal = anotherCompanysPortal { coId ->
            backend.post("savePortalGoods", json("co_id" to coId, "goods_name" to "工业级甲醇", "goods_detail" to "二百升桶装"))
        }
        (portal.vb.rvDsl.find(R.id.dsl_layout) as ViewGroup).getChildAt(1).performClick() // 产品信息
        val products = waitFor { portal.supportFragmentManager.fragments.firstOrNull { it is ProductFragment && it.view != null } as ProductFragment? }
        products.vb.rvDsl.rowShowing("工业级甲醇").performClick()
        val details = portal.next(ProductDetailsActivity::class.java)
        waitFor { details.vb.tvProductName.text.takeIf { it == "工业级甲醇" } }
        details.vb.tvMake.performClick() // 立即采购
        val purchase = details.next(ProductPurchasingActivity::class.java)
        purchase.vb.etPhone.setText("13800000110")
        purchase.vb.etRemarks.setText("十桶")
        purchase.vb.tvSubmit.performClick()
        waitFor { purchase.isFinishing.takeIf { it } }
        val order = backend.list("portalGoodsOrderList").single()
        assertEquals(listOf("工业级甲醇", "13800000110", "十桶"), listOf("goods_name", "phone", "remark").map { order[it].asString })
    }

    @Test
    fun contactingAnotherCompanyOffersItsPhone() {
        // Entered as the app enters it: no phone of its own, a default contact among its contacts.
        val portal = anotherCompanysPortal("contact_list" to JsonArray().apply {
            add(json("name" to "张三", "phone" to "13800000114", "is_default" to 0))
            add(json("name" to "李四", "phone" to "13800000113", "is_default" to 1))
        })
        waitFor { portal.vb.tvCompanyName.text.takeIf { it == "华南危化经营有限公司" } }
        portal.vb.tvContact.reachable().performClick() // 联系企业
        val contact = portal.next(ContactEnterpriseActivity::class.java)
        contact.vb.etName.setText("王五")
        contact.vb.etPhone.setText("13800000110")
        contact.vb.etDemand.setText("求购甲醇")
        contact.vb.tvUp.reachable().performClick()
        // The message sent, the 拨打 sheet lists the company's phone (its default contact's), as the sheet lays it out.
        val sheet = waitFor { contact.window.decorView.findViewById<RecyclerView>(R.id.rv_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.reachable()
        val row = waitFor { sheet.getChildAt(0) }
        assertEquals("13800000113", row.findViewById<TextView>(R.id.tv_number).reachable().text.toString())
        row.findViewById<TextView>(R.id.tv_up).reachable().performClick() // 拨打已开通: the dialler opens with the company's phone
        val dial = waitFor { generateSequence { shadowOf(contact).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:13800000113"), listOf(dial.action, dial.data.toString()))
        contact.window.decorView.findViewById<View>(R.id.ll_cancel).reachable().performClick() // 取消
        waitFor { sheet.takeIf { !it.isShown } }
    }

    /** The portal's 企业互动 board, opened by its 更多 (after closing [open] by its back arrow), as it loads. */
    private fun CompanyNewDetailsActivity.board(open: CompanyInteractionActivity? = null): CompanyInteractionActivity {
        open?.vb?.title?.ibBack?.reachable()?.performClick()
        vb.rvDsl.rowShowing("企业互动").findViewById<View>(R.id.tv_content).reachable().performClick() // 更多
        return next(CompanyInteractionActivity::class.java)
    }

    /** Writes [text] in the board's open input sheet and publishes it: its answer reaches the board, nothing [thrown] meanwhile. */
    private fun CompanyInteractionActivity.publish(text: String, thrown: List<Throwable>) {
        val sheet = waitFor { supportFragmentManager.fragments.firstOrNull { it is InputBottomDialog && it.view != null } as InputBottomDialog? }
        sheet.vb!!.etMessage.reachable().setText(text)
        sheet.vb!!.tvPublish.reachable().performClick()
        waitFor { mViewModel.portalInteractionAdd.value?.takeIf { it.content == text } }
        assertEquals(emptyList<Throwable>(), thrown)
    }

    /** Answers the board's row that shows [row] by its 回复 with [text]. */
    private fun CompanyInteractionActivity.answer(row: String, text: String, thrown: List<Throwable>) {
        vb.rvDsl.rowShowing(row).findViewById<View>(R.id.tv_recover).reachable().performClick() // 回复
        publish(text, thrown)
    }

    /** What the board's row at [position] shows, in order: its words, and ★ for the level of whom it answers. */
    private fun CompanyInteractionActivity.reads(position: Int): List<String> = vb.rvDsl.row(position).let { row ->
        listOf(R.id.tv_content, R.id.tv_name, R.id.tv_title_recover, R.id.tv_name_recover, R.id.iv_level_recover, R.id.tv_recover)
            .map { row.findViewById<View>(it) }.filter { it.isShown }.map { (it as? TextView)?.text?.toString() ?: "★" }
    }

    @Test
    fun aQuestionOnAnotherCompanysBoardIsAnsweredThere() {
        assertEquals(emptyList<Throwable>(), uncaughtIn { thrown ->
            val portal = anotherCompanysPortal()
            var board = portal.board()
            board.vb.etReview.reachable().performClick() // 说点什么吧
            board.publish("有甲醇现货吗", thrown)
            backend.signIn("13800000112") // the company's owner answers on its board
            board = portal.board(board)
            board.answer("有甲醇现货吗", "有, 二百升桶装", thrown)
            board.answer("有, 二百升桶装", "要多少?", thrown)
            // In place: each reply right under the row it answers, 回复 between its writer and whom it answers; the question
            // shows none of a reply's views and counts both replies, the answer counts its own.
            assertEquals(listOf(
                listOf("有甲醇现货吗", "13800000110", "回复(2)"),
                listOf("有, 二百升桶装", "13800000112", "回复", "13800000110", "★", "回复(1)"),
                listOf("要多少?", "13800000112", "回复", "13800000112", "★", "回复")), (0..2).map { board.reads(it) })
            (1..2).forEach { board.vb.rvDsl.row(it).findViewById<View>(R.id.tv_title_recover).reachable() }
            // Pulled to refresh, the board reloaded: a reply to the answer still goes right under it, and the question counts it.
            val loaded = board.dslAdapter.adapterItems.toList()
            check(board.vb.smrList.autoRefresh())
            waitFor { board.dslAdapter.adapterItems.takeIf { it.size == 3 && it.none(loaded::contains) } }
            board.answer("有, 二百升桶装", "二十桶", thrown)
            // Read in place: the question as a post (none of a reply's views, not indented as a reply), the replies as replies.
            assertEquals(listOf(
                listOf("有甲醇现货吗", "13800000110", "回复(3)"),
                listOf("有, 二百升桶装", "13800000112", "回复", "13800000110", "★", "回复(2)"),
                listOf("二十桶", "13800000112", "回复", "13800000112", "★", "回复"),
                listOf("要多少?", "13800000112", "回复", "13800000112", "★", "回复")), (0..3).map { board.reads(it) })
            assertEquals(listOf(0, 50, 50, 50), (0..3).map { SizeUtils.px2dp(board.vb.rvDsl.row(it).findViewById<View>(R.id.cl_main).paddingLeft.toFloat()) })
            // A new post by 说点什么吧, shown in place at the top as it is once reopened, answers no one: it reads 回复 and no
            // row's count moves; a reply to it raises it alone.
            val counts = (0..3).map { board.reads(it).last() }
            board.vb.etReview.reachable().performClick() // 说点什么吧
            board.publish("有乙醇吗", thrown)
            assertEquals(listOf("有乙醇吗", "回复") + counts,
                listOf(board.reads(0)[0]) + (0..4).map { board.reads(it).last() })
            board.answer("有乙醇吗", "没有", thrown)
            assertEquals(listOf("回复(1)", "回复") + counts, (0..5).map { board.reads(it).last() })
            // A reply to that reply, right under it, raises the new post (its group's head) and the reply answered.
            board.answer("没有", "明天到货", thrown)
            assertEquals(listOf("有乙醇吗", "没有", "明天到货"), (0..2).map { board.reads(it)[0] })
            assertEquals(listOf("回复(2)", "回复(1)", "回复") + counts, (0..6).map { board.reads(it).last() })
            // Opened again: the new post and its replies with the same counts; below them the question, its answer under it
            // (naming whom it answers), 回复(3).
            board = portal.board(board)
            board.vb.rvDsl.find(R.id.tv_content)
            assertEquals(listOf(listOf("有乙醇吗", "回复(2)"), listOf("没有", "回复(1)"), listOf("明天到货", "回复")),
                (0..2).map { board.reads(it).let { r -> listOf(r.first(), r.last()) } })
            val rows = listOf(R.id.tv_content, R.id.tv_name, R.id.tv_recover, R.id.tv_name_recover)
            assertEquals(listOf("有甲醇现货吗", "13800000110", "回复(3)", ""), rows.map { board.vb.rvDsl.row(3).findViewById<TextView>(it).text.toString() })
            assertEquals(listOf("有, 二百升桶装", "13800000112", "回复(2)", "13800000110"), rows.map { board.vb.rvDsl.row(4).findViewById<TextView>(it).text.toString() })
        })
    }

    @Test
    fun aTruckOfAnotherCompanysPortalIsBooked() {
        var tid = ""
        val portal = anotherCompanysPortal("company_type" to 8, type = 0) { // a transport company: its portal has 车辆信息
            tid = backend.post("saveTruck", json("truck_no" to "粤B54321", "source" to 1, "sg_class" to "3", "truck_type" to 31)).asJsonObject["tid"].asString
        }
        (portal.vb.rvDsl.find(R.id.dsl_layout) as ViewGroup).getChildAt(1).reachable().performClick() // 车辆信息
        val trucks = waitFor { portal.supportFragmentManager.fragments.firstOrNull { it is VehicleInformationFragment && it.view != null } as VehicleInformationFragment? }
        trucks.vb.rvDsl.rowShowing("栏板货车").reachable().performClick()
        val truck = portal.next(PortalTruckDetailActivity::class.java) // 车辆详情
        truck.vb.tvMake.reachable().performClick() // 立即预约
        val booking = truck.next(VehicleReservationActivity::class.java)
        val form = booking.vb.rvDsl
        form.find(R.id.tv_to_city).reachable().performClick()
        booking.supportFragmentManager.pickArea("上海市", "上海市", "浦东新区")
        form.find(R.id.tv_fo_city).reachable().performClick()
        booking.supportFragmentManager.pickArea("江苏省", "苏州市", "姑苏区")
        val sgClass = form.find(R.id.tv_sg_class) as TextView
        assertEquals("请选择货物类别", sgClass.reachable().hint?.toString())
        sgClass.performClick()
        booking.pickInDialog(2) // 第3类 易燃液体
        listOf(R.id.et_phone to "13800000110", R.id.et_sg_name to "工业甲醇", R.id.et_weight to "20", R.id.et_remarks to "周五装车")
            .forEach { (id, text) -> (form.find(id) as EditText).reachable().setText(text) }
        booking.vb.tvSubmit.reachable().performClick()
        waitFor { booking.isFinishing.takeIf { it } }
        val kept = backend.list("portalTruckOrderList").single()
        assertEquals(listOf(tid, "310000,310100,310115", "320000,320500,320508", "13800000110", "工业甲醇", "3", "20.0", "周五装车"),
            listOf("tid", "from_city", "to_city", "phone", "goods_name", "sg_class_id", "weight", "remark").map { kept[it].asString })
    }
}
