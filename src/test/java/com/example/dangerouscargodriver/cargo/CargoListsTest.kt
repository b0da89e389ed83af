package com.example.dangerouscargodriver.cargo

import android.content.Intent
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundEditActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.PoundListActivity
import com.example.dangerouscargodriver.ui.activity.resource.template.TemplateListActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import com.example.dangerouscargodriver.start.waitFor

/**
 * Lists of the cargo area against the backend stand-in: a saved template picked for a new order,
 * the pound slips of an order shown and opened for editing.
 */
@RunWith(RobolectricTestRunner::class)
class CargoListsTest {
    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        token = signIn(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun savedTemplateIsListedAndPickedForTheDispatchForm() {
        call(server, "v4/saveSgTemplate", JSONObject().put("sg_template_name", "柴油专线").put("sg_template_type", 1).put("sg_name", "柴油"), token)
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java).putExtra("sg_template_type", 1)
        val list = Robolectric.buildActivity(TemplateListActivity::class.java, intent).setup().get()
        waitFor { list.mTemplateListAdapter.data.firstOrNull() }
        list.mTemplateListAdapter.getOnItemClickListener()!!.onItemClick(list.mTemplateListAdapter, list.vb.rvList, 0)
        assertEquals("柴油专线", eventViewModel.sgTemplateModelEvent.value?.sg_template_name)
        assertEquals(true, list.isFinishing)
    }

    @Test
    fun uploadedPoundSlipsAreShownAndOpenedForEditing() {
        val orderId = (call(server, "v4/addOrder", JSONObject().put("order_status", 40), token) as JSONObject).getInt("order_id")
        call(server, "v4/addOrderPound", JSONObject().put("order_id", orderId).put("receipt", server.baseUrl() + "files/p1.jpg").put("net_weight", "30"), token)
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
