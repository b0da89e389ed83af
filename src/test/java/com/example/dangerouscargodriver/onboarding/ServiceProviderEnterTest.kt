/*
 * Drives the service provider entry form in Robolectric, from the platform screen to submission,
 * then checks the screen started next and the company record the backend rule holds. Each activity
 * is built from the intent its predecessor started, so the clicks and builds must run in this
 * order. Form fields sit in rows of the rv_dsl list, which the find helper lays out as needed.
 */
package com.example.dangerouscargodriver.onboarding

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.service.ServiceProviderEnterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A service provider enters the platform: its name, place, legal representative, two contacts and profile, the
 * agreement accepted; the stand-in keeps it as a service provider (type 235) and the success
 * screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceProviderEnterTest {
    @get:Rule
    val backend = Backend("13800000170")

    @Test
    fun providerIsKeptAndTheSuccessScreenFollows() {
        val platform = Robolectric.buildActivity(EnterPlatformActivity::class.java).setup().get()
        platform.findViewById<View>(R.id.ll_service_provider).performClick()
        // Built from the intent the ll_service_provider tap started, so the form gets whatever
        // extras the platform screen put in it.
        val provider = Robolectric.buildActivity(ServiceProviderEnterActivity::class.java,
            shadowOf(platform).nextStartedActivity).setup().get()
        val rows = provider.findViewById<RecyclerView>(R.id.rv_dsl)
        (rows.find(R.id.et_enterprise_name) as EditText).setText("广州安修汽车服务有限公司")
        rows.find(R.id.tv_address).performClick()
        // Takes the first area at each of the three levels, with a one-second pause before each
        // tap so the picker doesn't read them as a double tap.
        provider.pickFirstArea()
        (rows.find(R.id.et_detailed_address) as EditText).setText("科韵路8号")
        (rows.find(R.id.et_legal_representative_name) as EditText).setText("周八")
        (rows.find(R.id.et_profile) as EditText).setText("危险品车辆维修与保养")
        // The agreement's box (the contact rows have boxes of the same id), its row as the form lays it out.
        val agreement = rows.adapter!!.itemCount - 1
        rows.scrollToPosition(agreement)
        // Waits until the scroll's layout has created the holder for the last row, then looks for
        // the box only inside that row.
        val box = waitFor { rows.findViewHolderForAdapterPosition(agreement)?.itemView?.findViewById<View>(R.id.iv_cb) }
        rows.reachable()
        box.reachable().performClick()
        // The contact the form opens with and a second one added (添加联系人).
        val contacts = rows.rowShowing("添加联系人")
        // Adds a second contact row, so the nested list holds two rows: position 0 for the opening
        // contact and position 1 for the new one.
        contacts.findViewById<View>(R.id.tv_add).performClick()
        val people = contacts.findViewById<RecyclerView>(R.id.rv_list)
        // Index i pairs each name and phone with row i; row() waits until that row is laid out.
        listOf("周八" to "13800000171", "吴九" to "13800000172").forEachIndexed { i, (name, phone) ->
            people.row(i).findViewById<EditText>(R.id.et_name).setText(name)
            people.row(i).findViewById<EditText>(R.id.et_phone).setText(phone)
        }
        provider.findViewById<View>(R.id.fl_submit).performClick()

        // Waits until the submit has started the next screen.
        val success = waitFor { shadowOf(provider).nextStartedActivity }
        assertEquals(EnterPlatformPersonalSuccessActivity::class.java.name, success.component!!.className)
        val company = backend.list("companyList").first()
        assertEquals(235, company["company_type"].asInt)
        assertEquals("广州安修汽车服务有限公司", company["company_name"].asString)
        assertEquals("周八", company["legal_person"].asString)
        assertEquals("危险品车辆维修与保养", company["company_desc"].asString)
        // The names must come back in the form's row order: the opening contact first, then the
        // added one.
        assertEquals(listOf("周八", "吴九"), company["contact_list"].asJsonArray.map { it.asJsonObject["name"].asString })
    }
}
