package com.example.dangerouscargodriver.home

import android.view.MotionEvent
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionListActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionListAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fleet's vehicles on the map, opened from the work tab: each truck gets a marker of the maker's marker
 * library with its plate in the marker's window, the counts by state show, tapping a truck shows its card, and a
 * state's tile lists that state's trucks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class VehicleMapTest {
    @get:Rule
    val backend = Backend("13800000207")

    @Test
    fun trucksAreMarkedAndATapShowsTheTruck() {
        // The second truck stands where the device is (services.xml's location), at the centre of the map.
        backend.post("addTruck", json("truck_no" to "沪A12345", "is_online" to 1, "is_working" to 1, "lat" to "31.30", "lng" to "121.50"))
        backend.post("addTruck", json("truck_no" to "沪B67890", "is_online" to 0, "lat" to "31.2317", "lng" to "121.4846"))
        val main = openTool(32)
        val map = Robolectric.buildActivity(VehicleDistributionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()

        waitFor { map.vb.tvTotalVehicle.text.takeIf { it == "2" } }
        assertEquals(listOf("1", "0", "1"), listOf(map.vb.tvInTransit, map.vb.tvIdle, map.vb.tvOffLine).map { it.text.toString() })
        // Each marker's window opens as it is added: the last one's (the list is newest first) is up.
        assertEquals("沪A12345", map.vb.map.findViewById<TextView>(R.id.tv_title).text.toString())

        val (x, y) = map.vb.map.width / 2f to map.vb.map.height / 2f
        map.vb.map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        map.vb.map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals("沪B67890", map.vb.tvCarNo.text.toString())

        // The offline tile lists the offline trucks only.
        map.vb.llGoList4.performClick()
        val offline = Robolectric.buildActivity(VehicleDistributionListActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        val rows = offline.vb.rvList.adapter as VehicleDistributionListAdapter
        assertEquals(listOf("沪B67890"), waitFor { rows.data.takeIf { it.isNotEmpty() } }.map { it.truckNo })
    }
}
