package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.home.DeliveryAddressFragment
import com.example.dangerouscargodriver.ui.fragment.home.EditDeliveryAddressActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.DeliveryAddressAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mall's delivery addresses (home tab, 商城, 收货地址): one added through the empty list's 添加收货地址 is kept and listed
 * with its region; the list's footer then offers the form for another. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressTest {
    @get:Rule
    val backend = Backend("13800000201")

    @Test
    fun addedAddressIsKeptAndListed() {
        val (main, page) = openHomePage("i") // the home tab's 商城, its 收货地址
        val fragment = waitFor { page.childFragmentManager.fragments.firstOrNull { it is DeliveryAddressFragment && it.view != null } as DeliveryAddressFragment? }
        val adapter = fragment.vb.rvList.adapter as DeliveryAddressAdapter
        // The list's first load has answered: a refresh asked while it still runs is dropped.
        waitFor { settle(); fragment.mViewModel.vMallDeliveryListLiveData.value }
        // No address yet: the list's empty view offers 添加收货地址 (fl_add), which opens the address form.
        waitFor { adapter.emptyLayout?.findViewById<View>(R.id.fl_add) }.reachable().performClick()
        val form = Robolectric.buildActivity(EditDeliveryAddressActivity::class.java, started(main, EditDeliveryAddressActivity::class.java)).setup().get()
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
        val row = fragment.vb.rvList.row(0)
        assertEquals(listOf("张三", "广东省 广州市 天河区", "科韵路18号"),
            listOf(R.id.tv_contact, R.id.tv_district, R.id.tv_address).map { row.findViewById<TextView>(it).text.toString() })
        // Below the address, the list's footer 添加收货地址 opens the form for another one.
        adapter.footerLayout!!.getChildAt(0).reachable().performClick()
        val another = Robolectric.buildActivity(EditDeliveryAddressActivity::class.java, started(main, EditDeliveryAddressActivity::class.java)).setup().get()
        assertEquals("", another.dslAdapter.findItemByTag("itemEditDeliveryAddress")!!.itemViewHolder()!!.v<EditText>(R.id.et_name)!!.text.toString())
    }

    @Test
    fun loadingMoreListsEachAddressOnce() {
        // 25 addresses: the list shows them 10 at a time, loading the next 10 as it is scrolled to its end.
        repeat(25) { backend.seed("vMallDeliverySave", "v_mall_delivery_name" to "张三$it", "v_mall_delivery_phone" to "13800000201",
            "v_mall_delivery_region_id" to "440000,440100,440106", "v_mall_delivery_address" to "科韵路${it}号") }
        val (_, page) = openHomePage("i")
        val fragment = waitFor { page.childFragmentManager.fragments.firstOrNull { it is DeliveryAddressFragment && it.view != null } as DeliveryAddressFragment? }
        val adapter = fragment.vb.rvList.adapter as DeliveryAddressAdapter
        waitFor { adapter.data.size.takeIf { it == 10 } }
        // Scrolled to its end twice, it loads the next two pages.
        for (shown in listOf(10, 20)) waitFor { adapter.data.size.takeIf { it > shown } ?: null.also { fragment.vb.rvList.scrollBy(0, 100_000) } }
        settle()
        assertEquals((24 downTo 0).map { "科韵路${it}号" }, adapter.data.map { it.v_mall_delivery_address })
    }
}
