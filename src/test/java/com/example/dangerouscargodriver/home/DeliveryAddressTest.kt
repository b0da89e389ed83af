package com.example.dangerouscargodriver.home

import android.widget.EditText
import android.widget.TextView
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.home.DeliveryAddressFragment
import com.example.dangerouscargodriver.ui.fragment.home.EditDeliveryAddressActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.DeliveryAddressAdapter
import com.example.dangerouscargodriver.ui.fragment.mine.DeliveryAddressActivity
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mall's delivery addresses: one added through the form is kept and listed. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressTest {
    @get:Rule
    val backend = Backend("13800000201")

    @Test
    fun addedAddressIsKeptAndListed() {
        val app = RuntimeEnvironment.getApplication()
        TheRouter.build("norlaren/activity/DeliveryAddress").navigation(app)
        val list = Robolectric.buildActivity(DeliveryAddressActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = list.supportFragmentManager.findFragmentById(R.id.fragment_delivery_address) as DeliveryAddressFragment
        val adapter = fragment.vb.rvList.adapter as DeliveryAddressAdapter
        // The footer of the list opens the address form.
        adapter.footerLayout!!.getChildAt(0).performClick()
        val form = Robolectric.buildActivity(EditDeliveryAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val holder = form.dslAdapter.findItemByTag("itemEditDeliveryAddress")!!.itemViewHolder()!!
        // Each field says what goes in it.
        assertEquals("收货人" to "请输入收货人", holder.v<TextView>(R.id.tv_title_name)!!.text.toString() to holder.v<EditText>(R.id.et_name)!!.hint.toString())
        holder.v<EditText>(R.id.et_name)!!.setText("张三")
        holder.v<EditText>(R.id.et_phone)!!.setText("13800000201")
        holder.v<EditText>(R.id.et_details)!!.setText("科韵路18号")
        form.area_id = "440000,440100,440106" // what the region picker sets
        form.findViewById<android.view.View>(R.id.tv_save).performClick()

        waitFor { form.isFinishing.takeIf { it } }
        val kept = backend.list("vMallDeliveryList").single()
        assertEquals("科韵路18号", kept["v_mall_delivery_address"].asString)
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals("张三", adapter.data.single().v_mall_delivery_name)
    }
}
