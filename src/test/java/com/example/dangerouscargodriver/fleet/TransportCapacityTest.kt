/*
 * Exercises the add-capacity form reached from TransportCapacityActivity. Each test first posts
 * trucks and staff to the backend, then drives the screens. Pickers started for a result are
 * handled in one of two ways: some are built with Robolectric and their own resultCode and
 * resultIntent are handed back through receiveResult, and others are never run, with the form
 * given a hand-made result Intent instead. Saves are checked by reading the backend's lists and by
 * waiting for the form to finish. The tests cover a full add, save-and-next from an edit, the
 * driver picker's filter, and picks that are cancelled.
 */
package com.example.dangerouscargodriver.fleet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.SelectPersonnelKtActivity
import com.example.dangerouscargodriver.ui.activity.transport.AddTransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.transport.TransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.transport.TransportCapacityDetailsActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A transport capacity (a name, a truck picked among the trucks, not the trailers, and its driver) is added and listed. */
@RunWith(RobolectricTestRunner::class)
class TransportCapacityTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aCapacityAddedIsListed() {
        // truck_class 142 is the truck and 143 the trailer. Only the truck's returned id is kept,
        // to compare with the saved capacity's tid.
        val truck = backend.post("saveTruck", json("truck_no" to "京A12345", "truck_class" to 142)).asJsonObject
        backend.post("saveTruck", json("truck_no" to "京B6789挂", "truck_class" to 143)) // a trailer
        val driver = backend.post("addStaff", json("staff_name" to "李师傅", "staff_phone" to "13900002222")).asJsonObject

