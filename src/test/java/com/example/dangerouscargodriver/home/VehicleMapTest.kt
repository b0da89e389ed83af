package com.example.dangerouscargodriver.home

import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionDetailsActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionListActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionListAdapter
import com.google.gson.JsonArray
import com.talratra.map.marker.library.marker.BaseMarkerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The fleet's vehicles on the map, opened from the work tab: each truck gets a marker of the app's own marker
 * library with its plate in the marker's window, the counts by state show (trailers aside), tapping a truck shows its
 * card with its driver, whose details show its capacity, trailer, driver, escort and order, and a state's tile lists
 * that state's trucks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class VehicleMapTest {
    @get:Rule
    val backend = Backend("13800000207")

    @Test
    fun trucksAreMarkedAndATapShowsTheTruck() {
        val trailer = backend.post("addTruck", json("truck_no" to "沪C1234挂", "truck_class" to 143, "is_online" to 0)).asJsonObject["tid"]
        // The second truck stands where the device is (services.xml's location), at the centre of the map.
        backend.post("addTruck", json("truck_no" to "沪A12345", "is_online" to 1, "is_working" to 1, "lat" to "31.30", "lng" to "121.50"))
        val tid = backend.post("addTruck", json("truck_no" to "沪B67890", "is_online" to 0, "lat" to "31.2317", "lng" to "121.4846")).asJsonObject["tid"]
        // Its capacity binds a trailer, a driver and an escort to it, and it carries an order.
        val capacity = backend.post("saveCapacity", json("capacity_name" to "二号运力", "tid" to tid, "trailer_id" to trailer, "driver_staff_name" to "李师傅", "driver_staff_phone" to "13900002222",
            "supercargo_staff_name" to "赵押运", "supercargo_staff_phone" to "13900003333")).asJsonObject
        backend.post("addAppointSg", json("sg_name" to "柴油", "sg_class_id" to 3, "capacity_id" to capacity["capacity_id"], "from_id" to "440000,440100,440106",
            "to" to JsonArray().apply { add(json("to_id" to "310000,310100,310115")) }))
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
        assertEquals(listOf("沪B67890", "李师傅"), listOf(map.vb.tvCarNo, map.vb.tvDriver).map { it.text.toString() })
        // Its details show them.
        map.vb.tvDetails.performClick()
        val details = Robolectric.buildActivity(VehicleDistributionDetailsActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        waitFor { details.vb.tvDriver.text.takeIf { it == "绑定驾驶员：李师傅 (13900002222)" } }
        assertEquals("绑定押运员：赵押运 (13900003333)", details.vb.tvSupercargo.text.toString())
        assertEquals(listOf("二号运力", "沪C1234挂"), listOf(details.vb.tvCompanyName, details.vb.tvTrailer).map { it.text.toString() })
        // The trailer has no photo: its photo hides, its plate still shows.
        assertEquals(listOf(false, true), listOf(details.vb.llTrailer, details.vb.tvTrailer).map { it.isShown })
        waitFor { details.vb.tvOrderState.text.takeIf { it == "待接单" } }
        assertEquals(listOf("柴油", "第3类 易燃液体"), (0 until details.vb.llTags.childCount).map { (details.vb.llTags.getChildAt(it) as TextView).text.toString() })
        assertEquals(LinearLayout.HORIZONTAL, details.vb.llTags.orientation) // the two tags in one row
        assertEquals(listOf(details.vb.tvLoading, details.vb.tvUnloading, details.vb.tvAddress), // loading above unloading above the address
            waitFor { listOf(details.vb.tvAddress, details.vb.tvUnloading, details.vb.tvLoading).takeIf { it[2].height > 0 } }.sortedBy { it.top })

        // The offline tile lists the offline trucks only.
        map.vb.llGoList4.performClick()
        val offline = Robolectric.buildActivity(VehicleDistributionListActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        val rows = offline.vb.rvList.adapter as VehicleDistributionListAdapter
        assertEquals(listOf("沪B67890"), waitFor { rows.data.takeIf { it.isNotEmpty() } }.map { it.truckNo })
    }

    @Test
    fun aClosedMapScreenLeavesNoMarkerViewBehind() {
        // The marker library's views by marker, which are to go with their markers.
        val views = BaseMarkerView::class.java.getDeclaredField("VIEWS").apply { isAccessible = true }.get(null) as Map<*, *>
        val before = views.size
        backend.post("addTruck", json("truck_no" to "沪A12345", "is_online" to 1, "is_working" to 1, "lat" to "31.30", "lng" to "121.50"))
        closeAfterItsMarker(openTool(32))
        repeat(20) { if (views.size > before) { System.gc(); Thread.sleep(50) } }
        assertEquals("marker views left by the closed screen", before, views.size)
    }

    /** Opens the vehicle map, waits for its truck's marker window, and closes the screen as the user goes back. */
    private fun closeAfterItsMarker(main: MainActivity) {
        val screen = Robolectric.buildActivity(VehicleDistributionActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitFor { screen.get().vb.map.findViewById<TextView>(R.id.tv_title)?.text?.takeIf { it == "沪A12345" } }
        screen.pause().stop().destroy()
    }
}
