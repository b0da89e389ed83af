/*
 * Robolectric tests that drive the app's cargo-resource screens by tapping their views and filling
 * their fields. Each test then looks for the result in another listing screen, in the JSON the
 * Backend rule returns, or in view models. Some tests seed data with backend.post or backend.seed.
 * Others set the shared appViewModel and eventViewModel before a screen reads them. The helpers
 * filledPublishForm, filledContractForm and chooseCarrier build the form state that several tests
 * reuse, so chooseCarrier must be given the activity filledContractForm returned. Most steps pair
 * a click with waitFor and settle, because the screens fill their views asynchronously from the
 * backend.
 */
package com.example.dangerouscargodriver.cargo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.adapter.AreaAreaInfo3Adapter
import com.example.dangerouscargodriver.adapter.CityAreaInfo3Adapter
import com.example.dangerouscargodriver.adapter.ProvinceAreaInfo3Adapter
import com.example.dangerouscargodriver.adapter.ShippersListAdapter
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.areaTreeLoaded
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.uncaughtIn
import com.example.dangerouscargodriver.ui.activity.carrier.AddCarrierAdministrationActivity
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierAdministrationActivity
import com.example.dangerouscargodriver.ui.activity.shipper.AddShipperActivity
import com.example.dangerouscargodriver.ui.activity.shipper.ShippersActivity
import com.example.dangerouscargodriver.onboarding.pickFirstArea
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.ui.activity.order_now.OrderNoSuccessActivity
import com.example.dangerouscargodriver.ui.activity.order_now.OrderNowActivity
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceChooseActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceHaveActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ContractResourceSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.ExternalContractorActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.OwnCapacityActivity
import com.example.dangerouscargodriver.ui.activity.resource.contract.SelectCarrierListActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AddressFormActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderManagerActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.ContractOrderBatchPayActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.ItemContractOrderBatchPay
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.GoodsOrderManagerFragment
import com.example.dangerouscargodriver.ui.activity.resource.template.EditTemplateActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoCategoryItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingWeightItem
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.EditIntelligenceConsignmentActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.IntelligenceConsignmentFragment
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.google.gson.JsonArray
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewFragment
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.MyResourceManagerNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.fragment.ResourceManagerFragment
import com.example.dangerouscargodriver.ui.activity.sourcing.SourcingListActivity
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.ui.dialog.CargoInformationBottomDialog
import com.example.dangerouscargodriver.ui.dialog.TimePickerWithinBottomDialog
import com.example.dangerouscargodriver.ui.fragment.home.SgListHomeFragment
import com.ralvefen.dlctreeselector.SelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.home.openTodos
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.onboarding.pickInDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/** Cargo resources published through their screens, found again where the app lists them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * JUnit applies this rule to each test. The tests treat its phone number as the user who
     * publishes: that number is the contact the listed rows show, and the sg_contact_phone seeded
     * in platformSourceTakenIsOrdered.
     */
    @get:Rule
    val backend = Backend("13800138000")

    /**
     * Publishes a source through the form, then checks the 货源管理 list row and the detail screen
     * that row opens.
     */
    @Test
    fun publishedResourceIsFoundInMyResources() {
        // The activity is kept so its next started activity can be read; the fragment holds the
        // form views.
        val (publish, form) = filledPublishForm()
        // Tapping 下一步 on a filled form publishes the source, so the next started activity has to
        // be the success screen.
        form.vb.tvNext.performClick()
        // nextStartedActivity only returns an intent once publishing has finished and the success
        // screen was started.
        val done = waitFor { shadowOf(publish).nextStartedActivity }
        assertEquals(ReleaseSuccessActivity::class.java.name, done.component!!.className)

        // The work tab's "my resources" tool opens the list with a plain intent.
        val mine = open(MyResourceManagerNewActivity::class.java)
        // Several ResourceManagerFragment instances can be attached to the manager screen, so only
        // the resumed one, the tab on show, is used.
        val tab = waitFor { mine.supportFragmentManager.fragments.filterIsInstance<ResourceManagerFragment>().firstOrNull { it.isResumed } }
        // settle lets the list request complete; the wait ends only when the adapter has at least
        // one source.
        val listed = waitFor { settle(); tab.adapter.data.firstOrNull() }
        // The name and weight are the ones typed into the cargo dialog by filledPublishForm.
        assertEquals("柴油", listed.base_info?.sg_name)
        assertEquals("30", listed.base_info?.sg_weight)
        // The row shows the source as published, its contact and its loading place; tapping it opens its detail.
        val row = tab.vb.rvList.row(0)
        // The label texts, with their internal double spaces, are compared exactly as the layout
        // renders them.
        assertEquals(listOf("发布中", "联  系  人：张三 13800138000", "装货地点：北京市 北京市 东城区"),
            listOf(R.id.tv_order_state, R.id.tv_contact, R.id.tv_loading).map { row.findViewById<TextView>(it).text.toString() })
        // The adapter's item click listener is called directly with the row and position 0, as a
        // tap on the row would.
        tab.adapter.getOnItemClickListener()!!.onItemClick(tab.adapter, row, 0)
        val detail = mine.next(ResourceDetailActivity::class.java)
        // The detail joins province, city and district with no spaces, while the list row
        // separates them with spaces.
        assertEquals("北京市北京市东城区", waitFor { detail.findViewById<TextView>(R.id.tv_install_address).text.toString().takeIf { it.isNotEmpty() } })
        assertEquals("下架", detail.findViewById<TextView>(R.id.tvGrounding).text.toString())
        // the publisher's bar shows (下架); the taker's (立即下单, its 客服) does not
        assertEquals(listOf(true, false, false), listOf(R.id.tvGrounding, R.id.btnOrderNow, R.id.tv_service).map { detail.findViewById<View>(it).isShown })
        // The class comes from the first row of the cargo dialog's category list, and the truck
        // type from types.row(1), the first type under the first group.
        assertEquals(listOf("第1类 爆炸品", "常压罐车"), listOf(R.id.tv_sg_class_name, R.id.tv_car).map { detail.findViewById<TextView>(it).text.toString() })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's 代办事宜 shows
    fun platformSourceTakenIsOrdered() {
        // A source another company published, paid online: the platform's hall lists it.
        backend.post("addSg", json("from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115", "sg_name" to "柴油",
            "sg_weight" to "30", "load_start_time" to "2026-12-12 08:00", "payment_form" to 1, "expected_freight" to "3176.5",
            "expected_freight_unit" to 1, "sg_contact_phone" to "13800138000"))
        // From here on the requests go out as the second user, so the source seeded above belongs
        // to someone else.
        backend.signIn("13900139001")
        backend.enterCompany("顺通危运物流公司") // a user not yet entered is sent to enter the platform before taking a source
        // The work tab's 平台承接 tool opens the hall by route.
        val hall = open(SourcingListActivity::class.java)
        // view != null waits until the hall's list fragment has created its views.
        val list = waitFor { hall.supportFragmentManager.fragments.filterIsInstance<SgListHomeFragment>().firstOrNull { it.view != null } }
        // The wait ends only once the list's adapter reports at least one item.
        val sources = waitFor { settle(); list.vb.rvList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.reachable()
        // the row reads what a taker gets, the platform's 5% taken, to the fen (3176.5 less 158.825)
        val source = waitFor { sources.findViewHolderForAdapterPosition(0)?.itemView }.reachable()
        // 3176.5 × 0.95 = 3017.675, which is shown as 3017.68.
        assertEquals("3017.68元", source.findViewById<TextView>(R.id.tv_money).text.toString())
        source.performClick()
        val detail = hall.next(ResourceDetailActivity::class.java)
        // The button is only returned once the freight text is filled, meaning the detail data has
        // loaded.
        val take = waitFor { detail.findViewById<View>(R.id.btnOrderNow).takeIf { detail.findViewById<TextView>(R.id.tvExpectedFreightMoney).text.isNotEmpty() } }
        assertEquals("3017.68元", detail.findViewById<TextView>(R.id.tvExpectedFreightMoney).text.toString()) // after the platform's 5%
        // 支付形式 is followed by its value
        val caption = detail.findViewById<TextView>(R.id.tvPaymentForm)
        // The caption and its value are siblings in one row, so the parent gives both.
        val row = caption.parent as ViewGroup
        // Offsets 0 and 1 from the caption's index read the caption and then the child right after
        // it.
        assertEquals(listOf("支付形式", "线上支付"), (0..1).map { (row.getChildAt(row.indexOfChild(caption) + it) as TextView).text.toString() })
        // another user gets 电话联系 / 立即下单, not the publisher's 下架 / 删除 / 编辑
        assertEquals(listOf(true, true, false, false, false), listOf(R.id.buContact, R.id.btnOrderNow, R.id.tvGrounding, R.id.tvDelete, R.id.tvEdit).map { detail.findViewById<View>(it).isShown })
        // 立即下单 opens the order form, where the responsible person's name and phone are typed.
        take.performClick()
        val order = detail.next(OrderNowActivity::class.java)
        order.findViewById<EditText>(R.id.etConscientiousName).setText("李四")
        order.findViewById<EditText>(R.id.etConscientiousPhone).setText("13900139001")
        order.findViewById<View>(R.id.btnNextStep).performClick()
        // Tapping 下一步 has to start the success screen; next fails the test if it does not.
        order.next(OrderNoSuccessActivity::class.java)
        // Nothing waits on the taker (the publisher pays): their 代办事宜's 订单待办 does not list it.
        val todos = openTodos()
        assertEquals("订单待办(0)", waitFor { todos.vb.tvOrderToDo.text.toString().takeIf { it.isNotEmpty() } })
        // The goods-order tab lists it.
        val taken = backend.post("orderList", json("order_category" to 2)).asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals("柴油", taken["base_info"].asJsonObject["sg_name"].asString)
        assertEquals("李四", taken["carrier_info"].asJsonObject["driver_name"].asString)
        // 全部订单, its 货源订单 tab: the row's loading place (no detailed address was sent)
        val orders = open(MyNewOrderManagerActivity::class.java)
        // Tab index 1 is 货源订单.
        orders.vb.tabLayout.getTabAt(1)!!.select()
        // The order tabs are nested fragments, so the search goes through each top-level
        // fragment's child manager.
        val tab = waitFor { orders.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is GoodsOrderManagerFragment && it.view != null } as GoodsOrderManagerFragment? }
        waitFor { settle(); tab.adapter.data.firstOrNull() }
        // The place is built from from_id 440000,440100,440106 in the seeded source, with no
        // spaces and no detailed address after it.
        assertEquals("装货地点：广东省广州市天河区", tab.vb.rvMain.row(0).findViewById<TextView>(R.id.tv_loading).text.toString())
        // With expected_freight_unit 1 the whole 3176.5 is shown, not multiplied by the weight.
        assertEquals("¥3176.5", tab.vb.rvMain.row(0).findViewById<TextView>(R.id.tv_money).text.toString()) // priced 总价: the total, not 元/吨
    }

    /**
     * Publishing while the backend is stopped has to show a network toast, throw nothing and start
     * no screen.
     */
    @Test
    fun publishWithNoNetworkTellsSoAndPublishesNothing() {
        val (publish, form) = filledPublishForm()
        // The form is filled first, while the backend still answers the area and truck lookups.
        backend.stop() // the distance of the two places can't be looked up
        // uncaughtIn gives back what the block let escape uncaught, so an empty list means the
        // failed request crashed nothing.
        assertEquals(emptyList<Throwable>(), uncaughtIn {
            form.vb.tvNext.performClick()
            // Only the exact failure text ends the wait.
            assertEquals("网络请求失败", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "网络请求失败" } })
        })
        // No success screen was started, so nothing was published.
        assertEquals(null, shadowOf(publish).nextStartedActivity)
    }

    /** The publish form opened from the work tab, filled in up to its 下一步 (not tapped). */
    private fun filledPublishForm(): Pair<PublishResourceStepOneNewActivity, PublishResourceStepOneNewFragment> {
        // The work tab opens the publish form with a plain intent.
        val publish = open(PublishResourceStepOneNewActivity::class.java)
        // Waits until the form fragment has its views before any row is touched.
        val form = waitFor { publish.supportFragmentManager.fragments.filterIsInstance<PublishResourceStepOneNewFragment>().firstOrNull { it.view != null } }
        settle()
        // The truck dialog lists mViewModel.truckClass, so the wait makes sure it has loaded
        // before the dialog opens.
        waitFor { form.mViewModel.truckClass }
        val rows = form.vb.rvDsl
        // Row 0 holds the start and end cities; each tap opens an area picker, which pickFirstArea
        // completes.
        rows.row(0).findViewById<View>(R.id.tv_start_city).performClick()
        publish.pickFirstArea()
        rows.row(0).findViewById<View>(R.id.tv_end_city).performClick()
        publish.pickFirstArea()

        // The cargo dialog opens as a child fragment of the form, not of the activity.
        rows.row(1).findViewById<View>(R.id.tv_category_information).performClick()
        val cargo = waitFor { form.childFragmentManager.fragments.filterIsInstance<CargoInformationBottomDialog>().firstOrNull { it.view != null } }
        cargo.vb.rvDsl.row(0).findViewById<EditText>(R.id.et_name).setText("柴油")
        cargo.vb.rvDsl.row(0).findViewById<EditText>(R.id.et_weight).setText("30")
        // The first row of the nested category list picks the first dangerous-goods class.
        cargo.vb.rvDsl.row(1).findViewById<RecyclerView>(R.id.rv_category).row(0).performClick()
        cargo.vb.tvConfirm.performClick()

        rows.row(1).findViewById<View>(R.id.tv_truck).performClick()
        // The truck picker is a generic SelectDialog, matched whatever its item type.
        val trucks = waitFor { form.childFragmentManager.fragments.filterIsInstance<SelectDialog<*>>().firstOrNull { it.view != null } }
        val types = trucks.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // the types' groups, each above its types
        assertEquals(listOf("罐式车", "厢式车", "栏板车", "牵引车"), listOf(0, 3, 6, 9).map { (types.row(it) as TextView).text.toString() })
        // Row 1 is the first type under the first group; it is the type the detail screen later
        // shows.
        types.row(1).performClick()
        trucks.requireView().findViewById<View>(R.id.tv_confirm).performClick()

        // Unlike the cargo and truck dialogs, the time picker is attached to the activity's
        // fragment manager.
        rows.row(1).findViewById<View>(R.id.tv_time).performClick()
        val time = waitFor { publish.supportFragmentManager.fragments.filterIsInstance<TimePickerWithinBottomDialog>().firstOrNull { it.view != null } }
        time.vb!!.rbTomorrow.performClick()
        // Taps the ninth row of the time list after 明天 is chosen.
        time.vb!!.rvTime.row(8).performClick()
        time.vb!!.tvDetermine.performClick()

        // 在线支付 at 176.4 元/吨 (单价) for the 30 吨: 实际到账 is the freight less the platform's 5%
        rows.row(2).findViewById<View>(R.id.tv_online_alipay).reachable().performClick()
        // reachable is called before each tap because row 2's payment views sit further down the
        // form.
        rows.row(2).findViewById<View>(R.id.rb_click_1).reachable().performClick()
        rows.row(2).findViewById<EditText>(R.id.et_rate).setText("176.4")
        // 176.4 × 30 t = 5292 元, and taking 5% (264.6) leaves 5027.4.
        assertEquals("5027.4", waitFor { rows.row(2).findViewById<TextView>(R.id.tv_actual_arrival).text.toString().takeIf { it.isNotEmpty() } })
        // 技术服务费 reads the same cut 实际到账 took
        assertEquals("5.0%", rows.row(2).findViewById<TextView>(R.id.tv_fee_for_technical_service).reachable().text.toString())
        // The online figures are checked before this tap switches the payment form to freight
        // agreed by phone.
        rows.row(2).findViewById<View>(R.id.tv_telegraphic_discussion).performClick() // freight agreed by phone
        rows.row(2).findViewById<EditText>(R.id.et_contact_person).setText("张三")
        rows.row(2).findViewById<EditText>(R.id.tv_phone).setText("13800138000")
        // Both are returned because callers need the activity to read started intents and the
        // fragment to tap 下一步.
        return publish to form
    }

    /** In the open city/district popup, takes the first area of each level down to [levels] and confirms. */
    private fun pickInPopup(vararg levels: Class<*>) {
        // The popup is found through the application shadow's latest popup window, and only once
        // it is showing.
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView
        val pager = popup.findViewById<ViewPager>(R.id.viewPager)
        // The pager moves to the next page after each pick, so the index of each level has to
        // equal currentItem before that level's list is used.
        levels.forEachIndexed { level, adapter ->
            waitFor { pager.takeIf { it.currentItem == level } }
            // A page can hold several lists, so the list is chosen by the class of its adapter.
            val list = waitFor { pager.lists().firstOrNull { adapter.isInstance(it.adapter) } }
            list.row(0).findViewById<View>(R.id.default_multi_item_name_tv).performClick()
        }
        // Confirms only after every level in levels has been picked.
        popup.findViewById<View>(R.id.btn_select_area).performClick()
    }

    /**
     * Collects RecyclerViews depth-first; it stops at a RecyclerView and never looks inside its
     * rows.
     */
    private fun View.lists(): List<RecyclerView> = (this as? RecyclerView)?.let { listOf(it) }
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).lists() } } ?: emptyList()

    /**
     * A dedicated line saved through the add form has to show up on the line list once that list
     * resumes.
     */
    @Test
    fun dedicatedLineAddedIsListed() {
        // The work tab's dedicated line tool opens the list with a plain intent.
        val controller = Robolectric.buildActivity(CarrierAdministrationActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CarrierAdministrationActivity::class.java)).setup()
        val lines = controller.get()
        // Waits for the area tree, which the address popups need before they can list provinces.
        areaTreeLoaded()
        lines.findViewById<View>(R.id.btnAdd).performClick()
        // The form is built from the intent the list started, so it receives whatever extras
        // btnAdd put in.
        val form = Robolectric.buildActivity(AddCarrierAdministrationActivity::class.java, shadowOf(lines).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.etEnterpriseName).setText("顺通危运物流公司")
        form.findViewById<EditText>(R.id.etConscientiousName).setText("李四")
        form.findViewById<EditText>(R.id.etConscientiousPhone).setText("13912345678")
        form.findViewById<View>(R.id.tvBusinessAddress).performClick()
        // The business address takes three levels (province, city, district), while each route end
        // below takes two.
        pickInPopup(ProvinceAreaInfo3Adapter::class.java, CityAreaInfo3Adapter::class.java, AreaAreaInfo3Adapter::class.java)
        form.findViewById<EditText>(R.id.etDetailedAddress).setText("科韵路18号")
        val route = form.findViewById<RecyclerView>(R.id.rvList).row(0)
        route.findViewById<View>(R.id.tvSAddress).performClick()
        pickInPopup(ProvinceAreaInfo3Adapter::class.java, CityAreaInfo3Adapter::class.java)
        route.findViewById<View>(R.id.tvEAddress).performClick()
        pickInPopup(ProvinceAreaInfo3Adapter::class.java, CityAreaInfo3Adapter::class.java)
        // A successful save finishes the form, which the wait below checks.
        form.findViewById<View>(R.id.btnNextStep).performClick()
        waitFor { form.isFinishing.takeIf { it } }
        controller.pause().resume() // back from the form: the list reloads
        val row = lines.findViewById<RecyclerView>(R.id.rv_list).row(0)
        assertEquals("顺通危运物流公司", row.findViewById<TextView>(R.id.tv_company_name).text.toString())
        // The row shows province and city followed by the detailed address, with no district, even
        // though one was picked.
        assertEquals("北京市 北京市 科韵路18号", row.findViewById<TextView>(R.id.tv_address).text.toString())
    }

    /**
     * A shipper saved through the add form has to appear in the shipper list once that list
     * resumes.
     */
    @Test
    fun shipperAddedIsListed() {
        // Nothing in the app starts the shipper list; it is opened as the manifest declares it.
        val controller = Robolectric.buildActivity(ShippersActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ShippersActivity::class.java)).setup()
        val shippers = controller.get()
        shippers.vb.btnAdd.performClick()
        // Built from the started intent, like the dedicated-line form.
        val form = Robolectric.buildActivity(AddShipperActivity::class.java, shadowOf(shippers).nextStartedActivity).setup().get()
        form.findViewById<EditText>(R.id.etEnterpriseName).setText("广州危运化工有限公司")
        form.findViewById<EditText>(R.id.etConscientiousName).setText("王五")
        form.findViewById<EditText>(R.id.etConscientiousPhone).setText("13712345678")
        form.findViewById<View>(R.id.tvBusinessAddress).performClick()
        // This form picks its area with pickFirstArea rather than the popup levels used for
        // dedicated lines.
        form.pickFirstArea()
        form.findViewById<EditText>(R.id.etDetailedAddress).setText("科韵路20号")
        form.findViewById<View>(R.id.btnNextStep).performClick()
        waitFor { form.isFinishing.takeIf { it } }
        controller.pause().resume() // back from the form: the list refreshes
        // The adapter's data is read directly instead of the row views.
        val adapter = shippers.vb.rvList.adapter as ShippersListAdapter
        val listed = waitFor { settle(); adapter.data.firstOrNull() }
        assertEquals("广州危运化工有限公司", listed.company_name)
        assertEquals("王五", listed.charge_person)
    }

    /** The place form the contract form opened: a phone and an area, then next. */
    private fun ContractResourceActivity.fillPlace(phone: String) {
        // The address form must be the next screen the contract form started.
        val place = next(AddressFormActivity::class.java)
        place.vb.etConscientiousPhone.setText(phone)
        place.vb.tvBusinessAddress.performClick()
        place.pickFirstArea()
        place.vb.btnNextStep.performClick()
        // The address form finishes once the place is saved; settle then lets the contract form
        // take the result.
        waitFor { place.isFinishing.takeIf { it } }
        settle()
    }

    /** The contract form opened from the work tab, its places and cargo filled (the company's goods kept beforehand). */
    private fun filledContractForm(): ContractResourceActivity {
        // Seeds a company good with sg_class_id 3, so the cargo screen has a row to pick.
        backend.post("saveCoGoods", json("goods_name" to "柴油", "goods_category_id" to 1, "sg_class_id" to 3))
        // The work tab's contract entry opens the form with a plain intent.
        val controller = Robolectric.buildActivity(ContractResourceActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ContractResourceActivity::class.java)).setup()
        val form = controller.get()
        // Waits until the permission live data has a value before any row is tapped.
        waitFor { form.mViewModel.mOrderAppointPermissionShowLiveData.value }
        // The loading and discharge places get different phones; the template test later tells
        // them apart by those phones.
        form.vb.rvDsl.row(2).findViewById<View>(R.id.ll_place_of_loading).performClick()
        form.fillPlace("13612345678")
        form.vb.rvDsl.row(2).findViewById<View>(R.id.ll_place_of_discharge).performClick()
        form.fillPlace("13512345678")

        form.vb.rvDsl.row(3).findViewById<View>(R.id.tv_goods).performClick()
        // On a device the screen is laid out long before the company's goods arrive (they fill the laid-out
        // rows only): the stand-in answers once it is.
        val cargo = synchronized(backend.server) { form.next(CargoPackingActivity::class.java).also { settle() } }
        // Item indexes in adapterItems match row positions, so indexOfFirst by item type finds the
        // category and weight rows.
        val items = cargo.dslAdapter.adapterItems
        val goods = waitFor { settle(); cargo.vb.rvDsl.row(0).findViewById<RecyclerView>(R.id.rv_list).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        goods.row(0).performClick()
        // The category list only fills after a good is picked, hence the second wait.
        val classes = waitFor { settle(); cargo.vb.rvDsl.row(items.indexOfFirst { it is CargoCategoryItem }).findViewById<RecyclerView>(R.id.rv_list).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        classes.row(0).performClick()
        cargo.vb.rvDsl.row(items.indexOfFirst { it is CargoPackingWeightItem }).findViewById<EditText>(R.id.et_weight).setText("30")
        cargo.vb.tvConfirm.performClick()
        // The confirm finishes the cargo screen straight away, which is why no wait is needed
        // here.
        assertEquals(true, cargo.isFinishing)
        // Pausing and resuming the contract form stands for returning to it from the cargo screen.
        controller.pause().resume() // back on the form
        return form
    }

    /** The filled contract form, loading tomorrow (a time picked), goes on to the carrier's choice (下一步). */
    private fun chooseCarrier(form: ContractResourceActivity): ContractResourceChooseActivity {
        // The time row is row 3, the same row as the goods.
        form.vb.rvDsl.row(3).findViewById<View>(R.id.tv_time).performClick()
        val time = waitFor { form.supportFragmentManager.fragments.filterIsInstance<TimePickerWithinBottomDialog>().firstOrNull { it.view != null } }
        time.vb!!.rbTomorrow.performClick()
        time.vb!!.rvTime.row(8).performClick()
        time.vb!!.tvDetermine.performClick()
        form.vb.tvNext.performClick()
        // 下一步 only moves to the carrier choice when places, cargo and time are all filled.
        return form.next(ContractResourceChooseActivity::class.java)
    }

    /**
     * A contract source given to the company's own fleet has to be stored as an order with
     * order_type 4 and weight 30.
     */
    @Test
    fun contractResourceIsDispatchedToOwnCapacity() {
        // Seeds the fleet that OwnCapacityActivity later lists.
        backend.post("addCapacity", json("capacity_name" to "一号车队"))
        val choose = chooseCarrier(filledContractForm())
        choose.vb.llHave.performClick()
        val have = choose.next(ContractResourceHaveActivity::class.java)
        // The last row of the have screen is the one that opens the own-capacity list.
        have.vb.rvDsl.row(have.dslAdapter.adapterItems.size - 1).performClick()
        val own = have.next(OwnCapacityActivity::class.java)
        own.vb.rvList.rowShowing("一号车队").performClick() // once listed (the list's empty view stands first till then)
        own.vb.tvConfirm.performClick()
        // settle delivers the chosen fleet back to the have screen before it is confirmed.
        settle()
        have.vb.tvConfirm.performClick()
        val success = have.next(ContractResourceSuccessActivity::class.java)
        // Reads the first order's base_info back from the backend to compare with the success
        // screen's order_id extra.
        val kept = backend.post("getOrderList").asJsonObject["list"].asJsonArray[0].asJsonObject["base_info"].asJsonObject
        assertEquals(kept["order_id"].asString, success.intent.getStringExtra("order_id"))
        assertEquals("4", kept["order_type"].asString)
        assertEquals("30", kept["sg_weight"].asString)
        // The next contract's loading place offers the one just used (历史装货地址); picking it fills the form, named.
        val again = open(ContractResourceActivity::class.java)
        waitFor { again.mViewModel.mOrderAppointPermissionShowLiveData.value }
        again.vb.rvDsl.row(2).findViewById<View>(R.id.ll_place_of_loading).performClick()
        val place = again.next(AddressFormActivity::class.java)
        // The address form's list holds earlier places; row 0 is the one just used.
        waitFor { place.vb.rvList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.row(0).performClick()
        settle()
        // The phone and area name are the ones fillPlace typed and picked for the loading place.
        assertEquals(listOf("13612345678", "北京市 北京市 东城区"), again.mViewModel.mHistoryLoadBean?.run { listOf(phone, area_name) })
    }

    /**
     * With the company wallet open, a contract source can go to an outside carrier, and after its
     * status change it appears in batch payment.
     */
    @Test
    fun contractResourceGoesToOutsideCarriersOnceTheCompanyWalletIsOpened() {
        // Called with no name, unlike the call with a company name in
        // platformSourceTakenIsOrdered.
        backend.enterCompany()
        // the bank has opened the company's wallet (in its name); the user is loaded again, as the app's start does
        backend.seed("saveAcct", "user_account_no" to "LL2026120005", "user_account_status" to 3, "user_account_type" to "1",
            "user_account_name" to "广州安达危险品运输有限公司", "reg_phone" to "13800138000")
        // Reloads the user info so it picks up the seeded account.
        appViewModel.getUserInfo()
        // Waits until the reloaded user reports online payment channel 1.
        waitFor { appViewModel.mUserInfo.value?.onlinePaymentChannel?.takeIf { it == 1 } }
        val choose = chooseCarrier(filledContractForm())
        choose.vb.llOutside.performClick() // 外协承运商
        val outside = choose.next(ExternalContractorActivity::class.java)
        assertEquals("外协承运商", outside.vb.title.headTitle.text.toString())
        // The list holds a single row reading 选择承运商 until a carrier is chosen.
        assertEquals(listOf("选择承运商"), outside.vb.rvList.row(0).texts()) // no carrier picked yet
        // The company's outside carrier: a convoy whose contact has opened a wallet and bound a card (the bank's part).
        val team = backend.post("addTruckTeam", json("team_name" to "东城顺捷车队", "contact" to "周经理", "phone" to "13600001111")).asJsonObject
        backend.post("addCarrier", json("team_id" to team["team_id"]))
        // The wallet and the card are seeded under the team contact's phone.
        backend.seed("saveAcct", "user_account_no" to "LL2026120006", "user_account_status" to 3, "user_acct_virlAcctNo" to "6222000011113333", "reg_phone" to "13600001111")
        backend.seed("bindPersonalBankCard", "mobile_phone" to "13600001111", "bank_card_number" to "6222020200001234567")
        (outside.vb.rvList.row(0) as ViewGroup).getChildAt(0).performClick() // the list's empty view
        val pick = outside.next(SelectCarrierListActivity::class.java)
        waitFor { settle(); pick.vb.rvList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.row(0).performClick()
        // The tap flips clickType on the first item asynchronously, so the wait holds until it is
        // set.
        waitFor { pick.mSelectCarrierListAdapter.data[0].takeIf { it.clickType } }
        pick.vb.tvAdd.performClick()
        outside.vb.etFreight.setText("5200")
        outside.vb.tvConfirm.performClick()
        // The order_id of the new order is read from the extras of the success screen.
        val id = outside.next(ContractResourceSuccessActivity::class.java).intent.getStringExtra("order_id")
        // Once the backend has moved it on to awaiting payment and its slips are confirmed (确认磅单, as 配置运费 fills in the
        // carrier's freight: 5200 元/吨, the unit left as it was, × 30 t), 批量支付 shows it with that freight and contact.
        backend.post("updateOrderStatus", json("order_id" to id, "type" to 1036, "freight" to "${5200.0 * 30}",
            "status_info" to json("order_status" to 40, "order_status_name" to "待支付")))
        // The pay screen is opened only after the backend status has moved to 40.
        val pay = open(ContractOrderBatchPayActivity::class.java)
        // Waits until the dsl adapter holds at least one batch-pay item.
        waitFor { settle(); pay.dslAdapter.adapterItems.filterIsInstance<ItemContractOrderBatchPay>().firstOrNull() }
        // The posted freight string 156000.0 (5200 × 30) is shown as ¥ 156000.
        assertEquals(listOf("¥ 156000", "联 系 人: 周经理 13600001111"), listOf(R.id.tv_money, R.id.tv_contact).map { pay.vb.rvDsl.row(0).findViewById<TextView>(it).text.toString() })
    }

    /**
     * A template saved from a filled contract form has to fill in a new form's name, cargo and
     * place phones.
     */
    @Test
    fun templateSavedFromTheContractFormFillsANewOne() {
        val form = filledContractForm()
        form.vb.tvSave.performClick()
        // The name field lives in a dialog window, so it is searched for from the form's decor
        // view once settled.
        val name = waitFor { settle(); form.window.decorView.findViewById<EditText>(R.id.et_template_name) }
        name.setText("柴油专线")
        (name.rootView.findViewById<View>(R.id.tv_confirm)).performClick()
        // The save result is read from the view model's live data.
        assertEquals(true, waitFor { form.mViewModel.mSaveSgTemplateLiveData.value })

        val again = open(ContractResourceActivity::class.java)
        // Row 0 holds the template entry.
        again.vb.rvDsl.row(0).findViewById<View>(R.id.ll_template).performClick()
        val list = again.next(TemplateListActivity::class.java)
        settle()
        // Waits until the template list has data before its first row is tapped.
        waitFor { list.mTemplateListAdapter.data.firstOrNull() }
        list.vb.rvList.row(0).performClick()
        settle()
        assertEquals("柴油专线", again.mSgTemplateModel?.sg_template_name)
        // The cargo is read from the form's item model rather than from the views.
        val cargo = again.mItemContractResourceFrom.mCargoEventModel
        assertEquals("柴油", cargo?.goods?.goods_name)
        assertEquals("30", cargo?.sg_weight)
        // The two phones show that loading and discharge places each came back from the template.
        assertEquals("13612345678", again.mViewModel.mHistoryLoadBean?.phone)
        assertEquals("13512345678", again.mViewModel.mHistoryToBean?.phone)
    }

    /**
     * A contract template seeded with no detailed addresses has to leave the address fields empty
     * when applied.
     */
    @Test
    fun aContractTemplatesPlacesShowNoDetailedAddressUnsent() {
        // A template saved from the contract form with a contract picked: its places carry no detailed address.
        backend.post("saveSgTemplate", json("sg_template_name" to "柴油合同", "sg_template_type" to 2, "contract_name" to "柴油年度合同",
            "sg_name" to "柴油", "sg_class_id" to 3, "sg_weight" to "30", "from_id" to "440000,440100,440106", "from_load_phone" to "13612345678",
            "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115", "to_load_phone" to "13512345678")) }))
        // The template is applied to a fresh contract form.
        val form = open(ContractResourceActivity::class.java)
        form.vb.rvDsl.row(0).findViewById<View>(R.id.ll_template).performClick()
        val list = form.next(TemplateListActivity::class.java)
        waitFor { list.mTemplateListAdapter.data.firstOrNull() }
        list.vb.rvList.row(0).performClick()
        settle()
        val places = form.vb.rvDsl.row(2)
        // Each area starts with an asterisk and its province, city and district are separated by
        // spaces; the address fields stay empty.
        assertEquals(listOf("*广东省 广州市 天河区", "", "*上海市 上海市 浦东新区", ""),
            listOf(R.id.tv_to_city, R.id.tv_to_address, R.id.tv_fo_city, R.id.tv_fo_address).map { places.findViewById<TextView>(it).text.toString() })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools show
    fun intelligentConsignmentRecognisesTheSourcesOfTheText() {
        backend.enterCompany() // its opened wallet lets a source be paid online, the platform's fee shown
        // Seeds an account for the user, so the reload below reports online payment.
        backend.seed("saveAcct", "user_account_no" to "LL2026120005", "user_account_status" to 3, "user_account_type" to "1",
            "user_account_name" to "广州安达危险品运输有限公司", "reg_phone" to "13800138000")
        appViewModel.getUserInfo()
        // The wait holds until the reloaded user's online payment channel is 1.
        waitFor { appViewModel.mUserInfo.value?.onlinePaymentChannel?.takeIf { it == 1 } }
        val publish = open(PublishResourceStepOneNewActivity::class.java)
        // The second child of the tab bar opens the intelligent-consignment tab.
        publish.vb.tabDsl.getChildAt(1).performClick()
        val smart = waitFor { settle(); publish.supportFragmentManager.fragments.filterIsInstance<IntelligenceConsignmentFragment>().firstOrNull { it.view != null } }
        // Three lines of text: the first two each give a route, goods and a weight, and the third
        // gives none.
        smart.vb.etIntelligence.setText("青岛市到上海浦东新区 柴油 30吨\n广州天河区到青岛市南区，甲醇25.5吨\n明天有车")
        smart.vb.flIdentification.reachable().performClick()
        // The wait ends only at exactly two recognised sources.
        waitFor { settle(); smart.vb.rvSgList.takeIf { (it.adapter?.itemCount ?: 0) == 2 } }
        assertEquals("已识别出 2 条货源", smart.vb.tvNum.text.toString())
        // Row 1 is the source from the second line of the text.
        val row = smart.vb.rvSgList.row(1)
        assertEquals(listOf("广州市", "青岛市", "今天"), listOf(R.id.tv_start_address, R.id.tv_end_address, R.id.tv_time).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.tv_edit).performClick()
        val edit = publish.next(EditIntelligenceConsignmentActivity::class.java)
        // The parent of the goods-name field holds the four goods captions.
        val goods = edit.vb.rvDsl.find(R.id.et_sg_name).parent as View
        assertEquals(listOf("货物名称", "货物类别", "货物重量", "所需车型"),
            listOf(R.id.tv_title_1, R.id.tv_title_2, R.id.tv_title_3, R.id.tv_title_4).map { goods.findViewById<TextView>(it).text.toString() })
        // The edit screen receives the recognised source as a serializable InfoX extra.
        val source = edit.intent.getSerializableExtra("infoX") as InfoX
        // The weight keeps its decimal as the string 25.5.
        assertEquals(listOf("甲醇", "25.5", "广东省 广州市 天河区"), listOf(source.sg_name, source.heft, source.area_data!![0].name))
        // completed: class, truck, paid online (its freight, what arrives and the fee shown), a remark
        waitFor { edit.mViewModel.truckClass }
        edit.vb.rvDsl.find(R.id.tv_sg_class).performClick()
        edit.pickInDialog(0)
        edit.vb.rvDsl.find(R.id.tv_car_class).performClick()
        edit.pickInDialog(1)
        edit.vb.rvDsl.find(R.id.tv_pay).performClick()
        edit.pickInDialog(0)
        // The service-fee field shows only once the payment choice has been applied.
        waitFor { settle(); edit.vb.rvDsl.find(R.id.tv_serve).takeIf { it.isShown } }
        (edit.vb.rvDsl.find(R.id.et_freight) as EditText).setText("3000")
        (edit.vb.rvDsl.find(R.id.et_remarks) as EditText).setText("需带静电接地带")
        // Lets the typed freight and remark reach the model before the captions are checked.
        settle()
        // each caption is shown beside its own field, in its row
        assertEquals(listOf("出发地", "目的地", "装货时间", "付款方式", "期望运价", "实际到账", "技术服务费", "备注"), listOf(R.id.tv_from_address to R.id.tv_title_1,
            R.id.tv_to_address to R.id.tv_title_2, R.id.tv_time to R.id.tv_title_1, R.id.tv_pay to R.id.tv_title_2, R.id.et_freight to R.id.tv_title_3,
            R.id.tv_money to R.id.tv_title_money, R.id.tv_serve to R.id.tv_title_serve, R.id.et_remarks to R.id.tv_title).map { (id, caption) ->
            val field = edit.vb.rvDsl.find(id)
            (field.parent as View).findViewById<TextView>(caption).takeIf { it.isShown && it.top == field.top && it.right <= field.left }?.text.toString() })
        // Confirming sets the edit screen's result, which is handed to the publish activity by
        // hand through its shadow.
        edit.vb.tvConfirm.performClick()
        shadowOf(publish).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        smart.vb.etContact.setText("张三")
        smart.vb.etPhone.setText("13800138000")
        // Only the completed source is published; the toast says one source is still waiting to be
        // completed.
        smart.vb.tvRelease.performClick()
        assertEquals("已发布1条货源，还有1条货源待完善", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("已发布") } })
        // 货源管理 lists it published, with its goods and contact; its detail gives the freight
        val mine = openTool(12).next(MyResourceManagerNewActivity::class.java)
        val tab = waitFor { mine.supportFragmentManager.fragments.filterIsInstance<ResourceManagerFragment>().firstOrNull { it.isResumed } }
        val listed = waitFor { settle(); tab.vb.rvList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.row(0)
        // The tag texts are filtered down to the goods name, so the other tags on the row are
        // ignored.
        assertEquals(listOf("发布中", "联  系  人：张三 13800138000", "甲醇"), listOf(R.id.tv_order_state, R.id.tv_contact).map { listed.findViewById<TextView>(it).text.toString() }
            + listed.findViewById<View>(R.id.ll_tags).texts().filter { it == "甲醇" })
        tab.adapter.getOnItemClickListener()!!.onItemClick(tab.adapter, listed, 0)
        val detail = mine.next(ResourceDetailActivity::class.java)
        // The freight typed in the edit screen, 3000, appears unchanged on the detail screen.
        assertEquals("3000元", waitFor { detail.findViewById<TextView>(R.id.tvExpectedFreightMoney).text.toString().takeIf { it.isNotEmpty() } })
        // the district read after 青岛市 (青岛市南区) and the typed remark
        assertEquals(listOf("山东省青岛市市南区", "需带静电接地带"), listOf(R.id.tv_end_address, R.id.tv_remake).map { detail.findViewById<TextView>(it).text.toString() })
    }

    /**
     * A freight of just "." has to leave expected_price at 0.0.
     */
    @Test
    fun aLonePointTypedAsTheFreightCountsAsNoFreight() {
        // The InfoX extra is given payment_form 1 before the screen opens.
        val edit = open(EditIntelligenceConsignmentActivity::class.java) { putExtra("infoX", InfoX().apply { payment_form = 1 }) }
        (edit.vb.rvDsl.find(R.id.et_freight) as EditText).setText(".")
        // The field is read straight after setText, with no settle in between.
        assertEquals(0.0, edit.mInfoX.expected_price)
    }

    /**
     * Saving a template has to keep the dispatcher handed back by the staff picker and both
     * switches.
     */
    @Test
    fun aTemplatesDispatcherAndSwitchesAreKeptWhenItIsSaved() {
        // The seeded template's id is taken from the save response and reused for both edit
        // screens.
        val id = backend.post("saveSgTemplate", json("sg_template_name" to "柴油专线", "sg_template_type" to 1, "sg_name" to "柴油", "sg_class_id" to 3,
            "sg_weight" to "30", "from_id" to "440000,440100,440106", "from_load_phone" to "13612345678",
            "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115", "to_load_phone" to "13512345678")) })).asJsonObject["sg_template_id"].asInt
        val edit = open(EditTemplateActivity::class.java) { putExtra("template_id", id) }
        // Waits for the detail to load, so the loaded values do not overwrite the staff and
        // switches set below.
        waitFor { edit.mViewModel.sgTemplateDetailLiveData.value }
        // what the staff picker hands back
        eventViewModel.selectStaffListEventB.value = arrayListOf(Staff().apply { staff_id = 7; staff_name = "王调度" })
        edit.vb.switchCity.isChecked = true
        edit.vb.switchInterior.isChecked = true
        edit.vb.tvSave.performClick()
        assertEquals(true, waitFor { edit.mViewModel.mSaveSgTemplateLiveData.value })
        // A second screen loads the same template afresh from the backend.
        val again = open(EditTemplateActivity::class.java) { putExtra("template_id", id) }
        waitFor { again.mViewModel.sgTemplateDetailLiveData.value }
        assertEquals(listOf(true, true), listOf(again.vb.switchCity.isChecked, again.vb.switchInterior.isChecked))
        // The backend's stored template has to give back staff_id 7 as dispatch_staff_id.
        assertEquals(7, backend.post("sgTemplateDetail", json("sg_template_id" to id)).asJsonObject["dispatch_staff_id"].asInt)
    }

    @Test
    fun theFreightDialogOpenWhenTheScreenTurnsClosesWithoutACrash() {
        // Built without an intent, with only the carrier the event model hands over.
        val screen = Robolectric.buildActivity(ExternalContractorActivity::class.java).setup()
        // One carrier with carrier_id 1 gives the list one row, whose edit icon opens the freight
        // dialog.
        eventViewModel.carrierListModelLiveData.value = arrayListOf(CarrierListModel().apply { carrier_id = 1 }) // what the carrier picker hands back
        screen.get().vb.rvList.row(0).findViewById<View>(R.id.iv_edit).performClick()
        // Waits until the dialog under that tag has its view.
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("VehicleConfigurationDialog")?.view }
        // recreate destroys and rebuilds the activity, as a configuration change does.
        screen.recreate() // as a rotation does: the fragment manager rebuilds the dialog
        settle()
        // After recreation no fragment is found under that tag.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("VehicleConfigurationDialog"))
    }
}
