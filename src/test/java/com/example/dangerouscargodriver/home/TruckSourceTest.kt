package com.example.dangerouscargodriver.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.example.dangerouscargodriver.onboarding.reachable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.angcyo.dsladapter.findItemByTag
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.pickArea
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.areaTreeLoaded
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.matching.MatchingActivity
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedActivity
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedFragment
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceDetailsActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListAdapter
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListFragment
import com.example.dangerouscargodriver.ui.dialog.RouteBottomDialog
import com.example.dangerouscargodriver.ui.fragment.control.ItemWorkSgList
import com.example.dangerouscargodriver.utils.SPUtil
import com.google.gson.JsonArray
import com.ralvefen.dlctreeselector.DialogTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat

/** The truck sources, opened from the work tab: the "all" tab lists a published one, and matching it shows the source's places,
 * truck type, weight and goods classes above the goods; one published with a saved truck (发布车源, picked again after 更换车辆) reaches its success
 * step and is listed as 发布中; 下架 / 上架 move a source between 发布中 and 已下架; the work tab's nearby line lists the sources leaving
 * from the device's city (附近车源), with their start day, and a row opens the source. */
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
            "load_start_time" to "2026-05-01", "load_end_time" to "2026-05-02", "expected_freight" to "3000", "sg_weight" to "30",
            "sg_class_id" to 3, "truck_class_id" to 11)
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
        assertEquals(listOf("第3类 易燃液体", "30吨", "常压罐车"), goods.findViewById<LinearLayout>(R.id.ll_tags).texts()) // the classes beside the weight
        assertEquals(1, matching.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount) // not the goods of other cities
    }

    /** 车源管理 opened from the work tab, on its tab [type] (0 全部, 1 发布中, 2 已下架) as a tap shows it: the tab's list. */
    private fun sourcesTab(type: Int, sources: TruckSourceListActivity = openTool(26).next(TruckSourceListActivity::class.java)): RecyclerView {
        sources.vb.tabTruck.getTabAt(type)!!.select()
        val tab = waitFor { sources.supportFragmentManager.fragments.firstOrNull { it is TruckSourceListFragment && it.arguments?.getInt("type") == type && it.view != null } }
        settle() // the list's first load waits for its refresh
        return tab.requireView().findViewById(R.id.rv_list)
    }

    @Test
    fun aSourcePublishedWithASavedTruckIsListedAsPublishing() {
        backend.enterCompany()
        backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30", "sg_class" to "2,3")
        backend.seed("saveTruck", "truck_no" to "沪B67890", "truck_class" to 142, "truck_type" to 11, "weight" to "20", "sg_class" to "3")
        areaTreeLoaded()
        val (main, work) = openWorkTab()
        val entries = waitFor { (work.dslAdapter.findItemByTag("ItemWorkSgList") as ItemWorkSgList?)?.mGoodsClickAdapter?.takeIf { it.data.contains("发布车源") } }
        entries.getOnItemClickListener()!!.onItemClick(entries, work.vb.root, entries.data.indexOf("发布车源"))
        val form = main.next(AddOptionsActivity::class.java)
        // the departure row comes first, each under its caption
        assertEquals(listOf("出发城市", "+ 添加", "到达城市", "+ 添加"), (form.vb.rvDsl.find(R.id.ll_start_city).parent as View).texts().take(4))
        form.vb.rvDsl.find(R.id.ll_start_city).findViewById<View>(R.id.tv_add).performClick()
        form.supportFragmentManager.pickArea("上海市", "上海市", "浦东新区")
        form.vb.rvDsl.find(R.id.ll_end_city).findViewById<View>(R.id.tv_add).performClick()
        form.supportFragmentManager.pickArea("江苏省", "苏州市", "姑苏区")
        // A second destination through "+ 添加" beside the first's chip, as the row lays them out: both chips show with a
        // width; the second tapped off again
        form.vb.rvDsl.find(R.id.ll_end_city).findViewById<View>(R.id.tv_add).reachable().performClick()
        form.supportFragmentManager.pickArea("江苏省", "南京市", "玄武区")
        val chips = waitFor { (form.vb.rvDsl.find(R.id.ll_end_city) as ViewGroup).children.filter { it.id != R.id.tv_add }.toList().takeIf { it.size == 2 } }
        assertEquals(listOf("姑苏区", "玄武区"), chips.map { it.findViewById<TextView>(R.id.tv_city).reachable().text.toString() })
        chips[1].performClick()
        waitFor { (form.vb.rvDsl.find(R.id.ll_end_city) as ViewGroup).children.count { it.id != R.id.tv_add }.takeIf { it == 1 } }
        // 添加车辆 picks one of the saved trucks; 更换车辆 takes it off the form, and another is picked
        val add = form.vb.rvDsl.find(R.id.ll_add_car)
        assertEquals(listOf("添加车辆"), add.texts())
        val plate = form.vb.rvDsl.find(R.id.tv_truck_no) as TextView
        fun pick(truck: String) {
            waitFor { add.takeIf { it.isShown } }.performClick() // 添加车辆 shows while no truck is
            val toPicker = waitFor { shadowOf(form).nextStartedActivityForResult }
            val picker = Robolectric.buildActivity(TruckControlActivity::class.java, toPicker.intent).setup().get()
            picker.findViewById<RecyclerView>(R.id.rv_list).rowShowing(truck).performClick()
            shadowOf(form).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            shadowOf(form).clearNextStartedActivities() // the picker's start, done with
            waitFor { plate.takeIf { it.isShown && it.text.toString() == truck } }
        }
        pick("沪A12345")
        form.vb.rvDsl.find(R.id.tv_replace_car).performClick()
        assertEquals(false, plate.isShown)
        pick("沪B67890")
        assertEquals(listOf("20吨", "3", "常压罐车"), (form.vb.rvDsl.find(R.id.ll_truck_class) as LinearLayout).texts()) // the saved truck's card names its type
        val permanent = form.vb.rvDsl.find(R.id.tv_permanent) as TextView
        assertEquals("长期有效", permanent.text.toString())
        val time = form.vb.rvDsl.find(R.id.tv_select_time) as TextView
        assertEquals("请选择发车时间", time.hint.toString())
        // a day picked first (the calendar opens on its last month), then 长期有效
        time.reachable().performClick()
        val calendar = waitFor { form.supportFragmentManager.findFragmentByTag("CalendarDialog")?.view }
        DialogTestSupport.tap(calendar.findViewById(R.id.rv_data), "1")
        calendar.findViewById<View>(R.id.tv_confirm_bottom).reachable().performClick()
        waitFor { time.text.takeIf { it.contains(" ~ ") } }
        permanent.reachable().performClick()
        waitFor { form.vb.rvDsl.find(R.id.et_phone).let { it as TextView }.text.takeIf { it.isNotEmpty() } } // the contact, from the user
        form.vb.tvNext.performClick()

        val route = waitFor { form.supportFragmentManager.findFragmentByTag("RouteBottomDialog") as RouteBottomDialog? }
        assertEquals("已为您发布以下1条车源", waitFor { route.vb?.tvTitle?.text?.toString() })
        assertEquals(listOf("姑苏区"), route.vb!!.rvDsl.row(0).texts().filter { it.isNotEmpty() }) // the route published
        val success = form.next(ReleaseSuccessActivity::class.java) // after the sheet's countdown
        assertEquals("发布成功", success.vb.title.headTitle.text.toString())
        val source = backend.list("getTruckSourceList").single()
        assertEquals(null, source["ts_end_date"]) // 长期有效: the day picked before is not sent as its end
        val id = source["id"].asString
        assertEquals(id, success.intent.getStringExtra("tid"))

        val row = sourcesTab(1).rowShowing("沪B67890") // the truck picked last
        assertEquals(listOf(id, "发布中", "上海市 上海市 浦东新区 - 江苏省 苏州市 姑苏区", "下架", "匹配货源"),
            listOf(R.id.tv_order_number, R.id.tv_status, R.id.tv_route, R.id.tv_left, R.id.tv_right).map { row.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun takingDownAndPuttingUpMovesTheSource() {
        val tid = backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30")["tid"].asString
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_from_city" to "310000,310100,310115", "ts_to_city" to JsonArray().apply { add("320000,320500,320508") })
        val sources = openTool(26).next(TruckSourceListActivity::class.java)
        val publishing = sourcesTab(1, sources)
        publishing.rowShowing("沪A12345").findViewById<View>(R.id.tv_left).performClick() // 下架
        waitFor { (publishing.adapter as TruckSourceListAdapter).data.takeIf { it.isEmpty() } }
        val down = sourcesTab(2, sources)
        val row = down.rowShowing("沪A12345")
        assertEquals(listOf("已下架", "删除", "上架"), listOf(R.id.tv_status, R.id.tv_left, R.id.tv_right).map { row.findViewById<TextView>(it).text.toString() })
        row.findViewById<View>(R.id.tv_right).performClick() // 上架
        waitFor { (down.adapter as TruckSourceListAdapter).data.takeIf { it.isEmpty() } }
        assertEquals("发布中", backend.list("getTruckSourceList").single()["status_name"].asString)
    }

    @Test
    fun nearbySourcesLeaveFromTheDevicesCityAndOpen() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        SPUtil.put("show_permissions_dialog", true) // the user has seen why the position is asked
        val start = SimpleDateFormat("yyyy-MM-dd").parse("2026-05-01")!!.time / 1000
        val tid = backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30")["tid"].asString
        // the device stands in 黄浦区, 上海 (services.xml): one source leaves from there, one from 浦东新区 (the same city), one from 广州
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_from_city" to "310000,310100,310101", "ts_to_city" to JsonArray().apply { add("320000,320500,320508") },
            "ts_start_date" to start)
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_from_city" to "310000,310100,310115", "ts_to_city" to JsonArray().apply { add("320000,320500,320508") },
            "ts_start_date" to start)
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_from_city" to "440000,440100,440106", "ts_to_city" to JsonArray().apply { add("310000,310100,310115") },
            "ts_start_date" to 0)
        val (main, work) = openWorkTab()
        // the work tab's nearby line: "您附近有 N 条新的车源 立即查看>>"
        val line = waitFor { settle(); allTextViews(work.vb.rvWork.find(R.id.vp_marquee)).firstOrNull { it.text.contains("条新的车源") } }
        val count = Regex("\\d+").find(line.text)!!.value.toInt()
        line.performClick()
        val nearby = main.next(RecommendedActivity::class.java)
        val page = waitFor { nearby.supportFragmentManager.fragments.firstOrNull { it is RecommendedFragment && it.arguments?.getInt("type") == 2 && it.view != null } }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_main)
        val row = list.rowShowing("常压罐车 | 30吨")
        assertEquals(2, list.adapter!!.itemCount) // the city's, not the source of 广州
        assertEquals(list.adapter!!.itemCount, count) // the line counts the rows the page lists
        assertFalse(page.requireView().findViewById<View>(R.id.tv_batch).isShown) // no 批量支付 above the list
        assertEquals("2026-05-01", row.findViewById<LinearLayout>(R.id.ll_time).texts().single())
        row.performClick()
        val detail = nearby.next(TruckSourceDetailsActivity::class.java)
        detail.vb.rvDsl.rowShowing("沪A12345")
    }

    @Test
    fun nearbySourcesLoadWithoutAPosition() {
        // No fix (no signal): AMap answers with no area code.
        System.setProperty("amap.stub.location", "")
        try {
            val nearby = Robolectric.buildActivity(RecommendedActivity::class.java,
                android.content.Intent(RuntimeEnvironment.getApplication(), RecommendedActivity::class.java).putExtra("index", 1)).setup().get()
            val page = waitFor { nearby.supportFragmentManager.fragments.firstOrNull { it is RecommendedFragment && it.arguments?.getInt("type") == 2 && it.isResumed } as RecommendedFragment? }
            settle()
            // the 附近车源 page asks for its list all the same, and gets it
            assertEquals(com.example.dangerouscargodriver.bean.RefreshData.SUCCESS, waitFor { page.mViewModel.pageMatchingTruckSourceModel.value }.loadType)
            assertFalse(nearby.isFinishing)
        } finally {
            System.clearProperty("amap.stub.location")
        }
    }

    private fun allTextViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { allTextViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
