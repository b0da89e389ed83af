package com.example.dangerouscargodriver.home

import android.text.Spanned
import android.widget.TextView
import com.drake.spannable.span.ColorSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.union.MyAllianceActivity
import com.example.dangerouscargodriver.ui.activity.union.UnionMembersActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** My alliance's map, opened from the work tab: the members are on the map, each class on its layer, and in its list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class AllianceMapTest {
    @get:Rule
    val backend = Backend("13800000206")

    @Test
    fun mapShowsAndListsTheMembers() {
        backend.post("saveAllianceMember", json("co_name" to "上海危运物流", "co_class_id" to 8, "lat" to "31.23", "lng" to "121.47"))
        backend.post("saveAllianceMember", json("co_name" to "浦东化工仓储", "co_class_id" to 9, "lat" to "31.22", "lng" to "121.54"))
        val map = openMap()
        val companies = waitFor { map.mTransportMultiPointOverlay?.items?.takeIf { it.isNotEmpty() } }
        val warehouses = waitFor { map.mStockpileMultiPointOverlay?.items?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("上海危运物流", "浦东化工仓储"),
            (companies + warehouses).map { (it.`object` as LogisticsParkCompanyModel).co_name })
        assertEquals(121.54, warehouses.single().latLng.longitude, 1e-9)

        map.vb.ivShowList.performClick()
        val members = waitFor { map.mUnionMembersAdapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(setOf("上海危运物流", "浦东化工仓储"), members.map { it.co_name }.toSet())
    }

    @Test
    fun searchedTextIsHighlightedInTheNamesFound() {
        backend.post("saveAllianceMember", json("co_name" to "上海危运物流", "co_class_id" to 8, "lat" to "31.23", "lng" to "121.47"))
        val map = openMap()
        map.vb.etQuery.setText("危运")
        val name = waitFor { map.vb.rvSearch.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_text)?.text as? Spanned }
        assertEquals(listOf("危运"), name.getSpans(0, name.length, ColorSpan::class.java).map { name.substring(name.getSpanStart(it), name.getSpanEnd(it)) })
    }

    @Test
    fun memberListWithNoNetworkStopsRefreshing() {
        val map = openMap()
        settle()
        backend.stop() // the list's page can't be had
        map.vb.ivShowList.performClick()
        waitFor { settle(); ShadowToast.getTextOfLatestToast()?.takeIf { it == "网络请求失败" } }
        // the list's own page has failed (another request's failure may have toasted first)
        waitFor { settle(); map.mViewModel.logisticsParkPageLiveData.value?.takeIf { it.loadType == RefreshData.FAIL } }
        settle()
        // the failed refresh has ended: the list can be pulled to refresh again
        assertEquals(true, map.customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list).autoRefresh())
    }

    /** The work tab's alliance entry, then its map. */
    private fun openMap(): UnionMembersActivity {
        val main = openTool(6)
        val alliance = Robolectric.buildActivity(MyAllianceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        alliance.vb.tvMap.performClick()
        // The stand-ins answer at once; on a phone the fix and the park's answer come well after the map's first
        // layout (which sets up its layers), so the stand-in holds its answers until the map is laid out.
        return synchronized(backend.server) {
            Robolectric.buildActivity(UnionMembersActivity::class.java, shadowOf(alliance).nextStartedActivity).setup().get().also { settle() }
        }
    }
}
