/*
 * Each test seeds the backend through post, opens a screen with Robolectric, and waits on
 * asynchronous loads with waitFor, with settle letting pending main-thread work run. It then
 * drives views and checks rows, values handed back through eventViewModel, or the backend's kept
 * data. The pound and goods tests continue through next into the screen a click starts. The dialog
 * tests look the sheet up by its fragment tag.
 */
package com.example.dangerouscargodriver.cargo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.ui.activity.goods.GoodsDetailsActivity
import com.example.dangerouscargodriver.ui.activity.goods.ListOfGoodsActivity
import com.example.dangerouscargodriver.ui.activity.goods.ListOfGoodsAdapter
import com.example.dangerouscargodriver.ui.activity.resource.CargoPackingActivity
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoListHistoryItem
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundEditActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import com.example.dangerouscargodriver.ui.dialog.CargoNameBottomDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.example.dangerouscargodriver.start.waitFor

/**
 * Lists of the cargo area against the backend stand-in: a saved template picked for a new order,
 * the pound slips of an order shown and opened for editing.
 */
@RunWith(RobolectricTestRunner::class)
class CargoListsTest {
    /**
     * A fresh backend rule is created for each test, so data seeded in one test never reaches
     * another.
     */
    @get:Rule
    val backend = Backend("13800138000")

