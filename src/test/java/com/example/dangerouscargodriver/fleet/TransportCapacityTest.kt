package com.example.dangerouscargodriver.fleet

import android.app.Activity
import android.content.Intent
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.transport.AddTransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.transport.TransportCapacityActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A transport capacity (a name, a truck and its driver) is added and listed. */
@RunWith(RobolectricTestRunner::class)
class TransportCapacityTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun aCapacityAddedIsListed() {
        val truck = stand.post("saveTruck", JSONObject().put("truck_no", "京A12345").put("truck_class", 142)) as JSONObject
        val driver = stand.post("addStaff", JSONObject().put("staff_name", "李师傅").put("staff_phone", "13900002222")) as JSONObject

        val capacities = open(TransportCapacityActivity::class.java)
        capacities.vb.tvAdd.performClick()
        val add = capacities.next(AddTransportCapacityActivity::class.java)
        add.vb.etName.setText("一号运力")
        // The truck and the driver come back from their pickers as those screens hand them back.
        add.vb.tvCar.performClick()
        val truckPick = waitFor { shadowOf(add).nextStartedActivityForResult }
        shadowOf(add).receiveResult(truckPick.intent, 10, Intent()
            .putExtra("tid", truck.get("id").toString()).putExtra("truckNo", "京A12345"))
        add.vb.tvDriver.performClick()
        val driverPick = waitFor { shadowOf(add).nextStartedActivityForResult }
        shadowOf(add).receiveResult(driverPick.intent, Activity.RESULT_OK, Intent()
            .putExtra("id", driver.get("id").toString()).putExtra("name", "李师傅"))
        assertEquals("京A12345", add.vb.tvCar.text.toString())
        add.vb.tvSave.performClick()

        val saved = waitFor { stand.list("getCapacityList").firstOrNull { it.optString("capacity_name") == "一号运力" } }
        assertEquals(truck.get("id").toString(), saved.getString("tid"))
        assertEquals(driver.get("id").toString(), saved.getString("driver_staff_id"))
        waitFor { add.isFinishing.takeIf { it } }
        capacities.vb.rvList.rowShowing("一号运力")
    }
}
