/*
 * Drives the carrier screens of the work tab against a backend seeded through backend.post. Each
 * test opens the carrier list with openTool(24) and moves from screen to screen with next. Loads
 * are asynchronous, so waitFor polls until a lambda gives a non-null value before the test reads
 * or clicks anything.
 */
package com.example.dangerouscargodriver.fleet

import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.AddCarrierActivity
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierListActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyDetailsActivity
import com.example.dangerouscargodriver.ui.activity.motorcade.MotorcadeActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Carriers (work tab, 承运商): a company on the platform is found by name, added from its details, and then listed
 * among the company's carriers, which held none before; a convoy found shows its contact and phone; a convoy carrier,
 * opened from the list, is deleted (删除承运商) and offered to be added again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class CarrierTest {
    /**
     * As a JUnit rule, this backend is set up around every test.
     */
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aCompanyFoundIsListedOnceAdded() {
        backend.post("addCompany", json("company_name" to "顺达危运", "contact_list" to JsonArray().apply {
            add(json("name" to "周经理", "phone" to "13600003333", "is_default" to 1)) }))
        val carriers = openTool(24).next(CarrierListActivity::class.java)
        // A pull starts once the list's first load is done: it listed nothing.
        fun pull() = waitFor { carriers.vb.refreshLayout.autoRefresh().takeIf { it } }
        // The first pull waits until autoRefresh returns true, which shows that the first load has
        // finished.
        pull()
        // The company is seeded on the platform but not yet added as a carrier, so the list is
        // empty.
        assertEquals(0, carriers.adapter.data.size)

        carriers.vb.tvAdd.performClick()
        val add = carriers.next(AddCarrierActivity::class.java)
        add.vb.etName.setText("顺达")
        // The search runs on the keyboard's search action, not on the text alone.
        add.vb.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        add.vb.rvList.rowShowing("顺达危运").performClick()
        val company = add.next(CompanyDetailsActivity::class.java)
        // Waits until the details show this company before pressing the button, so the add is for
        // the company shown.
        waitFor { company.vb.tvCompanyName.text.takeIf { it == "顺达危运" } }
        company.vb.btnEdit.performClick()
        // The toast is the sign that the backend accepted the add.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "添加成功" } }

        // Pulls again so the list fetches the carrier just added.
        pull()
        carriers.vb.rvList.rowShowing("周经理")
    }

    @Test
    fun aConvoyFoundShowsItsContact() {
        backend.post("addTruckTeam", json("team_name" to "安运车队", "contact" to "周七", "phone" to "13800000101"))
        val carriers = openTool(24).next(CarrierListActivity::class.java)
        carriers.vb.tvAdd.performClick()
        val add = carriers.next(AddCarrierActivity::class.java)
        // With the convoy option chosen and no name typed, the seeded convoy still shows.
        add.findViewById<View>(R.id.rb_motorcade).performClick()
        assertTrue(add.vb.rvList.rowShowing("安运车队").texts().containsAll(listOf("周七", "13800000101")))
    }

    @Test
    fun aConvoyCarrierOpenedFromTheListIsDeleted() {
        // The team_id returned here links the carrier posted next to this convoy.
        val team = backend.post("addTruckTeam", json("team_name" to "安运车队", "contact" to "周七", "phone" to "13800000101")).asJsonObject
        backend.post("addCarrier", json("team_id" to team["team_id"]))
        val carriers = openTool(24).next(CarrierListActivity::class.java)
        carriers.vb.rvList.rowShowing("安运车队").performClick()
        val convoy = carriers.next(MotorcadeActivity::class.java)
        // Waits for the convoy's details to load before deleting.
        waitFor { convoy.mViewModel.mTruckTeamDetailModelLiveData.value }
        convoy.vb.tvDelete.performClick()
        // The confirm button sits in the popup window that the delete opens.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        // Seeing the add button again means the deletion went through.
        waitFor { (convoy.vb.tvAdd.visibility == View.VISIBLE).takeIf { it } }
        assertTrue(backend.list("getCarrierList").isEmpty())
    }
}
