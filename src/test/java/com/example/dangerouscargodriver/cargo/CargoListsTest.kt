package com.example.dangerouscargodriver.cargo

import android.content.Intent
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundEditActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.dangerouscargodriver.start.waitFor

/**
 * Lists of the cargo area against the backend stand-in: a saved template picked for a new order,
 * the pound slips of an order shown and opened for editing.
 */
@RunWith(RobolectricTestRunner::class)
class CargoListsTest {
    @get:Rule
    val backend = Backend("13800138000")

    @Test
    fun savedTemplateIsListedAndPickedForTheDispatchForm() {
        backend.post("saveSgTemplate", json("sg_template_name" to "柴油专线", "sg_template_type" to 1, "sg_name" to "柴油"))
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java).putExtra("sg_template_type", 1)
        val list = Robolectric.buildActivity(TemplateListActivity::class.java, intent).setup().get()
        waitFor { list.mTemplateListAdapter.data.firstOrNull() }
        list.mTemplateListAdapter.getOnItemClickListener()!!.onItemClick(list.mTemplateListAdapter, list.vb.rvList, 0)
        assertEquals("柴油专线", eventViewModel.sgTemplateModelEvent.value?.sg_template_name)
        assertEquals(true, list.isFinishing)
    }

    @Test
    fun uploadedPoundSlipsAreShownAndOpenedForEditing() {
        val orderId = backend.post("addOrder", json("order_status" to 40)).asJsonObject["order_id"].asInt
        backend.post("addOrderPound", json("order_id" to orderId, "receipt" to backend.server.baseUrl() + "files/p1.jpg", "net_weight" to "30"))
        val intent = Intent(RuntimeEnvironment.getApplication(), PoundListActivity::class.java)
            .putExtra("order_id", orderId).putExtra("order_type", 4).putExtra("current_user_type", 3)
        val list = Robolectric.buildActivity(PoundListActivity::class.java, intent).setup().get()
        waitFor { list.mViewModel.orderPoundListLiveData.value?.takeIf { it.isNotEmpty() } }
        assertEquals(1, list.vb.rvList.adapter!!.itemCount)
        list.vb.tvEdit.performClick()
        val edit = shadowOf(list).nextStartedActivity
        assertEquals(PoundEditActivity::class.java.name, edit.component!!.className)
        assertEquals(orderId, edit.getIntExtra("order_id", 0))
    }
}