    @Test
    fun savedTemplateIsListedAndPickedForTheDispatchForm() {
        // from_id and to_id are comma-separated region id paths; the row checked below shows one
        // city name for each.
        backend.post("saveSgTemplate", json("sg_template_name" to "柴油专线", "sg_template_type" to 1, "sg_name" to "柴油",
            "from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }))
        // The type extra matches the saved template's sg_template_type of 1.
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java).putExtra("sg_template_type", 1)
        val list = Robolectric.buildActivity(TemplateListActivity::class.java, intent).setup().get()
        waitFor { list.mTemplateListAdapter.data.firstOrNull() }
        val row = list.vb.rvList.row(0)
        assertEquals(listOf("广州市", "上海市"), listOf(R.id.tv_start_city, R.id.tv_end_city).map { row.findViewById<TextView>(it).text.toString() })
        // Calls the adapter's click listener directly at position 0; the !! fails the test if no
        // listener was set.
        list.mTemplateListAdapter.getOnItemClickListener()!!.onItemClick(list.mTemplateListAdapter, list.vb.rvList, 0)
        assertEquals("柴油专线", eventViewModel.sgTemplateModelEvent.value?.sg_template_name)
        assertEquals(true, list.isFinishing)
    }

    @Test
    fun uploadedPoundSlipsAreShownAndOpenedForEditing() {
        // The created order's id feeds both the slip uploads and the list intent.
        val orderId = backend.post("addOrder", json("order_status" to 40)).asJsonObject["order_id"].asInt
        // The driver's slips, sent with the order's steps: the loading one (2020), then the unloading one (2041).
        fun upload(type: Int, slip: JsonObject) = backend.post("updateOrderStatus",
            json("order_id" to orderId, "current_user_type" to 2, "type" to type, "receipt" to JsonArray().apply { add(slip) }))
        // The receipt URLs are built on the server's base URL so the screens can load the pictures
        // from it.
        upload(2020, json("receipt" to backend.server.baseUrl() + "files/p1.jpg", "receipt_gross_weight" to "45", "receipt_tare_weight" to "15"))
        upload(2041, json("receipt" to backend.server.baseUrl() + "files/p2.jpg", "receipt_truck_no" to "京A12345", "receipt_unload_weight" to "29.5"))
        val intent = Intent(RuntimeEnvironment.getApplication(), PoundListActivity::class.java)
            .putExtra("order_id", orderId).putExtra("order_type", 4).putExtra("current_user_type", 3)
        val list = Robolectric.buildActivity(PoundListActivity::class.java, intent).setup().get()
        // takeIf skips an empty first value, so the wait lasts until the slips have arrived.
        waitFor { list.mViewModel.orderPoundListLiveData.value?.takeIf { it.isNotEmpty() } }
        // Two uploads give two rows.
        assertEquals(2, list.vb.rvList.adapter!!.itemCount)
        list.vb.tvEdit.performClick()
        val edit = list.next(PoundEditActivity::class.java)
        // The first slip was sent with a gross of 45; the unloading slip has no gross, so its
        // field is empty.
        assertEquals(listOf("45", ""), (0..1).map { edit.vb.rvDsl.row(it).findViewById<TextView>(R.id.et_gross_weight).text.toString() })
        // A tare begun with its point (".") leaves the net weight as it was; the tare typed in full gives gross less tare.
        val slip = edit.vb.rvDsl.row(0)
        slip.findViewById<TextView>(R.id.et_tare).text = "."
        slip.findViewById<TextView>(R.id.et_tare).text = "15.5"
        // 45 minus 15.5 gives 29.5, so the earlier "." left no stale result behind.
        assertEquals("29.5", slip.findViewById<TextView>(R.id.tv_weight).text.toString())
    }

    @Test
    fun theWeightIsShownOnceAfterTheListResumes() {
        val orderId = backend.post("addOrder", json("order_status" to 40)).asJsonObject["order_id"].asInt
        val intent = Intent(RuntimeEnvironment.getApplication(), PoundListActivity::class.java).putExtra("order_id", orderId)
        val screen = Robolectric.buildActivity(PoundListActivity::class.java, intent).setup()
        // The first list object is kept so the reload can be told apart by identity.
        val first = waitFor { screen.get().mViewModel.orderPoundListLiveData.value }
        screen.pause().resume() // back from another screen: the list is asked again
        // The !== test waits for a new list object, not one with equal contents.
        waitFor { screen.get().mViewModel.orderPoundListLiveData.value?.takeIf { it !== first } }
        // The reload replaces the rows; a reload that appended would show more than one here.
        assertEquals(1, screen.get().vb.rvList.adapter!!.itemCount)
    }

    @Test
    fun goodsAddedFromTheNameSheetIsListedAndOpened() {
        // The work tab's goods tool (150) opens the company's goods list; 添加货物 opens the name sheet.
        val list = open(ListOfGoodsActivity::class.java)
        list.vb.tvConfirm.performClick()
        // takeIf waits until the dialog fragment has created its view, since vb is read from it
        // next.
        val sheet = waitFor { (list.supportFragmentManager.findFragmentByTag("CargoNameBottomDialog") as CargoNameBottomDialog?)?.takeIf { it.view != null } }
        sheet.vb!!.etSearch.setText("自配清洗液") // a name the platform's goods don't have: the sheet offers to add it
        // settle runs inside each try so the search's pending work can bind rows; row 0 is then
        // clicked to add the typed name.
        waitFor { settle(); sheet.vb!!.rvDsl.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }.row(0).performClick()
        val goods = list.vb.rvList.adapter as ListOfGoodsAdapter
        waitFor { settle(); goods.data.firstOrNull() }
        assertEquals(listOf("自配清洗液", "普货"), listOf(R.id.tv_name, R.id.tv_goods_type).map { list.vb.rvList.row(0).findViewById<TextView>(it).text.toString() })
        // Opening the goods goes through the adapter's listener, like a tap on row 0.
        goods.getOnItemClickListener()!!.onItemClick(goods, list.vb.rvList, 0)
        val detail = list.next(GoodsDetailsActivity::class.java)
        assertEquals("自配清洗液", waitFor { detail.mViewModel.coGoodsDetailLiveData.value }.goods_name)
        // The titles are read from the parent of the first title, which holds all five.
        val fields = detail.vb.rvDsl.find(R.id.tv_title_goods_name).parent as View
        assertEquals(listOf("货物名称", "货物类型", "国内名称", "国际编码", "类别编码"), listOf(R.id.tv_title_goods_name, R.id.tv_title_goods_type,
            R.id.tv_title_domestic_name, R.id.tv_title_international_code, R.id.tv_title_class_coding).map { fields.findViewById<TextView>(it).text.toString() })
        val type = detail.vb.rvDsl.find(R.id.tv_goods_type) as TextView // the category the name sheet saves it in
        // The type text is filled after the detail loads, so the wait lasts until it is non-empty.
        assertEquals("普货", waitFor { type.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theNameSheetOpenWhenTheScreenTurnsClosesWithoutACrash() {
        val screen = Robolectric.buildActivity(ListOfGoodsActivity::class.java).setup()
        screen.get().vb.tvConfirm.performClick()
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("CargoNameBottomDialog")?.view }
        // recreate destroys and rebuilds the activity, and the fragment manager rebuilds its
        // fragments too.
        screen.recreate() // as a rotation does: the fragment manager rebuilds the sheet
        settle()
        // After the rebuild, no sheet remains under its tag.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("CargoNameBottomDialog"))
    }

    @Test
    fun aPackingSearchedAgainShowsOneTagInItsRow() {
        val packing = open(CargoPackingActivity::class.java) { putExtra("type", 1) }
        packing.vb.rvDsl.row(0).findViewById<View>(R.id.tv_add).performClick() // 新增包装
        val sheet = waitFor { (packing.supportFragmentManager.findFragmentByTag("CargoNameBottomDialog") as CargoNameBottomDialog?)?.takeIf { it.view != null } }
        // Three searches in a row, so later results are bound onto rows used by earlier ones.
        for (typed in listOf("自", "自制", "自制桶")) { // the third search's rows are bound on the first one's
            sheet.vb!!.etSearch.setText(typed)
            // Each search is awaited until row 0 shows the typed text, so the next search starts
            // only after the previous results are bound.
            waitFor { settle(); sheet.vb!!.rvDsl.row(0).takeIf { it.findViewById<TextView>(R.id.tv_name).text.toString() == typed } }
        }
        // One tag view in the row means rebinding did not add to the tags left by earlier
        // searches.
        assertEquals(1, sheet.vb!!.rvDsl.row(0).findViewById<ViewGroup>(R.id.ll_views).childCount)
    }

    @Test
    fun clearingTheCargoHistoryTakesItsRowAway() {
        // The history is seeded before the screen opens, so the screen lists it when it builds its
        // items.
        MMKVUtils.setCargoHistoryListToModel(HazardousGoodsModel().apply { goods_name = "柴油" }) // a cargo picked before
        val cargo = open(CargoPackingActivity::class.java) { putExtra("type", 0) }
        cargo.vb.rvDsl.row(cargo.dslAdapter.adapterItems.indexOfFirst { it is CargoListHistoryItem }).findViewById<View>(R.id.iv_remove).performClick()
        settle()
        // After removal, exactly these three items remain in this order, compared by class simple
        // name.
        assertEquals(listOf("CargoListItem", "CargoCategoryItem", "CargoPackingWeightItem"), cargo.dslAdapter.adapterItems.map { it.javaClass.simpleName })
    }
}
