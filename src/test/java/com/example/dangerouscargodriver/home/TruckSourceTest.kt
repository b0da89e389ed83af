package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.matching.MatchingActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The truck sources, opened from the work tab: the "all" tab lists a published one, and matching it shows the source's places,
 * truck type, weight and goods classes above the goods. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class TruckSourceTest {
    @get:Rule
    val backend = Backend("13800000208")

    @Test
    fun allTabListsATruckSourceWhoseMatchShowsTheGoods() {
        // a truck source the backend has published, sent as the form sends one of the company's trucks, and goods on offer
        val tid = backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30", "sg_class" to "2,3")["tid"].asString
        val id = backend.seed("addTruckSource", "ts_tid" to tid, "ts_truck_class" to 142, "ts_sg_class" to "2,3", "ts_weight" to 30.0, "ts_from_city" to "310000,310100,310115",
            "ts_to_city" to JsonArray().apply { add("320000,320500,320508") }, "status" to 1, "status_name" to "发布中")["id"].asString
        backend.seed("addSg", "sg_name" to "柴油", "from_id" to "310000,310100,310115", "to_id" to "320000,320500,320508",
            "load_start_time" to "2026-05-01", "load_end_time" to "2026-05-02", "expected_freight" to "3000", "sg_weight" to "30")
        backend.seed("addSg", "sg_name" to "甲苯", "from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115", "expected_freight" to "5000")
        val sources = openTool(26).next(TruckSourceListActivity::class.java)
        val all = waitFor { sources.supportFragmentManager.fragments.firstOrNull { it is TruckSourceListFragment && it.arguments?.getInt("type") == 0 && it.view != null } }
        settle() // the list's first load waits for its refresh
        val row = all.requireView().findViewById<RecyclerView>(R.id.rv_list).rowShowing("沪A12345")
        assertEquals(id, row.findViewById<TextView>(R.id.tv_order_number).text.toString())
        row.findViewById<View>(R.id.tv_right).performClick()
        val matching = sources.next(MatchingActivity::class.java)
        assertEquals(listOf("浦东新区", "姑苏区", "常压罐车 | 30吨 | 第2类 气体,第3类 易燃液体"), waitFor {
            listOf(matching.vb.tvStartAddress, matching.vb.tvEndAddress, matching.vb.tvClassName).map { it.text.toString() }.takeIf { it[0].isNotEmpty() }
        })
        val goods = matching.findViewById<RecyclerView>(R.id.rv_list).rowShowing("¥3000")
        assertEquals(listOf("上海市 浦东新区", "苏州市 姑苏区", "2026-05-01 - 2026-05-02", "¥3000"),
            listOf(R.id.tv_start_address, R.id.tv_end_address, R.id.tv_time, R.id.tv_money).map { goods.findViewById<TextView>(it).text.toString() })
        assertEquals(1, matching.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount) // not the goods of other cities
    }
}
