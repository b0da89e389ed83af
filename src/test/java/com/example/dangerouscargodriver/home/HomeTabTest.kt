package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.onboarding.pickArea
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.areaTreeLoaded
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.ui.activity.goods.SimilarSourcesGoodsActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceDetailsActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.fragment.home.CompanyListFragment
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.example.dangerouscargodriver.ui.fragment.home.SgListHomeFragment
import com.example.dangerouscargodriver.ui.fragment.home.VehicleFragment
import com.example.dangerouscargodriver.ui.fragment.home.VehicleSaleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home tab: its tabs and each page's sub-tabs are the quick links the backend serves; a page's own
 * tabs (vehicle sale's) show their pages by a tap; find goods lists the sources of the start and end cities picked, and
 * a source with others on its route offers them (相似货源);
 * find trucks lists a published truck source, whose row opens its detail, and the sources of the start city picked, each with its day;
 * the company lists' page offers a new user the entry (入驻), and lists an entered company under its class, opening its portal,
 * and only the companies of the class picked in its 筛选.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun homeTabShowsTheBackendsQuickLinks() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment } as HomeNewFragment

        val tabs = waitFor { home.vb.tabDsl.children.map { (it as TextView).text.toString() }.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("货运", "互动", "招聘", "商城", "企业"), tabs)
        val page = waitFor { home.childFragmentManager.fragments.firstOrNull { it is SecondLevelFragment && it.view != null } as SecondLevelFragment? }
        assertEquals(listOf("找货", "找车", "车辆买卖"), page.vb.tabDsl.children.map { (it as TextView).text.toString() }.toList())
        assertEquals(listOf(SgListHomeFragment::class, SgListHomeFragment::class, VehicleSaleFragment::class), page.fmList.map { it::class })
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen: the list's rows all show
    fun findGoodsListsTheSourcesOfThePickedCities() {
        backend.seed("addSg", "sg_name" to "甲苯", "from_id" to "370000,370200,370202", "to_id" to "310000,310100,310115")
        backend.seed("addSg", "sg_name" to "乙醇", "from_id" to "370000,370200,370202", "to_id" to "110000,110100,110105")
        backend.seed("addSg", "sg_name" to "柴油", "from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115")
        val (_, page) = openHomePage("a") // 货运, 找货
        val goods = page.fmList[0] as SgListHomeFragment
        fun shown(count: Int) = waitFor { // the places of the rows on the screen, once it shows [count]
            settle()
            goods.vb.rvList.children.filter { it.findViewById<View>(R.id.tv_end_address) != null }
                .map { r -> listOf(R.id.tv_start_address, R.id.tv_end_address).joinToString("-") { r.findViewById<TextView>(it).text } }
                .toList().takeIf { it.size == count }
        }
        shown(3)
        assertFalse(page.vb.ivMessage.isShown) // the bell (消息) is 互动's
        goods.vb.tvStartCity.performClick()
        goods.childFragmentManager.pickArea("山东省", "青岛市")
        assertEquals(listOf("青岛市-北京市", "青岛市-上海市"), shown(2))
        goods.vb.tvEndCity.performClick()
        goods.childFragmentManager.pickArea("上海市", "上海市")
        assertEquals(listOf("青岛市-上海市"), shown(1))
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aSourceWithOthersOnItsRouteOpensTheSimilarSources() {
        backend.seed("addSg", "sg_name" to "甲苯", "from_id" to "370000,370200,370202", "to_id" to "310000,310100,310115")
        backend.seed("addSg", "sg_name" to "乙醇", "from_id" to "370000,370200,370202", "to_id" to "310000,310100,310101")
        backend.seed("addSg", "sg_name" to "柴油", "from_id" to "440000,440100,440106", "to_id" to "310000,310100,310115")
        val (main, page) = openHomePage("a") // 货运, 找货
        val goods = page.fmList[0] as SgListHomeFragment
        val rows = waitFor { settle(); goods.vb.rvList.children.filter { it.findViewById<View>(R.id.view_more) != null }.toList().takeIf { it.size == 3 } }
        fun route(r: View) = listOf(R.id.tv_start_address, R.id.tv_end_address).joinToString("-") { r.findViewById<TextView>(it).text }
        // 相似货源 shows on the two rows of 青岛市-上海市 only
        val marked = rows.filter { it.findViewById<View>(R.id.view_more).visibility == View.VISIBLE }
        assertEquals(listOf("青岛市-上海市", "青岛市-上海市"), marked.map(::route))
        assertTrue(listOf(R.id.view_more, R.id.view_more_one).all { marked[0].findViewById<View>(it).height > 0 })
        // the origin reads first, then the destination, then the goods
        assertEquals(listOf(R.id.tv_start_address, R.id.tv_end_address, R.id.tv_message),
            listOf(R.id.tv_message, R.id.tv_end_address, R.id.tv_start_address).sortedBy { marked[0].findViewById<View>(it).top })
        rows.first { route(it) == "青岛市-上海市" }.performClick()
        val similar = main.next(SimilarSourcesGoodsActivity::class.java)
        val listed = waitFor { settle(); similar.vb.rvDsl.children.filter { it.findViewById<View>(R.id.tv_end_address) != null }.map(::route).toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("青岛市-上海市", "青岛市-上海市"), listed)
    }

    @Test
    fun findTrucksListsAPublishedSourceThatOpensItsDetail() {
        val tid = backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30")["tid"].asString
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_truck_class" to 142, "ts_sg_class" to "2,3", "ts_weight" to 30.0,
            "ts_from_city" to "310000,310100,310115", "ts_to_city" to JsonArray().apply { add("320000,320500,320508") }, "status" to 1)
        val (main, page) = openHomePage("b") // 货运, 找车
        (page.fmList[1] as SgListHomeFragment).vb.rvList.rowShowing("常压罐车 | 30吨").performClick()
        val detail = main.next(TruckSourceDetailsActivity::class.java)
        detail.vb.rvDsl.rowShowing("沪A12345")
        assertEquals("联系车主", detail.vb.tvRight.text.toString())
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen: the list's rows all show
    fun findTrucksListsTheSourcesOfThePickedCityWithTheirDay() {
        val tid = backend.seed("saveTruck", "truck_no" to "沪A12345", "truck_class" to 142, "truck_type" to 11, "weight" to "30")["tid"].asString
        val start = java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-05-01")!!.time / 1000
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_sg_class" to "3", "ts_from_city" to "310000,310100,310115",
            "ts_to_city" to JsonArray().apply { add("320000,320500,320508") }, "ts_start_date" to start)
        backend.seed("addTruckSource", "ts_tid" to tid, "ts_sg_class" to "3", "ts_from_city" to "440000,440100,440106",
            "ts_to_city" to JsonArray().apply { add("310000,310100,310115") }, "ts_start_date" to 0)
        areaTreeLoaded()
        val (_, page) = openHomePage("b") // 货运, 找车
        val trucks = page.fmList[1] as SgListHomeFragment
        fun shown(count: Int) = waitFor { // the day of each row on the screen (the 上海 source's date, the 广州 one's 长期有效), once it shows [count]
            settle()
            trucks.vb.rvList.children.mapNotNull { it.findViewById<android.view.ViewGroup>(R.id.ll_time)?.getChildAt(0) as TextView? }
                .map { it.text.toString() }.toList().takeIf { it.size == count }
        }
        assertEquals(listOf("长期有效", "2026-05-01"), shown(2))
        trucks.vb.tvStartCity.performClick()
        trucks.childFragmentManager.pickArea("上海市", "上海市", "全市")
        assertEquals(listOf("2026-05-01"), shown(1))
    }

    @Test
    fun vehicleSaleTabShowsItsPageByATap() {
        val (_, page) = openHomePage("f")
        val sale = waitFor { page.childFragmentManager.fragments.firstOrNull { it is VehicleSaleFragment && it.view != null } as VehicleSaleFragment? }
        assertEquals(listOf("卖车信息", "买车信息"), sale.vb.tabDsl.children.map { (it as TextView).text.toString() }.toList())
        sale.vb.tabDsl.getChildAt(1).performClick()
        assertEquals(1, sale.vb.vpVehicle.currentItem)
        waitFor { sale.childFragmentManager.fragments.firstOrNull { it is VehicleFragment && it.type == 1 && it.isResumed } }
    }

    @Test
    fun companyListsOfferTheEntry() {
        val (main, page) = openHomePage("j")
        assertEquals(listOf("危化品运输", "危化品仓储", "货运代理", "招商服务"), page.vb.tabDsl.children.map { (it as TextView).text.toString() }.toList())
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == 0 && it.view != null } as CompanyListFragment? }
        settle()
        assertEquals("入驻", list.vb.tvRelease.text.toString())
        list.vb.tvRelease.performClick()
        main.next(EnterPlatformActivity::class.java)
    }

    @Test
    fun anEnteredCompanyIsListedUnderItsClass() {
        backend.post("companySettled", json("company_name" to "华南危化经营有限公司", "company_type" to 11))
        val (main, page) = openHomePage("l") // 企业, 货运代理 (classes 10 and 11)
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == 2 && it.view != null } as CompanyListFragment? }
        list.vb.rvList.rowShowing("华南危化经营有限公司").performClick()
        val portal = main.next(CompanyNewDetailsActivity::class.java)
        waitFor { portal.vb.tvCompanyName.text.takeIf { it == "华南危化经营有限公司" } }
    }

    @Test
    fun companyListKeepsToTheClassPickedInItsFilter() = // 危化品运输 (class 8): a company carrying class 8 and one class 3
        filterKeeps("j", 0, "第8类", "申城腐蚀品运输有限公司" to json("company_type" to 8, "business_category" to "8"),
            "华南易燃液体运输有限公司" to json("company_type" to 8, "business_category" to "3"))

    @Test
    fun storageListKeepsToTheWarehouseClassPickedInItsFilter() = // 危化品仓储 (class 9): a company keeping 甲类仓库 (class 1) and one 乙类仓库 (class 2)
        filterKeeps("k", 1, "甲类仓库", "华南甲类仓储有限公司" to json("company_type" to 9, "storage_scope" to "1"),
            "申城乙类仓储有限公司" to json("company_type" to 9, "storage_scope" to "2"))

    /** Two other users enter [kept] and [dropped]; 企业's page [tab] (its list of [type]) shows both; 筛选 (its reset reads
     *  重置) → the class whose name starts with [pick] → 确定: only [kept] stays. */
    private fun filterKeeps(tab: String, type: Int, pick: String, kept: Pair<String, JsonObject>, dropped: Pair<String, JsonObject>) {
        listOf("13900001112" to kept, "13900001113" to dropped).forEach { (phone, company) ->
            backend.signIn(phone)
            backend.post("companySettled", company.second.apply { addProperty("company_name", company.first) })
        }
        backend.signIn("13900001111")
        val (_, page) = openHomePage(tab)
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == type && it.view != null } as CompanyListFragment? }
        list.vb.rvList.rowShowing(kept.first)
        list.vb.rvList.rowShowing(dropped.first)
        waitFor { list.mViewModel.screenDialogData(type)?.takeIf { it.isNotEmpty() } } // the classes the sheet is built from, once come
        list.vb.tvScreen.reachable().performClick() // 筛选
        val dialog = waitFor { list.childFragmentManager.fragments.lastOrNull { it is SelectDialog<*> && it.view != null } }
        assertEquals("重置", dialog.requireView().findViewById<TextView>(R.id.tv_delete).reachable().text.toString()) // the sheet's reset
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.rv_data).reachable()
        waitFor { rows.children.firstOrNull { (it as TextView).text.startsWith(pick) } }.reachable().performClick()
        dialog.requireView().findViewById<View>(R.id.tv_confirm).reachable().performClick() // 确定
        waitFor { settle(); list.vb.rvList.adapter!!.itemCount.takeIf { it == 1 } }
        list.vb.rvList.rowShowing(kept.first)
    }

    @Test
    fun companyListsShowTheirScopeAndKeepToThePickedArea() {
        backend.signIn("13900001112") // two other users' companies, one in 广州 and one in 上海
        backend.post("companySettled", json("company_name" to "华南危化经营有限公司", "company_type" to 11, "district" to "440000,440100,440106", "business_scope" to "2"))
        backend.signIn("13900001113")
        backend.post("companySettled", json("company_name" to "申城化工生产有限公司", "company_type" to 10, "district" to "310000,310100,310101", "business_scope" to "1"))
        backend.signIn("13900001111")
        val (_, page) = openHomePage("l") // 企业, 货运代理 (classes 10 and 11)
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == 2 && it.view != null } as CompanyListFragment? }
        // Each row's second line is the company's business scope.
        assertEquals("第2类 气体", list.vb.rvList.rowShowing("华南危化经营有限公司").findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals("道路危险货物运输", list.vb.rvList.rowShowing("申城化工生产有限公司").findViewById<TextView>(R.id.tv_message).text.toString())
        list.vb.tvAddress.performClick()
        list.childFragmentManager.pickArea("广东省", "广州市", "天河区")
        waitFor { settle(); list.vb.rvList.adapter!!.itemCount.takeIf { it == 1 } }
        list.vb.rvList.rowShowing("华南危化经营有限公司")
    }
}
