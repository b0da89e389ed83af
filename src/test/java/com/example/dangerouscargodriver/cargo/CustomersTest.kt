package com.example.dangerouscargodriver.cargo

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.ui.activity.customer.AddCustomerActivity
import com.example.dangerouscargodriver.ui.activity.customer.ContractDetailsActivity
import com.example.dangerouscargodriver.ui.activity.customer.ContractListFragment
import com.example.dangerouscargodriver.ui.activity.customer.CustomerActivity
import com.example.dangerouscargodriver.ui.activity.customer.CustomerDetailsActivity
import com.example.dangerouscargodriver.ui.activity.customer.CustomerListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.dangerouscargodriver.start.waitFor

/** Customers: one added from the customer tab of the management tool is kept and listed; a customer's place, route and
 *  contract, and the contract's row and details. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    @get:Rule
    val backend = Backend("13800138000")

    @Test
    fun customerAddedIsKeptAndListed() {
        // The management tool opens the screen with a plain intent.
        val controller = Robolectric.buildActivity(CustomerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerActivity::class.java)).setup()
        val screen = controller.get()
        val tab = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull() }
        waitFor { tab.mViewModel.mClientListLiveData.value } // the list as first loaded: an answer coming after the reload would empty it
        tab.vb.tvAdd.performClick()
        val form = Robolectric.buildActivity(AddCustomerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.vb.etCompanyName.setText("广州危运物流有限公司")
        form.vb.etUnifiedSocialCreditIdentifier.setText("91350100M000100Y43")
        form.vb.etContact.setText("张三")
        form.vb.etContactPhone.setText("13812345678")
        form.mViewModel.addressIds = "440000,440100,440106" // what the region picker sets
        form.vb.etAddress.setText("科韵路18号")
        form.vb.tvSave.performClick()
        waitFor { form.isFinishing.takeIf { it } }
        val kept = backend.post("getClientList", json("client_type" to 2)).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("440000,440100,440106", kept["district"].asString)
        controller.pause().resume() // back from the form: the tab reloads when shown again
        waitFor { tab.mCustomerListAdapter.data.firstOrNull() }
        assertEquals("广州危运物流有限公司", tab.mCustomerListAdapter.data.first().company_name)
        assertEquals("广东省 广州市 天河区 科韵路18号", tab.vb.rvList.row(0).findViewById<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun customerDetailShowsItsPlaceRouteAndContract() {
        // A route and a contract kept from their forms, and a customer saved with both.
        val route = backend.post("saveClientRoutes", json("route_name" to "穗沪线", "distance" to "1400", "from_area" to "440000,440100,440106",
            "from_phone" to "13812345678", "to_area" to "310000,310100,310115", "to_phone" to "13912345678")).asJsonObject
        val goods = backend.post("saveCoGoods", json("goods_name" to "柴油", "goods_category_id" to 1)).asJsonObject
        val contract = backend.post("saveClientContract", json("contract_name" to "柴油年度合同", "goods_id" to goods["goods_id"], "goods_weight" to "300",
            "route_id" to route["route_id"])).asJsonObject
        backend.post("appointContractOrder", json("contract_id" to contract["contract_id"], "sg_weight" to "30")) // an order of the contract
        backend.post("saveClient", json("client_type" to 2, "company_name" to "广州危运物流有限公司", "contact" to "张三", "phone" to "13812345678",
            "district" to "440000,440100,440106", "address" to "科韵路18号", "route_id" to route["route_id"], "contract_id" to contract["contract_id"]))
        val screen = open(CustomerActivity::class.java)
        val tab = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull() }
        waitFor { tab.mCustomerListAdapter.data.firstOrNull() }
        assertEquals("广州市-上海市", tab.vb.rvList.row(0).findViewById<TextView>(R.id.tv_address_tag).text.toString()) // its route's cities
        tab.mCustomerListAdapter.getOnItemClickListener()!!.onItemClick(tab.mCustomerListAdapter, tab.vb.rvList, 0)
        val detail = screen.next(CustomerDetailsActivity::class.java)
        waitFor { detail.vb.tvCompany.text.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("广东省 广州市 天河区", "广州市-上海市", "柴油年度合同"),
            listOf(detail.vb.tvArea, detail.vb.tvRoute, detail.vb.tvContract).map { it.text.toString() })
        // the 合同 tab: the contract's goods and the weight its orders carry so far
        screen.vb.tabDsl.getChildAt(2).performClick()
        val contracts = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<ContractListFragment>().firstOrNull { it.view != null } }
        val row = waitFor { settle(); contracts.vb.rvList.row(0).takeIf { it.findViewById<View>(R.id.tv_progress) != null } } // once listed
        assertEquals(listOf("柴油", "30.0/300.0吨"), listOf(R.id.tv_goods_name, R.id.tv_progress).map { row.findViewById<TextView>(it).text.toString() })
        // its 合同详情 names the goods and the weight carried so far too
        row.performClick()
        // On a device the screen is laid out long before the detail arrives (it fills the laid-out row only): the
        // stand-in answers once it is.
        val details = synchronized(backend.server) { screen.next(ContractDetailsActivity::class.java).also { settle() } }
        val summary = waitFor { settle(); details.vb.rvDsl.row(0).takeIf { it.findViewById<TextView>(R.id.tv_weight)?.text?.isNotEmpty() == true } }
        assertEquals(listOf("柴油", "30.0/300.0吨"), listOf(R.id.tv_product_name, R.id.tv_weight).map { summary.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theAreaSheetOpenWhenTheScreenTurnsClosesWithoutACrash() {
        val screen = Robolectric.buildActivity(AddCustomerActivity::class.java).setup()
        screen.get().vb.tvDetailedAddress.performClick()
        waitFor { screen.get().supportFragmentManager.findFragmentByTag("AddressSelectorDialog")?.view }
        screen.recreate() // as a rotation does: the fragment manager rebuilds the sheet
        settle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("AddressSelectorDialog"))
    }
}
