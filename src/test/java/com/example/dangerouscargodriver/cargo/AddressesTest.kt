/*
 * Drives the loading-place flow across three screens in Robolectric. The router's navigation is
 * captured as a started intent, which builds the management screen. Its fragment's add button
 * starts the form, and that intent builds the form in turn. Once the form is filled and saved, the
 * result is checked twice: from the backend's list reply and from the fragment's adapter and first
 * row.
 */
package com.example.dangerouscargodriver.cargo

import android.widget.EditText
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.activity.address.AddEditAddressActivity
import com.example.dangerouscargodriver.ui.activity.address.AddressManagementActivity
import com.example.dangerouscargodriver.ui.activity.address.AddressManagementFragment
import com.example.dangerouscargodriver.ui.activity.address.item.AddEditDistrictItem
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.example.dangerouscargodriver.start.waitFor

/** Loading places: one added through the form from the management tool is kept and listed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // every row of the form laid out, as the screen reads them back from their holders
class AddressesTest {
    /**
     * A fresh Backend rule is created for each test with this phone number.
     */
    @get:Rule
    val backend = Backend("13800138000")

    @Test
    fun loadingPlaceAddedIsKeptAndListed() {
        val app = RuntimeEnvironment.getApplication()
        // Navigating with the application context only records the start; the next line takes that
        // recorded intent so the screen receives the router's extras.
        TheRouter.build("norlaren/activity/AddressManagement").navigation(app)
        val screen = Robolectric.buildActivity(AddressManagementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The fragment can be attached after setup, so it is looked up inside waitFor instead of
        // being read once.
        val tab = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as AddressManagementFragment? }
        tab.vb.tvAdd.performClick()
        val form = Robolectric.buildActivity(AddEditAddressActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Finds each field by id anywhere in the form's recycler. This works only for rows that
        // are laid out, which is what the tall-screen qualifier provides.
        fun text(id: Int, value: String) = form.vb.rvDsl.findViewById<EditText>(id).setText(value)
        // single() fails unless the form holds exactly one district item.
        form.dslAdapter.adapterItems.filterIsInstance<AddEditDistrictItem>().single().area_id = "440000,440100,440106" // what the region picker sets
        text(R.id.et_address, "科韵路18号")
        text(R.id.et_contact, "张三")
        text(R.id.et_contact_phone, "13812345678")
        text(R.id.et_firm, "广州危运物流有限公司")
        text(R.id.et_usci, "91350100M000100Y43")
        form.vb.tvSave.performClick()
        // takeIf turns false into null, so waiting continues until the form has finished after its
        // save.
        waitFor { form.isFinishing.takeIf { it } }
        // Reads the kept entry straight from the backend's list reply with type 1, independent of
        // what the screen shows.
        val kept = backend.post("coLoadList", json("type" to 1)).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("科韵路18号", kept["address"].asString)
        // The tab's list loads asynchronously, so its first entry is awaited before it is read.
        waitFor { tab.mAddressManagementAdapter.data.firstOrNull() }
        assertEquals("广州危运物流有限公司", tab.mAddressManagementAdapter.data.first().co_name)
        val shown = tab.vb.rvList.row(0).findViewById<TextView>(R.id.tv_address).text.toString()
        assertTrue(shown, shown.startsWith("广东省 广州市 ")) // then the address, masked
    }
}
