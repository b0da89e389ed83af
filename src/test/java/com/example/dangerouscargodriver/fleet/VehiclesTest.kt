package com.example.dangerouscargodriver.fleet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.FragmentActivity
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.onboarding.pickPictureFromAlbum
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.truck.TrailerDetailsActivity
import com.example.dangerouscargodriver.ui.activity.truck.TrailerListFragment
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddOneActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddSuccessActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddThreeActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddTwoActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckDeActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckListFragment
import com.example.dangerouscargodriver.ui.activity.truck.VehiclesActivity
import com.example.dangerouscargodriver.ui.activity.truck.add.TrailerEditActivity
import com.example.dangerouscargodriver.ui.activity.truck.fragment.InsuranceInformationFragment
import com.example.dangerouscargodriver.ui.activity.truck.fragment.VehicleDataFragment
import com.example.dangerouscargodriver.viewmodel.TruckAddThreeViewModel
import com.google.gson.JsonArray
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.pickInDialog
import com.example.dangerouscargodriver.onboarding.userPause

/** The vehicle screen: a truck added in three steps is listed and shown; a truck's data tab shows the work of its orders
 * done; a trailer is added, then edited. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aTruckAddedInThreeStepsIsListedAndShown() {
        backend.seed("addTruck", "truck_no" to "京A00018", "weight" to 18)
        val vehicles = open(VehiclesActivity::class.java)
        val trucks = waitFor { vehicles.supportFragmentManager.fragments.firstOrNull { it is TruckListFragment && it.view != null } as TruckListFragment? }
        settle() // the list's first load
        trucks.vb.rvList.rowShowing("京A00018")
        val success = trucks.addTruck("京A12345", 4, tank = { // a van: the first type under the second group (not a tank): no tank fields
            for (field in listOf(R.id.et_tank_number, R.id.et_tank_volume)) assertFalse(findViewById<View>(field).isShown)
        }) { // insured
            val policy = findViewById<RecyclerView>(R.id.rvList).row(0)
            policy.findViewById<View>(R.id.tvInsureClass).performClick()
            pickInDialog(0)
            policy.findViewById<EditText>(R.id.etInsureNo).setText("PDAA2026001")
            policy.findViewById<View>(R.id.tvInsureCompany).performClick()
            pickInDialog(1)
            for (date in listOf(R.id.tvInsureStart, R.id.tvInsureEnd)) {
                policy.findViewById<View>(date).performClick()
                confirmTimePicker()
            }
        }
        val saved = waitFor { backend.list("getTruckList").firstOrNull { it["truck_no"]?.asString == "京A12345" } }
        assertEquals("3", saved["sg_class"].asString)

        // The success page's buttons say what they do; the view button opens the truck just added.
        assertEquals(listOf("返回工作台", "查看车辆"), listOf(R.id.btnReturnWorkbench, R.id.btnView).map { success.findViewById<TextView>(it).text.toString() })
        success.findViewById<View>(R.id.btnView).performClick()
        val added = success.next(TruckDeActivity::class.java)
        assertEquals(saved["tid"].asString, added.intent.getStringExtra("tid"))
        waitFor { added.findViewById<TextView>(R.id.tvTruckId).text.takeIf { it == "京A12345" } }

        // The list, told to reload, shows the truck, whose it is, under review, its own weight in the top row (that drew the
        // 18 t one) and its type; the row opens its details.
        val row = trucks.vb.rvList.rowShowing("京A12345")
        assertEquals(listOf("车辆归属:自有(合作经营)", "审核中"), listOf(R.id.tvTruckAscription, R.id.tvTruckState).map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("30吨", "3", "厢式货车"), row.findViewById<View>(R.id.idFlowlayout).texts())
        row.performClick()
        val details = vehicles.next(TruckDeActivity::class.java)
        waitFor { details.findViewById<TextView>(R.id.tvTruckId).text.takeIf { it == "京A12345" } }
        assertEquals("30吨", details.findViewById<TextView>(R.id.tvWeight).text.toString())
        assertEquals("110101234567", details.findViewById<TextView>(R.id.tvRoadPermitNo).text.toString())
        assertEquals("自有(合作经营)", details.findViewById<TextView>(R.id.tvTruckType).text.toString()) // as the list names it
        // A van is no tank: its tank rows (罐体编号, 罐体容积) are hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.ll_tank_number, R.id.ll_tank_volume).map { details.findViewById<View>(it).visibility })
        // Its insurance tab shows the policy entered in the third step.
        details.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        val policy = waitFor { settle(); details.supportFragmentManager.fragments.filterIsInstance<InsuranceInformationFragment>().firstOrNull { it.view != null }?.vb?.rvList?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }.row(0)
        val today = java.time.LocalDate.now().toString()
        assertEquals(listOf("交强险", "PDAA2026001", "中国平安", today, today),
            listOf(R.id.tvInsureClass, R.id.tvInsureCode, R.id.tvInsureCompany, R.id.tvStartTime, R.id.tvEndTime).map { policy.findViewById<TextView>(it).text.toString() })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
    fun aTruckShowsTheWorkOfItsOrdersDone() {
        val tid = backend.seed("addTruck", "truck_no" to "京A00018", "weight" to 18, "source" to 1, "road_permit_no" to "110101234567")["tid"]
        val capacity = backend.post("saveCapacity", json("tid" to tid, "driver_staff_name" to "李师傅", "driver_staff_phone" to "13900002222")).asJsonObject
        val order = backend.post("addAppointSg", json("sg_name" to "硝酸", "sg_weight" to 20.3, "freight" to 3860, "freight_unit" to 2, "capacity_id" to capacity["capacity_id"],
            "from_id" to "440000,440100,440106", "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) })).asJsonObject["order_id"]
        for (type in listOf(2010, 2020, 2030, 1030)) { // to 已完成, a second on the road
            backend.post("updateOrderStatus", json("order_id" to order, "current_user_type" to 2, "type" to type))
            if (type == 2010) Thread.sleep(1000)
        }
        val vehicles = openTool(7).next(VehiclesActivity::class.java) // the work tab's 车辆管理
        val trucks = waitFor { vehicles.supportFragmentManager.fragments.firstOrNull { it is TruckListFragment && it.view != null } as TruckListFragment? }
        settle() // the list's first load
        trucks.vb.rvList.rowShowing("京A00018").performClick()
        val details = vehicles.next(TruckDeActivity::class.java)
        val data = waitFor { details.supportFragmentManager.fragments.filterIsInstance<VehicleDataFragment>().firstOrNull { it.view != null } } // its 车辆数据 tab
        val rows = listOf(data.vb.tvRevenue, data.vb.tvTotal, data.vb.tvWorkWeight, data.vb.tvWorkTime, data.vb.tvSettledTime).map { (it.parent as View).texts() }
        // Each value beside its caption; the hours from 出车 to unloading counted up to the hundredth.
        assertEquals(listOf(listOf("累计收入", "3860"), listOf("运输订单", "1单"), listOf("运输重量", "20.3吨"), listOf("工作时长", "0.01H")), rows.take(4))
        assertEquals("入驻时间", rows[4][0])
        assertTrue(rows[4][1].startsWith(java.time.LocalDate.now().toString())) // added today
    }

    @Test
    fun aTankTruckIsAddedWithItsTank() {
        val vehicles = open(VehiclesActivity::class.java)
        val trucks = waitFor { vehicles.supportFragmentManager.fragments.firstOrNull { it is TruckListFragment && it.view != null } as TruckListFragment? }
        trucks.addTruck("京A54321", 1, tank = { // an atmospheric tank truck: its tank's number and volume are asked for
            findViewById<EditText>(R.id.et_tank_number).reachable().setText("GT2024001")
            findViewById<EditText>(R.id.et_tank_volume).reachable().setText("25.5")
        })
        val saved = waitFor { backend.list("getTruckList").firstOrNull { it["truck_no"]?.asString == "京A54321" } }
        assertEquals("GT2024001", saved["tank_number"].asString)
        assertEquals(25.5, saved["tank_volume"].asDouble, 0.0)
        // Edited from its details and submitted unchanged, it keeps its tank.
        trucks.vb.rvList.rowShowing("京A54321").performClick()
        val details = vehicles.next(TruckDeActivity::class.java)
        waitFor { details.findViewById<TextView>(R.id.tvTruckId).text.takeIf { it == "京A54321" } }
        // Its details show the tank's rows, and the owner may delete or edit it.
        assertEquals(listOf(listOf("罐体编号", "GT2024001"), listOf("罐体容积", "25.5m³")),
            listOf(R.id.ll_tank_number, R.id.ll_tank_volume).map { details.findViewById<View>(it).reachable().texts() })
        details.findViewById<View>(R.id.btnPreviousStep).reachable()
        details.findViewById<View>(R.id.btnSubmitReview).reachable().performClick()
        val one = details.next(TruckAddOneActivity::class.java)
        assertEquals("GT2024001", one.findViewById<EditText>(R.id.et_tank_number).text.toString())
        waitFor { one.findViewById<TextView>(R.id.tvTruckSource).text.takeIf { it.isNotEmpty() } } // the source, set once the attribute lists answer
        one.findViewById<View>(R.id.btnNextStep).performClick()
        val two = one.next(TruckAddTwoActivity::class.java)
        two.findViewById<View>(R.id.btnNextStep).performClick()
        val three = two.next(TruckAddThreeActivity::class.java)
        userPause() // the submit guard takes a tap under a second after the add's as a double tap
        three.findViewById<View>(R.id.btnSubmitReview).performClick()
        val edited = three.next(TruckDeActivity::class.java)
        waitFor { edited.findViewById<TextView>(R.id.tv_tank_number).text.takeIf { it == "GT2024001" } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
    fun aDriverSeesTheirTruckButNeitherEditsNorDeletesIt() {
        backend.enterCompany()
        val tid = backend.seed("addTruck", "truck_no" to "京A00018", "weight" to 18, "source" to 1, "road_permit_no" to "110101234567")["tid"]
        backend.seed("saveStaff", "name" to "李师傅", "phone" to "13900006666", "role_id" to 33, "tid" to tid) // 自有驾驶员, bound to it
        backend.signIn("13900006666")
        val details = openTool(7).next(TruckDeActivity::class.java) // the work tab's 车辆管理 opens the driver's own truck
        waitFor { details.findViewById<TextView>(R.id.tvTruckId).text.takeIf { it == "京A00018" } }
        for (button in listOf(R.id.btnPreviousStep, R.id.btnSubmitReview)) assertFalse(details.findViewById<View>(button).isShown) // 删除车辆, 编辑
    }

    @Test
    fun aTrailerIsAddedAndEdited() {
        val vehicles = open(VehiclesActivity::class.java)
        vehicles.vb.tabDsl.getChildAt(1).performClick()
        val trailers = waitFor { vehicles.supportFragmentManager.fragments.firstOrNull { it is TrailerListFragment && it.view != null } as TrailerListFragment? }
        waitFor { settle(); trailers.mViewModel.truckListLiveData.value } // the first load (300 ms in) ended: a list still loading takes no reload
        trailers.vb.tvAdd.performClick()

        val add = vehicles.next(TrailerEditActivity::class.java)
        val info = add.vb.rvDsl.row(2)
        info.findViewById<View>(R.id.tv_trailer_on).performClick()
        add.typePlate("京A1234挂")
        info.findViewById<EditText>(R.id.et_weight).setText("30")
        info.findViewById<View>(R.id.tv_trailer_class).performClick()
        add.vb.rvDslClass.rowShowing("厢式半挂车").performClick()
        add.vb.tvConfirm.performClick()
        add.vb.tvNext.performClick()

        add.vb.rvDsl.row(2).findViewById<EditText>(R.id.et_transport).setText("110101234567")
        add.vb.rvDsl.row(2).findViewById<View>(R.id.tv_maturity).performClick()
        add.confirmTimePicker()
        for (slot in listOf(R.id.rl_up_driving, R.id.rl_up_transport)) {
            add.vb.rvDsl.row(3).findViewById<View>(slot).performClick()
            add.pickPicture()
            waitFor { add.vb.rvDsl.row(3).findViewById<View>(slot).findViewById<View>(R.id.ll_mark).takeIf { it.visibility == View.GONE } }
        }
        add.vb.tvNext.performClick()
        add.vb.tvNext.performClick() // insurance left out
        add.next(TruckAddSuccessActivity::class.java)

        val listed = trailers.vb.rvList.rowShowing("京A1234挂")
        assertEquals("车辆类型：厢式半挂车", listed.findViewById<TextView>(R.id.tv_truck_class).text.toString()) // as its details name it
        listed.performClick()
        val details = vehicles.next(TrailerDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("厢式半挂车")
        details.vb.rvDsl.rowShowing("30")

        // Edited from its details: the load changes, the rest is kept.
        details.vb.tvEdit.performClick()
        val edit = details.next(TrailerEditActivity::class.java)
        edit.vb.rvDsl.row(2).findViewById<EditText>(R.id.et_weight).setText("35")
        edit.vb.tvNext.performClick()
        edit.vb.rvDsl.rowShowing("110101234567") // the permit, kept
        edit.vb.tvNext.performClick()
        edit.vb.rvDsl.row(2)
        edit.vb.tvNext.performClick()
        edit.next(TruckAddSuccessActivity::class.java)
        val trailer = waitFor { backend.list("getTruckList").firstOrNull { it["truck_no"]?.asString == "京A1234挂" } }
        assertEquals(35.0, trailer["weight"].asDouble, 0.0)
        assertEquals("110101234567", trailer["road_permit_no"].asString)
        assertEquals(1, backend.list("getTruckList").count { it["truck_no"]?.asString == "京A1234挂" })
    }

    @Test
    fun aTrailerWithAnEmptyInsuranceListOpensForEditing() {
        // Saved with its insurance list present but empty.
        backend.seed("addTruck", "truck_no" to "京A5678挂", "truck_class" to 143, "weight" to 30, "road_permit_no" to "110101234567", "insure" to JsonArray())
        val vehicles = open(VehiclesActivity::class.java)
        vehicles.vb.tabDsl.getChildAt(1).performClick()
        val trailers = waitFor { vehicles.supportFragmentManager.fragments.firstOrNull { it is TrailerListFragment && it.view != null } as TrailerListFragment? }
        waitFor { settle(); trailers.mViewModel.truckListLiveData.value } // the first load (300 ms in) ended
        trailers.vb.rvList.rowShowing("京A5678挂").performClick()
        val details = vehicles.next(TrailerDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("京A5678挂")
        details.vb.tvEdit.performClick()
        val edit = details.next(TrailerEditActivity::class.java)
        assertEquals("编辑挂车", edit.vb.title.headTitle.text.toString())
        edit.vb.rvDsl.rowShowing("A5678挂") // its plate, kept
    }
}

/** From the truck list, adds [plate] in three steps (run in partnership, 自有(合作经营); type [typeRow] of the type picker,
 * [tank] filled after it; [insure] filled in the third step) and returns the success page. */