        val capacities = open(TransportCapacityActivity::class.java)
        waitFor { capacities.mViewModel.getCapacityListLiveData.value } // the list as first loaded: an answer coming after the add's reload would empty it
        capacities.vb.tvAdd.performClick()
        val add = capacities.next(AddTransportCapacityActivity::class.java)
        // The screen names what goes in each field.
        assertTrue(add.vb.root.texts().containsAll(listOf("运力名称", "车辆", "驾驶员", "押运员", "挂车")))
        assertEquals("请输入运力名称", add.vb.etName.hint.toString())
        add.vb.etName.setText("一号运力")
        // The truck is picked among the company's trucks (the trailers are left out); the driver comes back from its
        // picker as that screen hands it back.
        add.vb.tvCar.performClick()
        // The same started intent is used both to build the picker and to key the result fed back
        // to the form.
        val truckPick = waitFor { shadowOf(add).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(TruckControlActivity::class.java, truckPick.intent).setup().get()
        assertFalse(picker.findViewById<View>(R.id.head_title).isShown) // a picker: no 车辆管理 title
        val trucks = picker.findViewById<RecyclerView>(R.id.rv_list)
        val offered = trucks.rowShowing("京A12345")
        // Two vehicles were posted, so a count of 1 alongside the found truck means the trailer
        // was dropped.
        assertEquals(1, trucks.adapter!!.itemCount) // the trailer isn't offered
        offered.performClick()
        // The form receives exactly the code and intent the picker set when its row was clicked.
        shadowOf(add).receiveResult(truckPick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        add.vb.tvDriver.performClick()
        val driverPick = waitFor { shadowOf(add).nextStartedActivityForResult }
        // The driver picker is not run; the form gets RESULT_OK with the extras "id" and "name".
        shadowOf(add).receiveResult(driverPick.intent, Activity.RESULT_OK, Intent()
            .putExtra("id", driver["id"].asString).putExtra("name", "李师傅"))
        // This is checked after both picks, so the driver's result must not overwrite the truck
        // line.
        assertEquals("京A12345", add.vb.tvCar.text.toString())
        add.vb.tvSave.performClick()

        val saved = waitFor { backend.list("getCapacityList").firstOrNull { it["capacity_name"]?.asString == "一号运力" } }
        // The saved tid and driver_staff_id must equal the ids the backend returned when they were
        // posted.
        assertEquals(truck["id"].asString, saved["tid"].asString)
        assertEquals(driver["id"].asString, saved["driver_staff_id"].asString)
        waitFor { add.isFinishing.takeIf { it } }
        val row = capacities.vb.rvList.rowShowing("一号运力")
        // The row's truck and driver lines show the truck number and the driver's name, in that
        // order.
        assertEquals(listOf("京A12345", "李师傅"), listOf(R.id.tv_truck_no, R.id.tv_driver).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun anEditSavedAndNextKeepsItAndAddsTheNext() {
        val truck = backend.post("saveTruck", json("truck_no" to "京A12345", "truck_class" to 142)).asJsonObject["id"].asString
        val driver = backend.post("addStaff", json("staff_name" to "李师傅", "staff_phone" to "13900002222")).asJsonObject["id"].asString
        // The capacity is posted directly, and its returned capacity_id opens the details screen.
        val kept = backend.post("saveCapacity", json("capacity_name" to "一号运力", "tid" to truck, "driver_staff_id" to driver)).asJsonObject
        val details = open(TransportCapacityDetailsActivity::class.java) { putExtra("capacity_id", kept["capacity_id"].asInt) }
        waitFor { details.mViewModel.capacityDetailLiveData.value }
        details.findViewById<View>(R.id.tv_edit).performClick()
        val edit = details.next(AddTransportCapacityActivity::class.java)
        edit.vb.tvSaveNext.performClick()
        // After save-and-next the truck line is cleared; waiting for it to be empty shows the form
        // is ready for the next entry.
        waitFor { edit.vb.tvCar.text.isEmpty().takeIf { it } }
        // the next entry: a name, the truck and the driver picked again, then saved
        edit.vb.etName.setText("二号运力")
        edit.vb.tvCar.performClick()
        // The truck picker's result carries "tid" and "truckNo", unlike the driver's "id" and
        // "name".
        shadowOf(edit).receiveResult(waitFor { shadowOf(edit).nextStartedActivityForResult }.intent, Activity.RESULT_OK,
            Intent().putExtra("tid", truck).putExtra("truckNo", "京A12345"))
        edit.vb.tvDriver.performClick()
        shadowOf(edit).receiveResult(waitFor { shadowOf(edit).nextStartedActivityForResult }.intent, Activity.RESULT_OK,
            Intent().putExtra("id", driver).putExtra("name", "李师傅"))
        edit.vb.tvSave.performClick()
        waitFor { edit.isFinishing.takeIf { it } }
        // Comparing as sets ignores order: the edited capacity must be kept, not replaced, beside
        // the new one.
        assertEquals(setOf("一号运力", "二号运力"), backend.list("getCapacityList").map { it["capacity_name"].asString }.toSet())
    }

    @Test
    fun theDriverPickerListsTheDrivers() {
        // Role 33 is a driver role and 36 is not, so only 周师傅 should be offered.
        backend.seed("saveStaff", "name" to "周师傅", "phone" to "13900006666", "role_id" to 33) // 自有驾驶员
        backend.seed("saveStaff", "name" to "吴押运", "phone" to "13900007777", "role_id" to 36)
        val add = open(TransportCapacityActivity::class.java).apply { vb.tvAdd.performClick() }.next(AddTransportCapacityActivity::class.java)
        add.vb.tvDriver.performClick()
        val toPick = waitFor { shadowOf(add).nextStartedActivityForResult }
        val pick = Robolectric.buildActivity(SelectPersonnelKtActivity::class.java, toPick.intent).setup().get()
        pick.vb.rvPersonnel.rowShowing("周师傅").performClick()
        // texts() on the whole RecyclerView gathers every row's texts.
        assertTrue(pick.vb.rvPersonnel.texts().none { it.contains("吴押运") })
        shadowOf(add).receiveResult(toPick.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("周师傅", add.vb.tvDriver.text.toString())
    }

    @Test
    fun backingOutOfAPickerKeepsWhatWasPicked() {
        val add = open(AddTransportCapacityActivity::class.java)
        add.vb.tvEscort.performClick()
        val pick = waitFor { shadowOf(add).nextStartedActivityForResult }
        // The first pick returns with code 20, not RESULT_OK (-1). The escort line still ends up
        // showing the name, so the form accepts that code.
        shadowOf(add).receiveResult(pick.intent, 20, Intent().putExtra("id", "7").putExtra("name", "吴押运"))
        add.vb.tvEscort.performClick()
        // A cancelled result with no data must leave the earlier pick on the line.
        shadowOf(add).receiveResult(waitFor { shadowOf(add).nextStartedActivityForResult }.intent, Activity.RESULT_CANCELED, null)
        assertEquals("吴押运", add.vb.tvEscort.text.toString())
    }
}
