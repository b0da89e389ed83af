/*
 * Exercises the shared pickers through screens that use them: the three-level region popup, a
 * multi-select popup, and the report sheet with its nested SelectDialog. Popups are found through
 * the application shadow's latest popup window. Lists inside the region pager are found by walking
 * the view tree and matching each RecyclerView's adapter class, since the pager holds one list per
 * level. Each pick first waits for the pager's page to equal the level, so taps follow the popup's
 * own page moves. The report test ends by reading the saved report back from the backend.
 */
package com.example.dangerouscargodriver.shared

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.AreaAreaInfo3Adapter
import com.example.dangerouscargodriver.adapter.CityAreaInfo3Adapter
import com.example.dangerouscargodriver.adapter.ProvinceAreaInfo3Adapter
import com.example.dangerouscargodriver.controller.AreaInfoController
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.areaTreeLoaded
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.AddCarrierAdministrationActivity
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity
import com.example.dangerouscargodriver.ui.dialog.ReportBottomDialog
import com.ralvefen.dlctreeselector.SelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.onboarding.reachable

/** The shared pickers and sheets, each through a screen that uses it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharedPickersTest {
    /**
     * The report test reads its saved report back through this rule's backend.
     */
    @get:Rule
    val backend = Backend("13800000777")

    @Test
    fun regionPickedDownToTheDistrictIsWrittenBack() {
        val form = Robolectric.buildActivity(AddCarrierAdministrationActivity::class.java).setup().get()
        // The app makes the area controller at its start, so the tree is loading before the first picker opens.
        val made = AreaInfoController::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
        assertNotNull(made.get(null))
        areaTreeLoaded()
        form.findViewById<View>(R.id.tvBusinessAddress).performClick()
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }.contentView
        val pager = popup.findViewById<ViewPager>(R.id.viewPager)
        val levels = listOf(ProvinceAreaInfo3Adapter::class.java, CityAreaInfo3Adapter::class.java, AreaAreaInfo3Adapter::class.java)
        // For each level the first row's name is recorded and then tapped. The next iteration
        // waits for the pager to reach its own page.
        val names = levels.mapIndexed { level, adapter ->
            waitFor { pager.takeIf { it.currentItem == level } }
            // single fails if no list, or more than one list, in the pager uses this level's
            // adapter class.
            val list = pager.texts().filterIsInstance<RecyclerView>().single { adapter.isInstance(it.adapter) }
            val row = list.row(0).findViewById<TextView>(R.id.default_multi_item_name_tv)
            row.text.toString().also { row.performClick() }
        }
        popup.findViewById<View>(R.id.btn_select_area).performClick()
        // The field shows the three names joined by single spaces, e.g. "A B C" for province A,
        // city B and district C.
        assertEquals(names.joinToString(" "), form.findViewById<TextView>(R.id.tvBusinessAddress).text.toString())
    }

    @Test
    fun anotherProvinceSwipedBackToAfterACityAsksForItsCity() {
        val form = Robolectric.buildActivity(AddCarrierAdministrationActivity::class.java).setup().get()
        areaTreeLoaded()
        val from = form.findViewById<RecyclerView>(R.id.rvList).row(0).findViewById<TextView>(R.id.tvSAddress)
        val before = from.text.toString()
        from.performClick()
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }.contentView
        // Province row 2 and its city row 1 are picked. The pager is then sent back to page 0 and
        // province row 3 is picked with no city after it.
        popup.pick(0, 2)
        popup.pick(1, 1)
        popup.findViewById<ViewPager>(R.id.viewPager).currentItem = 0 // swiped back to the provinces
        popup.pick(0, 3)
        popup.findViewById<View>(R.id.btn_select_area).performClick()
        assertEquals("请选择具体的城市信息！", ShadowToast.getTextOfLatestToast())
        // The refused confirm writes nothing back, so the field keeps its earlier text.
        assertEquals(before, from.text.toString())
    }

    @Test
    fun confirmingAfterGoingBackToTheProvincesAsksForTheCity() {
        val form = Robolectric.buildActivity(AddCarrierAdministrationActivity::class.java).setup().get()
        areaTreeLoaded()
        val address = form.findViewById<TextView>(R.id.tvBusinessAddress)
        val before = address.text.toString()
        address.performClick()
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }.contentView
        (0..2).forEach { popup.pick(it, 0) }
        popup.findViewById<View>(R.id.tvProvince).performClick()
        popup.findViewById<View>(R.id.btn_select_area).performClick()
        assertEquals("请选择具体的城市信息！", ShadowToast.getTextOfLatestToast())
        assertEquals(before, address.text.toString())
    }

    @Test
    fun storageScopesTickedInTheMultiPickerAreShown() {
        val one = Robolectric.buildActivity(EnterPlatformCompanyStepOneActivity::class.java).setup().get()
        one.findViewById<View>(R.id.tvStorageScope).performClick()
        val popup = waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView
        // Only views with default_multi_item_name_tv count as options, and the first two of them
        // are ticked.
        val buttons = popup.texts().filterIsInstance<TextView>().filter { it.id == R.id.default_multi_item_name_tv }
        buttons[0].performClick()
        buttons[1].performClick()
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        // The field joins the ticked names with a comma and no space, in the order they are shown.
        assertEquals("${buttons[0].text},${buttons[1].text}", one.findViewById<TextView>(R.id.tvStorageScope).text.toString())
    }

    @Test
    fun reportSheetNeedsAReasonPickedInTheSelectDialogThenSends() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As a post's "more" menu opens it: the post's report reasons and its id.
        ReportBottomDialog().newInstance(arrayListOf("虚假信息", "广告"), 7, null)
            .show(host.supportFragmentManager, "ReportBottomDialog")
        // The sheet's view exists only once the fragment transaction has run, so it is waited for
        // by tag.
        val sheet = waitFor { host.supportFragmentManager.findFragmentByTag("ReportBottomDialog")?.view }
        // Submitting before any reason is picked must only toast 请选择举报原因.
        sheet.findViewById<View>(R.id.fl_submit).reachable().performClick()
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())

        val reason = waitFor { sheet.findViewById<RecyclerView>(R.id.rv_dsl).row(0).findViewById<TextView>(R.id.tv_reporting_reason) }
        reason.performClick()
        val report = host.supportFragmentManager.findFragmentByTag("ReportBottomDialog") as ReportBottomDialog
        // The SelectDialog is a child fragment of the sheet. Requiring a view skips any instance
        // not yet created.
        val select = waitFor { report.childFragmentManager.fragments.lastOrNull { it is SelectDialog<*> && it.view != null } }
        // Row 1 of the two reasons passed in is 广告, which the reason field must then show.
        select.requireView().findViewById<RecyclerView>(R.id.rv_data).row(1).performClick()
        select.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("广告", reason.text.toString())

        sheet.findViewById<View>(R.id.fl_submit).reachable().performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "举报成功" } }
        // The saved report is read back as the first entry of page 1 of the backend's tip-off
        // list.
        val kept = backend.post("getTipOffList", json("page" to 1, "limit" to 10)).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("广告", kept["reason"].asString)
    }

    /** Taps row [position] of the region picker's page [level] (province, city, district), once that page shows. */
    private fun View.pick(level: Int, position: Int) {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // level indexes this three-element list, so only 0 (province), 1 (city) and 2 (district)
        // are valid.
        val adapter = listOf(ProvinceAreaInfo3Adapter::class.java, CityAreaInfo3Adapter::class.java, AreaAreaInfo3Adapter::class.java)[level]
        waitFor { pager.takeIf { it.currentItem == level } }
        val list = pager.texts().filterIsInstance<RecyclerView>().single { adapter.isInstance(it.adapter) }
        list.row(position).findViewById<TextView>(R.id.default_multi_item_name_tv).performClick()
    }

    /** The views of a tree, itself and all below it. */
    private fun View.texts(): List<View> =
        listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList())
}