private fun TruckListFragment.addTruck(plate: String, typeRow: Int, tank: TruckAddOneActivity.() -> Unit = {},
                                       insure: TruckAddThreeActivity.() -> Unit = {}): TruckAddSuccessActivity {
    waitFor { settle(); mViewModel.truckListLiveData.value } // the first load (300 ms in) ended: a list still loading takes no reload
    vb.tvAdd.performClick()
    val one = requireActivity().next(TruckAddOneActivity::class.java)
    val badge = one.findViewById<TextView>(R.id.tvTruckNo) // the plate's first character: no empty box before it is typed
    assertEquals(View.GONE, badge.visibility)
    one.findViewById<View>(R.id.inputView).performClick()
    one.typePlate(plate)
    assertEquals(listOf(View.VISIBLE, plate.take(1)), listOf(badge.visibility, badge.text.toString()))
    waitFor { one.findViewById<TextView>(R.id.tvTruckSource).text.takeIf { it.isNotEmpty() } } // the attribute lists the pickers show, answered
    one.findViewById<View>(R.id.tvTruckSource).performClick()
    one.pickInDialog(1)
    one.findViewById<EditText>(R.id.etWeight).setText("30")
    one.findViewById<EditText>(R.id.etLength).setText("12")
    one.findViewById<View>(R.id.tvVehicleType).performClick()
    one.pickInDialog(typeRow)
    one.tank()
    one.findViewById<View>(R.id.tvCarrierType).performClick()
    one.pickInDialog(2)
    one.findViewById<View>(R.id.btnNextStep).performClick()

    val two = one.next(TruckAddTwoActivity::class.java)
    two.findViewById<EditText>(R.id.etTransportationLicenseId).setText("110101234567")
    two.findViewById<View>(R.id.tvTransportationLicenseDate).performClick()
    two.confirmTimePicker()
    for (slot in listOf(R.id.iv_driving_permit, R.id.iv_road_transport_permit)) {
        two.findViewById<View>(slot).performClick()
        two.pickPicture()
        waitFor { two.findViewById<View>(slot).findViewById<View>(R.id.ll_mark).takeIf { it.visibility == View.GONE } }
    }
    two.findViewById<View>(R.id.btnNextStep).performClick()

    val three = two.next(TruckAddThreeActivity::class.java)
    waitFor { ViewModelProvider(three)[TruckAddThreeViewModel::class.java].mInsureClassArray } // the look-ups its pick sheets are built from, answered
    three.insure()
    three.findViewById<View>(R.id.btnSubmitReview).performClick()
    return three.next(TruckAddSuccessActivity::class.java)
}

/** In the plate keyboard the screen opened, types [plate] key by key and confirms. */
private fun FragmentActivity.typePlate(plate: String) {
    val dialog = waitFor { supportFragmentManager.fragments.lastOrNull { it is LicensePlateNumberBottomDialog && it.view != null } }
    val view = dialog.requireView()
    for (key in plate.map { it.toString() }) {
        if (key == "挂") view.findViewById<View>(R.id.tv_trailer).performClick()
        else view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data).rowShowing(key).findViewById<View>(R.id.tv_text).performClick()
    }
    view.findViewById<View>(R.id.tv_confirm_bottom).performClick()
}

/** The date picker the screen shows: confirmed (确定) on the date it opens at. */
fun android.app.Activity.confirmTimePicker() =
    waitFor { findViewById<View>(android.R.id.content).textView("确定") }.performClick()

private fun View.textView(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is android.view.ViewGroup -> (childCount - 1 downTo 0).firstNotNullOfOrNull { getChildAt(it).textView(text) }
    else -> null
}

/** The photo sheet is open: takes the album, hands a picture file back to the screen, passes over the picker's own screens. */
private fun android.app.Activity.pickPicture() {
    pickPictureFromAlbum()
    while (org.robolectric.Shadows.shadowOf(this).nextStartedActivity != null) Unit
}
